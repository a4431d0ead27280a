/*
 * Carries out DownloadDao against the Room database passed in. Five prepared adapters write
 * course, category, sub-category and video rows and delete videos by id. All reads go through one
 * static query helper that takes a reader for each row type. Inserts and reads are wrapped in Rx
 * sources whose work runs each time they are subscribed, on the subscriber's thread, whereas
 * deleteVideo runs at once. getDownloadsByUrl reuses NotesDao_Impl.readNote to map note rows.
 */
package com.zendeno.coreapp.data.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.notes.NoteItem;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import localdata.CategoryItem2;
import localdata.CourseItem2;
import localdata.SubCategoryItem2;

/**
 * The implementation of DownloadDao in the form Room's compiler generates (kept as source): each
 * statement binds its values as parameters; the Rx results run their statement when subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // Database whose transactions wrap every write in this class and whose connection runs every
  // query.
  private final RoomDatabase __db;

  // Each insertion adapter reuses its INSERT statement and fills the placeholders from the
  // entity's getters in column order.
  private final EntityInsertionAdapter<CourseItem2> __insertionAdapterOfCourseItem2;

  private final EntityInsertionAdapter<CategoryItem2> __insertionAdapterOfCategoryItem2;

  private final EntityInsertionAdapter<SubCategoryItem2> __insertionAdapterOfSubCategoryItem2;

  private final EntityInsertionAdapter<DownloadedVideo> __insertionAdapterOfDownloadedVideo;

  // Deletes by primary key only; the other fields of the video passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<DownloadedVideo> __deletionAdapterOfDownloadedVideo;

  /** Reads one row of a query's cursor. */
  interface RowReader<T> {
    /**
     * Called once per row, with the cursor already on that row; moving the cursor here would skip
     * rows.
     */
    T read(Cursor cursor);
  }

  public DownloadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseItem2 = new EntityInsertionAdapter<CourseItem2>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a course whose courseId already exists replaces the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `courses` (`courseId`,`courseName`,`thumbnail`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CourseItem2 entity) {
        // courseId is the primary key and is bound without a null check, so callers must pass a
        // non-null id; the same holds for the category and sub-category ids below.
        statement.bindString(1, entity.getCourseId());
        bindNullable(statement, 2, entity.getCourseName());
        bindNullable(statement, 3, entity.getThumbnail());
      }
    };
    this.__insertionAdapterOfCategoryItem2 = new EntityInsertionAdapter<CategoryItem2>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `categories` (`id`,`courseId`,`categoryName`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CategoryItem2 entity) {
        statement.bindString(1, entity.getId());
        bindNullable(statement, 2, entity.getCourseId());
        bindNullable(statement, 3, entity.getCategoryName());
      }
    };
    this.__insertionAdapterOfSubCategoryItem2 = new EntityInsertionAdapter<SubCategoryItem2>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `subcategories` (`id`,`categoryId`,`name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SubCategoryItem2 entity) {
        statement.bindString(1, entity.getId());
        bindNullable(statement, 2, entity.getCategoryId());
        bindNullable(statement, 3, entity.getName());
      }
    };
    this.__insertionAdapterOfDownloadedVideo = new EntityInsertionAdapter<DownloadedVideo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means videos are not deduplicated, so the same videoId stored twice gives two
        // rows. nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the next
        // AUTOINCREMENT id. For example, a new video with id 0 stored when 7 is the highest id
        // ever used gets id 8. A non-zero id is inserted as given, and the insert aborts if that
        // id is taken.
        return "INSERT OR ABORT INTO `videos` (`id`,`videoId`,`title`,`url`,`filePath`,`thumbnail`,`videoQuality`,`formatVideoId`,`categoryId`,`subCategoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DownloadedVideo entity) {
        statement.bindLong(1, entity.getId());
        bindNullable(statement, 2, entity.getVideoId());
        bindNullable(statement, 3, entity.getTitle());
        bindNullable(statement, 4, entity.getUrl());
        bindNullable(statement, 5, entity.getFilePath());
        bindNullable(statement, 6, entity.getThumbnail());
        bindNullable(statement, 7, entity.getVideoQuality());
        bindNullable(statement, 8, entity.getFormatVideoId());
        bindNullable(statement, 9, entity.getCategoryId());
        bindNullable(statement, 10, entity.getSubCategoryId());
      }
    };
    this.__deletionAdapterOfDownloadedVideo = new EntityDeletionOrUpdateAdapter<DownloadedVideo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `videos` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DownloadedVideo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // Binds SQL NULL for a null string, because binding null as a string is rejected; used for every
  // nullable text column.
  static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  static String readNullable(final Cursor cursor, final String column) {
    // Finds the column by name, throwing if the query does not return it, and maps SQL NULL back
    // to null.
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  /** Runs the query with its one argument when subscribed, and reads every row. */
  static <T> Single<List<T>> query(final RoomDatabase db, final String sql, final String arg, final RowReader<T> reader) {
    return Single.fromCallable(() -> {
      // The presence of '?' in the SQL decides whether to bind. getCourses has none, so its null
      // arg is ignored. Every other query has exactly one placeholder, bound to arg or to NULL.
      // Because = NULL is never true in SQL, a null id yields an empty list rather than an error.
      final boolean _hasArg = sql.contains("?");
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, _hasArg ? 1 : 0);
      if (_hasArg) {
        if (arg == null) {
          _statement.bindNull(1);
        } else {
          _statement.bindString(1, arg);
        }
      }
      // The cursor is read directly, not copied. The finally block closes it and returns the
      // statement to Room's pool even if a reader throws.
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        // Sized from the row count; no rows gives an empty list.
        final List<T> _result = new ArrayList<T>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(reader.read(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  // The insert runs on subscription inside its own transaction. The emitted value is the SQLite
  // rowid of the row written, which for a REPLACE is the row that replaced the old one.
  private <T> Maybe<Long> insert(final EntityInsertionAdapter<T> adapter, final T entity) {
    return Maybe.fromCallable(() -> {
      __db.beginTransaction();
      try {
        final long _result = adapter.insertAndReturnId(entity);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    });
  }

  // Reads the ten videos columns by name, so the column order of SELECT * does not matter; the id
  // column is read as a plain long.
  static DownloadedVideo readVideo(final Cursor cursor) {
    final DownloadedVideo _item = new DownloadedVideo();
    _item.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    _item.setVideoId(readNullable(cursor, "videoId"));
    _item.setTitle(readNullable(cursor, "title"));
    _item.setUrl(readNullable(cursor, "url"));
    _item.setFilePath(readNullable(cursor, "filePath"));
    _item.setThumbnail(readNullable(cursor, "thumbnail"));
    _item.setVideoQuality(readNullable(cursor, "videoQuality"));
    _item.setFormatVideoId(readNullable(cursor, "formatVideoId"));
    _item.setCategoryId(readNullable(cursor, "categoryId"));
    _item.setSubCategoryId(readNullable(cursor, "subCategoryId"));
    return _item;
  }

  @Override
  public Maybe<Long> insertCourse(final CourseItem2 course) {
    return insert(__insertionAdapterOfCourseItem2, course);
  }

  @Override
  public Maybe<Long> insertCategory(final CategoryItem2 category) {
    return insert(__insertionAdapterOfCategoryItem2, category);
  }

  @Override
  public Maybe<Long> insertSubCategory(final SubCategoryItem2 subCategory) {
    return insert(__insertionAdapterOfSubCategoryItem2, subCategory);
  }

  @Override
  public Maybe<Long> insertVideo(final DownloadedVideo video) {
    return insert(__insertionAdapterOfDownloadedVideo, video);
  }

  @Override
  public Single<List<DownloadedVideo>> getByVideoId(final String videoId) {
    return query(__db, "SELECT * FROM videos WHERE videoId = ?", videoId, DownloadDao_Impl::readVideo);
  }

  @Override
  public Single<List<NoteItem>> getDownloadsByUrl(final String url) {
    return query(__db, "SELECT * FROM notes WHERE url = ?", url, NotesDao_Impl::readNote);
  }

  @Override
  public Single<List<CourseItem2>> getCourses() {
    // The SQL sorts by courseName, and SQLite places rows with a NULL name first.
    return query(__db, "SELECT * FROM courses ORDER BY courseName", null, _cursor -> new CourseItem2(
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "courseId")),
        readNullable(_cursor, "courseName"), readNullable(_cursor, "thumbnail")));
  }

  @Override
  public Single<List<SubCategoryItem2>> getSubCategories(final String courseId) {
    // Only sub-categories whose categoryId names a stored category of this course are returned;
    // orphaned rows never appear.
    return query(__db, "SELECT * FROM subcategories WHERE categoryId IN (SELECT id FROM categories WHERE courseId = ?)", courseId,
        _cursor -> new SubCategoryItem2(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            readNullable(_cursor, "categoryId"), readNullable(_cursor, "name")));
  }

  @Override
  public Single<List<DownloadedVideo>> getVideosByCategory(final String categoryId) {
    return query(__db, "SELECT * FROM videos WHERE categoryId = ?", categoryId, DownloadDao_Impl::readVideo);
  }

  @Override
  public Single<List<DownloadedVideo>> getVideosBySubCategory(final String subCategoryId) {
    return query(__db, "SELECT * FROM videos WHERE subCategoryId = ?", subCategoryId, DownloadDao_Impl::readVideo);
  }

  @Override
  public void deleteVideo(final DownloadedVideo video) {
    // Unlike the Rx methods, this blocks the calling thread immediately, so it belongs off the
    // main thread. assertNotSuspendingTransaction rejects a call made inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the video's id and runs the DELETE; if that id is not stored, nothing is
      // deleted and no error is raised.
      __deletionAdapterOfDownloadedVideo.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
