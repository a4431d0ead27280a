/*
 * Runs the three TestModuleDao operations against the given Room database. insertModules writes a
 * whole list in one transaction with INSERT OR REPLACE. updateQuestionsData rewrites one module's
 * questionsData through a reused prepared statement. getModules builds an IN list with one
 * placeholder per id and turns each row back into a TestModuleEntity. The constructor builds the
 * insertion adapter and the update statement once, and every later call shares them.
 */
package com.zendeno.coreapp.data.testDatabase;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import test.TestModuleEntity;

/**
 * The implementation of TestModuleDao in the form Room's compiler generates (kept as source): each
 * statement binds its values as parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestModuleDao_Impl implements TestModuleDao {
  // Every method uses this database's transactions and connection, and the adapters below are tied
  // to it.
  private final RoomDatabase __db;

  // Holds one compiled insert statement that every element of an inserted list reuses.
  private final EntityInsertionAdapter<TestModuleEntity> __insertionAdapterOfTestModuleEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionsData;

  public TestModuleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestModuleEntity = new EntityInsertionAdapter<TestModuleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With REPLACE, storing module "M1" when a row "M1" already exists deletes the old row and
        // writes the new one, attemptedQuestionsData included, so "M1" keeps exactly one row.
        return "INSERT OR REPLACE INTO `modules` (`moduleId`,`questionCount`,`moduleDuration`,`moduleType`,`questionSet`,`moduleName`,`description`,`moduleMaxScore`,`version`,`attemptedQuestionsData`,`questionsData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Indexes 1 to 11 follow the column list in createQuery. Reordering one without the other
      // writes values into the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TestModuleEntity entity) {
        // moduleId is bound directly because its column is NOT NULL. The other ten values may be
        // null and go through bindNullable.
        statement.bindString(1, entity.getModuleId());
        bindNullable(statement, 2, entity.getQuestionCount());
        bindNullable(statement, 3, entity.getModuleDuration());
        bindNullable(statement, 4, entity.getModuleType());
        bindNullable(statement, 5, entity.getQuestionSet());
        bindNullable(statement, 6, entity.getModuleName());
        bindNullable(statement, 7, entity.getDescription());
        bindNullable(statement, 8, entity.getModuleMaxScore());
        bindNullable(statement, 9, entity.getVersion());
        bindNullable(statement, 10, entity.getAttemptedQuestionsData());
        bindNullable(statement, 11, entity.getQuestionsData());
      }
    };
    // Compiled once, then lent out with acquire and handed back with release on each update.
    this.__preparedStmtOfUpdateQuestionsData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE modules SET questionsData = ? WHERE moduleId = ?";
        return _query;
      }
    };
  }

  // A null value is bound as SQL NULL, because bindString rejects null.
  private static void bindNullable(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void insertModules(final List<TestModuleEntity> modules) {
    // Throws if called inside a suspending Room transaction, because this method blocks.
    __db.assertNotSuspendingTransaction();
    // All modules of the list are written together: if any insert throws, endTransaction runs
    // without success and none of them is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestModuleEntity.insert(modules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuestionsData(final String moduleId, final String questionsData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionsData.acquire();
    // Index 1 is the SET value and index 2 is the WHERE key, in the order the ? marks appear. Both
    // are non-null Kotlin parameters.
    _stmt.bindString(1, questionsData);
    _stmt.bindString(2, moduleId);
    try {
      __db.beginTransaction();
      try {
        // If no row has this moduleId, zero rows change and no row is created.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement is returned even if the transaction
      // throws.
      __preparedStmtOfUpdateQuestionsData.release(_stmt);
    }
  }

  @Override
  public List<TestModuleEntity> getModules(final List<String> moduleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids ["A","B","C"], appendPlaceholders gives "IN (?,?,?)" and the loop binds A, B and C
    // to 1, 2 and 3. An empty list gives "IN ()", which SQLite accepts and which matches no row.
    _stringBuilder.append("SELECT * FROM modules WHERE moduleId IN (");
    final int _inputSize = moduleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A query object sized for _inputSize arguments. It is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : moduleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal. Rows are read directly from this cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's index is looked up by name once, outside the row loop. A missing column
      // throws here instead of returning wrong data.
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
      final int _cursorIndexOfModuleDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleDuration");
      final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
      final int _cursorIndexOfQuestionSet = CursorUtil.getColumnIndexOrThrow(_cursor, "questionSet");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfModuleMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleMaxScore");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfAttemptedQuestionsData = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptedQuestionsData");
      final int _cursorIndexOfQuestionsData = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsData");
      // The list is presized to the row count, so it does not grow while rows are added.
      final List<TestModuleEntity> _result = new ArrayList<TestModuleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // moduleId is read without a null check because its column is NOT NULL. Every other column
        // maps SQL NULL to a Kotlin null.
        final TestModuleEntity _item_1 = new TestModuleEntity(
            _cursor.getString(_cursorIndexOfModuleId),
            _cursor.isNull(_cursorIndexOfQuestionCount) ? null : _cursor.getString(_cursorIndexOfQuestionCount),
            _cursor.isNull(_cursorIndexOfModuleDuration) ? null : _cursor.getString(_cursorIndexOfModuleDuration),
            _cursor.isNull(_cursorIndexOfModuleType) ? null : _cursor.getString(_cursorIndexOfModuleType),
            _cursor.isNull(_cursorIndexOfQuestionSet) ? null : _cursor.getString(_cursorIndexOfQuestionSet),
            _cursor.isNull(_cursorIndexOfModuleName) ? null : _cursor.getString(_cursorIndexOfModuleName),
            _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
            _cursor.isNull(_cursorIndexOfModuleMaxScore) ? null : _cursor.getString(_cursorIndexOfModuleMaxScore),
            _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion),
            _cursor.isNull(_cursorIndexOfAttemptedQuestionsData) ? null : _cursor.getString(_cursorIndexOfAttemptedQuestionsData),
            _cursor.isNull(_cursorIndexOfQuestionsData) ? null : _cursor.getString(_cursorIndexOfQuestionsData));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closes the cursor, then hands the query object back for reuse, whether or not mapping
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list, because this DAO uses no type converters.
    return Collections.emptyList();
  }
}
