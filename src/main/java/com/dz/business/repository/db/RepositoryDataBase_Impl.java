/*
 * Room database implementation with two full-text (FTS4) tables, one for books and one for viewing
 * history, at schema version 1. The open delegate creates the tables and records an identity hash
 * in room_master_table. On each open it checks the live schema against the expected column sets
 * and CREATE statements. Before a migration it removes the FTS sync triggers. The invalidation
 * tracker watches both tables through their content shadow tables. getHistoryDao() lazily builds a
 * single HistoryDao under double-checked locking on a volatile field.
 */
package com.dz.business.repository.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dz.business.repository.dao.EmptyDependencyProvider;
import com.dz.business.repository.dao.HistoryDao;
import com.dz.business.repository.dao.HistoryDaoImpl;
import com.dz.business.repository.dao.HistoryDaoMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryDataBase_Impl extends RepositoryDataBase {
  // volatile lets a DAO built inside the lock in getHistoryDao() be seen fully by threads that
  // read the field without the lock.
  public volatile HistoryDao _historyDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Arguments are the schema version, the identity hash, and the legacy identity hash. The
    // identity hash must equal the value inserted into room_master_table in createAllTables(),
    // because Room compares the stored value with it on open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "c87c8137eea15cbf29ac496744b1ac94", "7eb8a6f5d38102b0d333738a63251156") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS makes a repeat run harmless. SQLite also creates shadow tables for an FTS4
        // table, including book_info_content, which createInvalidationTracker() refers to.
        SQLite.execSQL(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `first_play_source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        SQLite.execSQL(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `history_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `cur_cname` TEXT, `uid` TEXT NOT NULL, `author` TEXT, `introduction` TEXT, `cover_url` TEXT, `source` TEXT, `first_play_source` TEXT, `omap` TEXT, `origin_name` TEXT, `channel_name` TEXT, `origin` TEXT, `channel_id` TEXT, `column_name` TEXT, `column_pos` INTEGER, `content_pos` INTEGER, `column_id` TEXT, `play_scene` TEXT, `current_time` INTEGER, `channel_pos` INTEGER, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_pos` INTEGER NOT NULL, `cur_cid` TEXT, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `finish_status_cn` TEXT, `update_num` INTEGER, `last_chapter_id` TEXT, `video_stars_num` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT, `alias` TEXT, `bookAlias` TEXT, `videoLinkType` INTEGER, `highlightId` TEXT, `highlightSort` INTEGER, `focusVideoPlay` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed id 42 together with INSERT OR REPLACE keeps one row, so a repeat run overwrites
        // the hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c87c8137eea15cbf29ac496744b1ac94')");
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking for this connection, so observers of book_info and history_info
        // are told about writes.
        RepositoryDataBase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two virtual tables are dropped; in SQLite, dropping an FTS4 table removes its
        // shadow tables as well. room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `book_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history_info`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes the FTS sync triggers before any migration statements run against the tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Compares each table's name, column set and CREATE text with what the open connection
      // reports. It returns a failure on the first mismatch, with the entity class and both
      // descriptions in the message. Success comes only when both tables match.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Capacity 29 is one above the 28 columns added below. The set and the CREATE text must
        // match the statement in createAllTables() exactly, or validation fails on every open.
        final Set<String> _columnsBookInfo = new HashSet<String>(29);
        _columnsBookInfo.add("bid");
        _columnsBookInfo.add("book_name");
        _columnsBookInfo.add("uid");
        _columnsBookInfo.add("author");
        _columnsBookInfo.add("introduction");
        _columnsBookInfo.add("coverurl");
        _columnsBookInfo.add("source");
        _columnsBookInfo.add("first_play_source");
        _columnsBookInfo.add("ctime");
        _columnsBookInfo.add("utime");
        _columnsBookInfo.add("cur_cid");
        _columnsBookInfo.add("cur_pos");
        _columnsBookInfo.add("cur_index");
        _columnsBookInfo.add("add_to_shelf");
        _columnsBookInfo.add("marketing_ext");
        _columnsBookInfo.add("log_ext");
        _columnsBookInfo.add("need_upload_record");
        _columnsBookInfo.add("shelf_index");
        _columnsBookInfo.add("server_cid");
        _columnsBookInfo.add("role_name");
        _columnsBookInfo.add("read_to_end");
        _columnsBookInfo.add("unit");
        _columnsBookInfo.add("total_chapter_num");
        _columnsBookInfo.add("last_cid");
        _columnsBookInfo.add("status");
        _columnsBookInfo.add("ext1");
        _columnsBookInfo.add("ext2");
        _columnsBookInfo.add("ext3");
        final FtsTableInfo _referencesBookInfo = new FtsTableInfo("book_info", _columnsBookInfo, "CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `first_play_source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        // Reads the actual column names and stored CREATE statement of book_info from the open
        // connection.
        final FtsTableInfo _infoBookInfo = FtsTableInfo.read(connection, "book_info");
        // Any difference fails the open. For example, a 29th column on the entity without a
        // matching schema change makes the sets differ.
        if (!_referencesBookInfo.equals(_infoBookInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "book_info(com.dz.business.repository.entity.BookEntity).\n"
                  + " Expected:\n" + _referencesBookInfo + "\n"
                  + " Found:\n" + _infoBookInfo);
        }
        // Capacity 52 is one above the 51 columns added below; keep this list in step with the
        // CREATE statement for history_info in createAllTables().
        final Set<String> _columnsHistoryInfo = new HashSet<String>(52);
        _columnsHistoryInfo.add("bid");
        _columnsHistoryInfo.add("book_name");
        _columnsHistoryInfo.add("cur_cname");
        _columnsHistoryInfo.add("uid");
        _columnsHistoryInfo.add("author");
        _columnsHistoryInfo.add("introduction");
        _columnsHistoryInfo.add("cover_url");
        _columnsHistoryInfo.add("source");
        _columnsHistoryInfo.add("first_play_source");
        _columnsHistoryInfo.add("omap");
        _columnsHistoryInfo.add("origin_name");
        _columnsHistoryInfo.add("channel_name");
        _columnsHistoryInfo.add("origin");
        _columnsHistoryInfo.add("channel_id");
        _columnsHistoryInfo.add("column_name");
        _columnsHistoryInfo.add("column_pos");
        _columnsHistoryInfo.add("content_pos");
        _columnsHistoryInfo.add("column_id");
        _columnsHistoryInfo.add("play_scene");
        _columnsHistoryInfo.add("current_time");
        _columnsHistoryInfo.add("channel_pos");
        _columnsHistoryInfo.add("ctime");
        _columnsHistoryInfo.add("utime");
        _columnsHistoryInfo.add("cur_pos");
        _columnsHistoryInfo.add("cur_cid");
        _columnsHistoryInfo.add("cur_index");
        _columnsHistoryInfo.add("add_to_shelf");
        _columnsHistoryInfo.add("marketing_ext");
        _columnsHistoryInfo.add("log_ext");
        _columnsHistoryInfo.add("need_upload_record");
        _columnsHistoryInfo.add("shelf_index");
        _columnsHistoryInfo.add("server_cid");
        _columnsHistoryInfo.add("role_name");
        _columnsHistoryInfo.add("read_to_end");
        _columnsHistoryInfo.add("unit");
        _columnsHistoryInfo.add("total_chapter_num");
        _columnsHistoryInfo.add("last_cid");
        _columnsHistoryInfo.add("status");
        _columnsHistoryInfo.add("finish_status_cn");
        _columnsHistoryInfo.add("update_num");
        _columnsHistoryInfo.add("last_chapter_id");
        _columnsHistoryInfo.add("video_stars_num");
        _columnsHistoryInfo.add("ext1");
        _columnsHistoryInfo.add("ext2");
        _columnsHistoryInfo.add("ext3");
        _columnsHistoryInfo.add("alias");
        _columnsHistoryInfo.add("bookAlias");
        _columnsHistoryInfo.add("videoLinkType");
        _columnsHistoryInfo.add("highlightId");
        _columnsHistoryInfo.add("highlightSort");
        _columnsHistoryInfo.add("focusVideoPlay");
        final FtsTableInfo _referencesHistoryInfo = new FtsTableInfo("history_info", _columnsHistoryInfo, "CREATE VIRTUAL TABLE IF NOT EXISTS `history_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `cur_cname` TEXT, `uid` TEXT NOT NULL, `author` TEXT, `introduction` TEXT, `cover_url` TEXT, `source` TEXT, `first_play_source` TEXT, `omap` TEXT, `origin_name` TEXT, `channel_name` TEXT, `origin` TEXT, `channel_id` TEXT, `column_name` TEXT, `column_pos` INTEGER, `content_pos` INTEGER, `column_id` TEXT, `play_scene` TEXT, `current_time` INTEGER, `channel_pos` INTEGER, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_pos` INTEGER NOT NULL, `cur_cid` TEXT, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `finish_status_cn` TEXT, `update_num` INTEGER, `last_chapter_id` TEXT, `video_stars_num` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT, `alias` TEXT, `bookAlias` TEXT, `videoLinkType` INTEGER, `highlightId` TEXT, `highlightSort` INTEGER, `focusVideoPlay` INTEGER)");
        // Reads the live definition of history_info the same way as for book_info.
        final FtsTableInfo _infoHistoryInfo = FtsTableInfo.read(connection, "history_info");
        // history_info is checked only after book_info has passed, so a failing message names only
        // the first table that differs.
        if (!_referencesHistoryInfo.equals(_infoHistoryInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "history_info(com.dz.business.repository.entity.HistoryEntity).\n"
                  + " Expected:\n" + _referencesHistoryInfo + "\n"
                  + " Found:\n" + _infoHistoryInfo);
        }
        // Reached only when both tables match their expected definitions.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Each FTS table maps to its content shadow table. SQLite cannot put triggers on a virtual
    // table, so changes are observed on the shadow table and reported under the FTS table's name.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(2);
    shadowTablesMap.put("book_info", "book_info_content");
    shadowTablesMap.put("history_info", "history_info_content");
    // The schema declares no database views, so no view depends on either table.
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Names the two tables whose changes observers can subscribe to.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "book_info", "history_info");
  }

  @Override
  public void clearAllTables() {
    // false states that these tables declare no foreign keys; both tables are cleared in one call.
    super.performClear(false, "book_info", "history_info");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO type to the type-converter classes it requires, so Room can check they were
    // supplied when the database was built. The marker maps to an empty list.
    final Map<Class<?>, List<Class<?>>> _requiredTypeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _requiredTypeConverters.put(HistoryDaoMarker.class, EmptyDependencyProvider.getDependencies());
    _requiredTypeConverters.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    return _requiredTypeConverters;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no automatic migration needs a spec class.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so any schema change from version 1 needs an explicit
    // migration or a destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Fast path: once the DAO exists, callers get it without taking the lock.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null build only one DAO.
        if(_historyDao == null) {
          // The DAO is built with this database, which it uses for its queries.
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }
}
