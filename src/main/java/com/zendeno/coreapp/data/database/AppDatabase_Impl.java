/*
 * Backs AppDatabase with SQLite. When the database file is first created it builds the five tables
 * and Room's master table. On each open it hands the connection to the base class and to the
 * invalidation tracker. It builds one DAO of each kind lazily on first request. The shared TABLES
 * array drives dropping, schema checking, change tracking and wiping, so any new table must be
 * added there as well as to createAllTables.
 */
package com.zendeno.coreapp.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of AppDatabase in the form Room's compiler generates (kept as source, as the
 * compiler does not run here): it creates and checks the five tables and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Must name exactly the tables created in createAllTables; a table left out here is never
  // checked, tracked, dropped or cleared.
  private static final String[] TABLES = {"courses", "categories", "subcategories", "videos", "notes"};

  // Volatile so that the double-checked lazy creation in downloadDao publishes a fully built DAO
  // to other threads.
  private volatile DownloadDao _downloadDao;

  private volatile NotesDao _notesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper receives version 1 and the identity and legacy hashes. It compares the stored
    // identity against them to decide whether to create, migrate or reject the file, so the first
    // hash must equal the value written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The courses, categories and subcategories tables are keyed by text ids; the REPLACE
        // inserts in DownloadDao_Impl rely on this to overwrite a row that is stored again under
        // the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `courses` (`courseId` TEXT NOT NULL, `courseName` TEXT, `thumbnail` TEXT, PRIMARY KEY(`courseId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `courseId` TEXT, `categoryName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subcategories` (`id` TEXT NOT NULL, `categoryId` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // SQLite assigns the integer ids of videos and notes whenever an insert binds NULL for id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `title` TEXT, `url` TEXT, `filePath` TEXT, `thumbnail` TEXT, `videoQuality` TEXT, `formatVideoId` TEXT, `categoryId` TEXT, `subCategoryId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `filePath` TEXT, `categoryId` TEXT, `subCategoryId` TEXT)");
        // Row 42 holds the schema identity that later opens read back and check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d1e4f0a8b2c47d39e5a1c7b3f9d2e84')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room follows a full drop with createAllTables, whose INSERT OR REPLACE rewrites
        // room_master_table, so only the five app tables are dropped here.
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Storing the connection lets the base class's queries and transactions use it. The
        // tracker must be initialised on it before observers can see table changes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // A table passes when TableInfo.read finds at least one column; a missing table reads as
        // having none. The first failing table ends the check, and its name appears in the
        // message. Column names and types are not compared.
        for (String _table : TABLES) {
          final TableInfo _info = TableInfo.read(db, _table);
          if (_info.columns.isEmpty()) {
            return new RoomOpenHelper.ValidationResult(false, _table + "\n Found:\n" + _info);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d1e4f0a8b2c47d39e5a1c7b3f9d2e84", "b8c3a5e7d9f1402e6a4c8e0b2d6f1a93");
    // Passes on the file name from the builder configuration; the configured open-helper factory
    // chooses the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so observers are registered on the five base tables
    // by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Wiping blocks on disk I/O, so it refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETE statements commit together or not at all.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM, which SQLite rejects inside a transaction, then shrinks the file, but only when no
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO uses a type converter, so each maps to an empty list.
    _typeConvertersMap.put(DownloadDao.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(NotesDao.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // With the schema still at version 1, there are no auto-migration specs and no
    // auto-migrations.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public DownloadDao downloadDao() {
    // Double-checked locking: the unlocked read skips synchronisation once the DAO exists, and the
    // second check inside the lock stops two threads that both saw null from each building one.
    if (_downloadDao == null) {
      synchronized (this) {
        if (_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
      }
    }
    return _downloadDao;
  }

  @Override
  public NotesDao notesDao() {
    // Same lazy pattern, so NotesDao_Impl is built at most once per database instance.
    if (_notesDao == null) {
      synchronized (this) {
        if (_notesDao == null) {
          _notesDao = new NotesDao_Impl(this);
        }
      }
    }
    return _notesDao;
  }
}
