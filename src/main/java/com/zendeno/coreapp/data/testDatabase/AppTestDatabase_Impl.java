/*
 * Opens the on-device test database through Room's open helper: on first open it creates the
 * modules and LoginModules tables and writes the identity row, and on every open it checks a few
 * key columns before use. Both tables are registered with the invalidation tracker, so observers
 * hear of writes made through the DAO. testModuleDao hands every caller one shared
 * TestModuleDao_Impl, made on first request. clearAllTables empties both tables in one
 * transaction, then checkpoints the write-ahead log and compacts the file.
 */
package com.zendeno.coreapp.data.testDatabase;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of AppTestDatabase in the form Room's compiler generates (kept as source,
 * as the compiler does not run here): it creates and checks the two tables and hands out the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppTestDatabase_Impl extends AppTestDatabase {
  // Volatile, so a DAO built by one thread under the lock is seen whole by threads that read it
  // without the lock in testModuleDao.
  private volatile TestModuleDao _testModuleDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1. The helper compares the first string after the delegate with the hash
    // stored in room_master_table when it opens the file, so it must match the value
    // createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // moduleId is the NOT NULL primary key and every other column is nullable text. The column
        // order here matches the order TestModuleDao_Impl binds values in.
        db.execSQL("CREATE TABLE IF NOT EXISTS `modules` (`moduleId` TEXT NOT NULL, `questionCount` TEXT, `moduleDuration` TEXT, `moduleType` TEXT, `questionSet` TEXT, `moduleName` TEXT, `description` TEXT, `moduleMaxScore` TEXT, `version` TEXT, `attemptedQuestionsData` TEXT, `questionsData` TEXT, PRIMARY KEY(`moduleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoginModules` (`testId` TEXT NOT NULL, `testTypeId` TEXT, `createdBy` TEXT, `allowedModules` TEXT, `active` TEXT, `startTime` TEXT, `endTime` TEXT, `testDuration` TEXT, `createDateTime` TEXT, PRIMARY KEY(`testId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row even if the creation step runs
        // again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c0e5b2d94e7c8f6a1b3d5e7c9a20')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Removes both app tables. room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `modules`");
        db.execSQL("DROP TABLE IF EXISTS `LoginModules`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the opened connection in the base class first, so invalidation tracking starts on
        // the same connection.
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
        // The schema passes only if modules has questionsData and moduleId and LoginModules has
        // testId. Otherwise the open fails with a message that names the entity and prints the
        // table it found.
        final TableInfo _infoModules = TableInfo.read(db, "modules");
        if (!_infoModules.columns.containsKey("questionsData") || !_infoModules.columns.containsKey("moduleId")) {
          return new RoomOpenHelper.ValidationResult(false, "modules(test.TestModuleEntity).\n Found:\n" + _infoModules);
        }
        final TableInfo _infoLoginModules = TableInfo.read(db, "LoginModules");
        if (!_infoLoginModules.columns.containsKey("testId")) {
          return new RoomOpenHelper.ValidationResult(false, "LoginModules(test.TestLoginDataEntity).\n Found:\n" + _infoLoginModules);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c0e5b2d94e7c8f6a1b3d5e7c9a20", "5c0d2e8f1a7b4c6d9e3f0a2b4c6d8e1f");
    // The file name comes from config.name, and the helper comes from whichever factory the
    // configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches both tables by name. There are no shadow tables or views, so both maps
    // stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "modules","LoginModules");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either fails, endTransaction runs without success
      // being set and neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `modules`");
      _db.execSQL("DELETE FROM `LoginModules`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint moves logged pages into the main file. VACUUM is skipped while an
      // outer transaction is still open on this connection, because SQLite refuses VACUUM inside a
      // transaction.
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
    // The DAO needs no type converters, because every column it reads or writes is text.
    _typeConvertersMap.put(TestModuleDao.class, TestModuleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so this set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // With one schema version, there are no auto-migrations to return.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TestModuleDao testModuleDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_testModuleDao != null) {
      return _testModuleDao;
    } else {
      synchronized(this) {
        if(_testModuleDao == null) {
          _testModuleDao = new TestModuleDao_Impl(this);
        }
        return _testModuleDao;
      }
    }
  }
}
