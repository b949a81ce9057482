/*
 * Implements FavouriteDao over Room for the favourite_verses table. Two statement adapters, built
 * once in the constructor, hold the insert and delete-by-id SQL and bind a FavouriteVerse's fields
 * into it, while getAll and deleteByDetails prepare their own statements. Each method passes its
 * work to DBUtil.performBlocking on the shared RoomDatabase and blocks the caller until it
 * finishes; writes run read-write inside a transaction, and the read runs read-only without one.
 * Statements prepared here are closed in a finally block, so a failing bind or step still releases
 * them.
 */
package com.sollevo.biblialat.entities;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDao_Impl implements FavouriteDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FavouriteVerse> __insertAdapterOfFavouriteVerse;

  private final EntityDeleteOrUpdateAdapter<FavouriteVerse> __deleteAdapterOfFavouriteVerse;

  public FavouriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavouriteVerse = new EntityInsertAdapter<FavouriteVerse>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid; 0 is the id
        // of any FavouriteVerse never read back from the table. A nonzero id such as 7 is kept,
        // and OR REPLACE then overwrites row 7 instead of failing on the key.
        return "INSERT OR REPLACE INTO `favourite_verses` (`id`,`book`,`path`,`verse`,`chapter`,`content`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FavouriteVerse entity) {
        // Placeholders are bound by 1-based position in the column order of the query above; a
        // null string field binds NULL, and int fields are bound directly.
        statement.bindLong(1, entity.getId());
        if (entity.getBook() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBook());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPath());
        }
        statement.bindLong(4, entity.getVerse());
        statement.bindLong(5, entity.getChapter());
        if (entity.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getContent());
        }
      }
    };
    this.__deleteAdapterOfFavouriteVerse = new EntityDeleteOrUpdateAdapter<FavouriteVerse>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `favourite_verses` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FavouriteVerse entity) {
        // Only the primary key is bound, so a verse whose id is still 0 deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final FavouriteVerse verse) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFavouriteVerse.insert(_connection, verse);
      return null;
    });
  }

  @Override
  public void delete(final FavouriteVerse verse) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfFavouriteVerse.handle(_connection, verse);
      return null;
    });
  }

  @Override
  public List<FavouriteVerse> getAll() {
    final String _sql = "SELECT * FROM favourite_verses";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name rather than position, so SELECT * works whatever the
        // table's column order; a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBook = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse");
        final int _columnIndexOfChapter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<FavouriteVerse> _result = new ArrayList<FavouriteVerse>();
        // Each step() advances one row until it returns false; an empty table yields an empty
        // list, never null.
        while (_stmt.step()) {
          final FavouriteVerse _item;
          final String _tmpBook;
          if (_stmt.isNull(_columnIndexOfBook)) {
            _tmpBook = null;
          } else {
            _tmpBook = _stmt.getText(_columnIndexOfBook);
          }
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          final int _tmpVerse;
          // Integer columns are read as long and narrowed to int with a plain cast.
          _tmpVerse = (int) (_stmt.getLong(_columnIndexOfVerse));
          final int _tmpChapter;
          _tmpChapter = (int) (_stmt.getLong(_columnIndexOfChapter));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          // The constructor takes no id, so the key is set afterwards; without setId every
          // returned verse would keep id 0 and a later delete by id would match nothing.
          _item = new FavouriteVerse(_tmpBook,_tmpPath,_tmpVerse,_tmpChapter,_tmpContent);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteByDetails(final String bookPath, final int verse, final int chapter) {
    // Values bind in the SQL's order, path then chapter then verse, which is not the method's
    // verse-before-chapter argument order. A null bookPath binds NULL, and path = NULL matches no
    // row in SQL, so nothing is deleted.
    final String _sql = "DELETE FROM favourite_verses WHERE path = ? AND chapter = ? AND verse = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bookPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookPath);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapter);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, verse);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a String or an int.
    return Collections.emptyList();
  }
}
