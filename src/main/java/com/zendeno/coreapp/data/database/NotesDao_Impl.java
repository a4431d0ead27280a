/*
 * Stores, lists and deletes rows of the notes table through a RoomDatabase. The constructor builds
 * one insert adapter and one delete adapter, and insertNote and deleteNote each run theirs inside
 * its own transaction. The two list methods hand an SQL string, its single argument and readNote
 * to DownloadDao_Impl.query. Text columns are bound and read through DownloadDao_Impl's
 * bindNullable and readNullable, so both classes share one way of handling null text.
 */
package com.zendeno.coreapp.data.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.notes.NoteItem;
import io.reactivex.rxjava3.core.Single;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.List;

/**
 * The implementation of NotesDao in the form Room's compiler generates (kept as source): each
 * statement binds its values as parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesDao_Impl implements NotesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NoteItem> __insertionAdapterOfNoteItem;

  private final EntityDeletionOrUpdateAdapter<NoteItem> __deletionAdapterOfNoteItem;

  public NotesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteItem = new EntityInsertionAdapter<NoteItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is bound as NULL through nullif, so the database assigns the id: a note with
        // id 0 gets a fresh one. Any other id is written as given, and OR ABORT fails the insert
        // if that id is already taken.
        return "INSERT OR ABORT INTO `notes` (`id`,`title`,`url`,`filePath`,`categoryId`,`subCategoryId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final NoteItem entity) {
        // Bind positions follow the column list in createQuery: 1 is id, and 2 to 6 are the text
        // columns in the same order.
        statement.bindLong(1, entity.getId());
        DownloadDao_Impl.bindNullable(statement, 2, entity.getTitle());
        DownloadDao_Impl.bindNullable(statement, 3, entity.getUrl());
        DownloadDao_Impl.bindNullable(statement, 4, entity.getFilePath());
        DownloadDao_Impl.bindNullable(statement, 5, entity.getCategoryId());
        DownloadDao_Impl.bindNullable(statement, 6, entity.getSubCategoryId());
      }
    };
    this.__deletionAdapterOfNoteItem = new EntityDeletionOrUpdateAdapter<NoteItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `notes` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final NoteItem entity) {
        // Only the key is bound, so a note is deleted by its id whatever its other fields hold.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // Columns are found by name, so their order under SELECT * does not matter, and a cursor without
  // an id column makes getColumnIndexOrThrow throw.
  static NoteItem readNote(final Cursor cursor) {
    return new NoteItem(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        DownloadDao_Impl.readNullable(cursor, "title"), DownloadDao_Impl.readNullable(cursor, "url"),
        DownloadDao_Impl.readNullable(cursor, "filePath"), DownloadDao_Impl.readNullable(cursor, "categoryId"),
        DownloadDao_Impl.readNullable(cursor, "subCategoryId"));
  }

  @Override
  public long insertNote(final NoteItem note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNoteItem.insertAndReturnId(note);
      // This line is reached only if the insert did not throw; otherwise endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<NoteItem>> getNotesByCategory(final String categoryId) {
    return DownloadDao_Impl.query(__db, "SELECT * FROM notes WHERE categoryId = ?", categoryId, NotesDao_Impl::readNote);
  }

  @Override
  public Single<List<NoteItem>> getNotesBySubCategory(final String subCategoryId) {
    return DownloadDao_Impl.query(__db, "SELECT * FROM notes WHERE subCategoryId = ?", subCategoryId, NotesDao_Impl::readNote);
  }

  @Override
  public void deleteNote(final NoteItem note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNoteItem.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
