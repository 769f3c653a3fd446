/*
 * Implements UserDao on Room for the user_info table, turning LocalUserInfo objects into rows and
 * rows back into objects. The constructor builds two reusable statement adapters, one that inserts
 * or replaces and one that deletes by uid, and the write methods run them inside a transaction.
 * The read methods acquire a pooled query, bind its arguments, walk the cursor copying five
 * columns into new LocalUserInfo objects, and close the cursor and release the query in a finally
 * block. Nullable text columns map to null fields in both directions.
 */
package com.belvalix.shield.functions.roomdb.models.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvalix.shield.functions.roomdb.models.LocalUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every statement and transaction in this class runs against.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LocalUserInfo> __insertionAdapterOfLocalUserInfo;

  public final EntityDeletionOrUpdateAdapter<LocalUserInfo> __deletionAdapterOfLocalUserInfo;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles createQuery once and calls bind for each object it inserts.
    this.__insertionAdapterOfLocalUserInfo = new EntityInsertionAdapter<LocalUserInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique constraint
        // replaces it instead of raising an error.
        return "INSERT OR REPLACE INTO `user_info` (`uid`,`nick`,`avatar`,`json`,`timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUserInfo value) {
        // Parameter numbers follow the column list: 1 uid, 2 nick, 3 avatar, 4 json, 5 timestamp.
        stmt.bindLong(1, value.getUid());
        // bindString is only given non-null values; null text is stored as SQL NULL.
        if (value.getNick() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNick());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJson());
        }
        stmt.bindLong(5, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfLocalUserInfo = new EntityDeletionOrUpdateAdapter<LocalUserInfo>(__db) {
      @Override
      public String createQuery() {
        // Only uid identifies the row; the other fields of the passed object play no part.
        return "DELETE FROM `user_info` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUserInfo value) {
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  @Override
  public void add(final LocalUserInfo userInfo) {
    // This is Room's check that a blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalUserInfo.insert(userInfo);
      // Without this flag, endTransaction rolls back. An exception from insert skips this line, so
      // nothing is written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void add(final List<LocalUserInfo> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so a failure on any item rolls back the earlier ones too.
      __insertionAdapterOfLocalUserInfo.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalUserInfo... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once for each user. An empty array deletes nothing and still commits.
      __deletionAdapterOfLocalUserInfo.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocalUserInfo getLocalUser(final int uid) {
    final String _sql = "select * from user_info where `uid` = ?";
    // Acquires a pooled statement with one argument slot. It must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name because select * does not promise an order; a missing column
      // throws.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final LocalUserInfo _result;
      // Only the first row is read. When no row matches, the method returns null rather than an
      // empty object.
      if (_cursor.moveToFirst()) {
        _result = new LocalUserInfo();
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
        if (_cursor.isNull(_cursorIndexOfNick)) {
          _result.setNick(null);
        } else {
          _result.setNick(_cursor.getString(_cursorIndexOfNick));
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.setAvatar(null);
        } else {
          _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        }
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _result.setJson(null);
        } else {
          _result.setJson(_cursor.getString(_cursorIndexOfJson));
        }
        // uid and timestamp are read as primitives, so a NULL in either column comes back as 0.
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing first frees the cursor even when mapping throws, and the statement then goes back
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalUserInfo> getTotalLocalUser() {
    final String _sql = "select * from user_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The capacity is the row count. With no rows the result is an empty list, not null.
      final List<LocalUserInfo> _result = new ArrayList<LocalUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalUserInfo _item;
        _item = new LocalUserInfo();
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        if (_cursor.isNull(_cursorIndexOfNick)) {
          _item.setNick(null);
        } else {
          _item.setNick(_cursor.getString(_cursorIndexOfNick));
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.setAvatar(null);
        } else {
          _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        }
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _item.setJson(null);
        } else {
          _item.setJson(_cursor.getString(_cursorIndexOfJson));
        }
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalUserInfo> getLocalUserList(final int pageIndex, final int pageSize) {
    // pageIndex starts at 1. With pageIndex 3 and pageSize 20 the offset is (3 - 1) * 20 = 40,
    // which returns rows 41 to 60 in newest-first order.
    final String _sql = "select * from user_info order by timestamp desc limit ? offset (? -1)*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments bind in placeholder order: the limit, then pageIndex, then pageSize for the offset
    // product.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<LocalUserInfo> _result = new ArrayList<LocalUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalUserInfo _item;
        _item = new LocalUserInfo();
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        if (_cursor.isNull(_cursorIndexOfNick)) {
          _item.setNick(null);
        } else {
          _item.setNick(_cursor.getString(_cursorIndexOfNick));
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.setAvatar(null);
        } else {
          _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        }
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _item.setJson(null);
        } else {
          _item.setJson(_cursor.getString(_cursorIndexOfJson));
        }
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // None of these queries uses a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
