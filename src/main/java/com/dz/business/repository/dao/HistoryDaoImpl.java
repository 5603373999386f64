/*
 * Reads and writes rows of the SQLite table history_info for a given uid through Room's connection
 * API, turning each row into a HistoryEntity and back. Every method follows the same path: build
 * or pick the SQL, open a connection through a DBUtil helper, prepare the statement, bind
 * parameters in 1-based order, step it, map the result, and close the statement in a finally
 * block. Whole records are written only through the one insert adapter, whose bind order must
 * match its column list. The three entity readers map every column back by name. Each fixed
 * statement filters on uid, while rawUpdate runs whatever SQL the caller passes in, and the only
 * state shared between calls is the database handle.
 */
package com.dz.business.repository.dao;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.dz.business.repository.entity.HistoryEntity;

import app.retry.RetryCounter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Each interface method takes a Continuation and returns Object, following the Kotlin calling
 * convention for suspend functions seen from Java. The returned Object is either the finished
 * result or the coroutine suspension marker, so callers from Java must not cast it straight to the
 * result type.
 */
public final class HistoryDaoImpl implements HistoryDao {

    /**
     * Every DBUtil call below is given this handle, and it supplies the connection that each
     * statement runs on.
     */
    public final RoomDatabase database;

    /**
     * The only write path for full records. insertOnConnection passes entity arrays to it, and its
     * bind method must fill exactly the placeholders its SQL declares.
     */
    public final EntityInsertAdapter<HistoryEntity> insertAdapter = new EntityInsertAdapter<HistoryEntity>() {
        @Override
        public String createQuery() {
            // INSERT OR REPLACE deletes any existing row that conflicts on the rowid or on any
            // unique constraint, then inserts the new one. The 52 names in the column list line up
            // one to one with bind indexes 1 to 52 below, so adding or moving a column means
            // changing both places in the same order.
            return "INSERT OR REPLACE INTO `history_info` (`bid`,`rowid`,`book_name`,`cur_cname`,`uid`,`author`,`introduction`,`cover_url`,`source`,`first_play_source`,`omap`,`origin_name`,`channel_name`,`origin`,`channel_id`,`column_name`,`column_pos`,`content_pos`,`column_id`,`play_scene`,`current_time`,`channel_pos`,`ctime`,`utime`,`cur_pos`,`cur_cid`,`cur_index`,`add_to_shelf`,`marketing_ext`,`log_ext`,`need_upload_record`,`shelf_index`,`server_cid`,`role_name`,`read_to_end`,`unit`,`total_chapter_num`,`last_cid`,`status`,`finish_status_cn`,`update_num`,`last_chapter_id`,`video_stars_num`,`ext1`,`ext2`,`ext3`,`alias`,`bookAlias`,`videoLinkType`,`highlightId`,`highlightSort`,`focusVideoPlay`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SQLiteStatement statement, HistoryEntity entity) {
            // bindText is never given a Java null. A null field is written as SQL NULL instead,
            // and the same null check guards every nullable text and boxed-number field below.
            if (entity.getBid() == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, entity.getBid());
            }
            // rowid is bound even when it is 0, because the SQL wraps this slot in nullif(?, 0). A
            // rowid of 0 becomes NULL, so SQLite assigns the next free rowid and the call inserts.
            // A rowid of 7 stays 7, so the row with rowid 7 is replaced.
            statement.bindLong(2, entity.getRowid());
            if (entity.getBook_name() == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, entity.getBook_name());
            }
            if (entity.getCur_cname() == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, entity.getCur_cname());
            }
            if (entity.getUid() == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, entity.getUid());
            }
            if (entity.getAuthor() == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, entity.getAuthor());
            }
            if (entity.getIntroduction() == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, entity.getIntroduction());
            }
            if (entity.getCoverurl() == null) {
                statement.bindNull(8);
            } else {
                statement.bindText(8, entity.getCoverurl());
            }
            if (entity.getSource() == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, entity.getSource());
            }
            if (entity.getFirst_play_source() == null) {
                statement.bindNull(10);
            } else {
                statement.bindText(10, entity.getFirst_play_source());
            }
            if (entity.getOmap() == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, entity.getOmap());
            }
            if (entity.getOrigin_name() == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(12, entity.getOrigin_name());
            }
            if (entity.getChannel_name() == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(13, entity.getChannel_name());
            }
            if (entity.getOrigin() == null) {
                statement.bindNull(14);
            } else {
                statement.bindText(14, entity.getOrigin());
            }
            if (entity.getChannel_id() == null) {
                statement.bindNull(15);
            } else {
                statement.bindText(15, entity.getChannel_id());
            }
            if (entity.getColumn_name() == null) {
                statement.bindNull(16);
            } else {
                statement.bindText(16, entity.getColumn_name());
            }
            // Boxed Integer fields are unboxed only after the null check, which keeps intValue
            // from throwing. The value is then widened to a 64-bit SQLite integer.
            if (entity.getColumn_pos() == null) {
                statement.bindNull(17);
            } else {
                statement.bindLong(17, entity.getColumn_pos().intValue());
            }
            if (entity.getContent_pos() == null) {
                statement.bindNull(18);
            } else {
                statement.bindLong(18, entity.getContent_pos().intValue());
            }
            if (entity.getColumn_id() == null) {
                statement.bindNull(19);
            } else {
                statement.bindText(19, entity.getColumn_id());
            }
            if (entity.getPlay_scene() == null) {
                statement.bindNull(20);
            } else {
                statement.bindText(20, entity.getPlay_scene());
            }
            // current_time is a Long. It is auto-unboxed after the null check and keeps its full
            // 64-bit range, unlike the Integer columns.
            if (entity.getCurrent_time() == null) {
                statement.bindNull(21);
            } else {
                statement.bindLong(21, entity.getCurrent_time());
            }
            if (entity.getChannel_pos() == null) {
                statement.bindNull(22);
            } else {
                statement.bindLong(22, entity.getChannel_pos().intValue());
            }
            // ctime, utime and cur_pos come from primitive getters, so they have no null branch
            // and are always bound as numbers.
            statement.bindLong(23, entity.getCtime());
            statement.bindLong(24, entity.getUtime());
            statement.bindLong(25, entity.getCur_pos());
            if (entity.getCur_cid() == null) {
                statement.bindNull(26);
            } else {
                statement.bindText(26, entity.getCur_cid());
            }
            statement.bindLong(27, entity.getCur_index());
            // add_to_shelf is stored as an integer. For example, TRUE is bound as 1, FALSE as 0
            // and null as SQL NULL, and the readers below turn any non-zero value back into TRUE.
            Boolean add_to_shelf = entity.getAdd_to_shelf();
            Integer integerNumValueOf = add_to_shelf != null ? Integer.valueOf(add_to_shelf.booleanValue() ? 1 : 0) : null;
            if (integerNumValueOf == null) {
                statement.bindNull(28);
            } else {
                statement.bindLong(28, integerNumValueOf.intValue());
            }
            if (entity.getMarketing_ext() == null) {
                statement.bindNull(29);
            } else {
                statement.bindText(29, entity.getMarketing_ext());
            }
            if (entity.getLog_ext() == null) {
                statement.bindNull(30);
            } else {
                statement.bindText(30, entity.getLog_ext());
            }
            // need_upload_record is a primitive, so a value is always written and the column never
            // receives NULL from this adapter.
            statement.bindLong(31, entity.getNeed_upload_record());
            if (entity.getShelf_index() == null) {
                statement.bindNull(32);
            } else {
                statement.bindLong(32, entity.getShelf_index().intValue());
            }
            if (entity.getServer_cid() == null) {
                statement.bindNull(33);
            } else {
                statement.bindText(33, entity.getServer_cid());
            }
            if (entity.getRole_name() == null) {
                statement.bindNull(34);
            } else {
                statement.bindText(34, entity.getRole_name());
            }
            // read_to_end is also primitive and is always bound, just like need_upload_record.
            statement.bindLong(35, entity.getRead_to_end());
            if (entity.getUnit() == null) {
                statement.bindNull(36);
            } else {
                statement.bindLong(36, entity.getUnit().intValue());
            }
            if (entity.getTotal_chapter_num() == null) {
                statement.bindNull(37);
            } else {
                statement.bindLong(37, entity.getTotal_chapter_num().intValue());
            }
            if (entity.getLast_cid() == null) {
                statement.bindNull(38);
            } else {
                statement.bindText(38, entity.getLast_cid());
            }
            if (entity.getStatus() == null) {
                statement.bindNull(39);
            } else {
                statement.bindLong(39, entity.getStatus().intValue());
            }
            if (entity.getFinish_status_cn() == null) {
                statement.bindNull(40);
            } else {
                statement.bindText(40, entity.getFinish_status_cn());
            }
            if (entity.getUpdate_num() == null) {
                statement.bindNull(41);
            } else {
                statement.bindLong(41, entity.getUpdate_num().intValue());
            }
            if (entity.getLast_chapter_id() == null) {
                statement.bindNull(42);
            } else {
                statement.bindText(42, entity.getLast_chapter_id());
            }
            if (entity.getVideo_stars_num() == null) {
                statement.bindNull(43);
            } else {
                statement.bindLong(43, entity.getVideo_stars_num().intValue());
            }
            if (entity.getExt1() == null) {
                statement.bindNull(44);
            } else {
                statement.bindText(44, entity.getExt1());
            }
            if (entity.getExt2() == null) {
                statement.bindNull(45);
            } else {
                statement.bindText(45, entity.getExt2());
            }
            if (entity.getExt3() == null) {
                statement.bindNull(46);
            } else {
                statement.bindText(46, entity.getExt3());
            }
            if (entity.getAlias() == null) {
                statement.bindNull(47);
            } else {
                statement.bindText(47, entity.getAlias());
            }
            if (entity.getBookAlias() == null) {
                statement.bindNull(48);
            } else {
                statement.bindText(48, entity.getBookAlias());
            }
            if (entity.getVideoLinkType() == null) {
                statement.bindNull(49);
            } else {
                statement.bindLong(49, entity.getVideoLinkType().intValue());
            }
            if (entity.getHighlightId() == null) {
                statement.bindNull(50);
            } else {
                statement.bindText(50, entity.getHighlightId());
            }
            if (entity.getHighlightSort() == null) {
                statement.bindNull(51);
            } else {
                statement.bindLong(51, entity.getHighlightSort().intValue());
            }
            // Index 52 is the last placeholder. If a column is added, it has to be appended to
            // both the SQL list and this sequence.
            if (entity.getFocusVideoPlay() == null) {
                statement.bindNull(52);
            } else {
                statement.bindLong(52, entity.getFocusVideoPlay().intValue());
            }
        }
    };

    /**
     * The constructor only stores the handle. No connection or statement is opened until a method
     * runs.
     */
    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    // No type converters are needed by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        // This is a shared immutable empty list, so callers must not try to add to it.
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object insertOrUpdateBook(HistoryEntity entity, Continuation<? super Unit> continuation) {
        // The whole default implementation runs inside one write transaction. The lambda receives
        // the transaction's own continuation, so every statement that
        // insertOrUpdateBookInTransaction issues joins that transaction. If it throws, Room rolls
        // the transaction back.
        return DBUtil.performInTransactionSuspending(this.database, innerContinuation -> insertOrUpdateBookInTransaction(entity, innerContinuation), continuation);
    }

    @Override
    public Object queryExistingBook(String bid, String uid, Continuation<? super RetryCounter> continuation) {
        // The flags are isReadOnly = true and inTransaction = false, so this lookup takes a reader
        // connection and opens no transaction.
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            // "in (?)" with a single placeholder behaves like equality. Because a comparison with
            // NULL is never true, a null bid or uid matches no row and the method returns null.
            SQLiteStatement statement = connection.prepare("select history_info.rowid  from history_info where bid in (?) and uid = (?)");
            try {
                if (bid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, bid);
                }
                if (uid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, uid);
                }
                // Only the first result row is used. If several rows share the bid and uid, which
                // one comes first is up to SQLite, because the query has no order by.
                RetryCounter retryCounter = statement.step() ? new RetryCounter() : null;
                if (retryCounter != null) {
                    // The count is set to the selected rowid narrowed to int. For example, a row
                    // with rowid 12 yields a RetryCounter whose count is 12.
                    retryCounter.setCount((int) statement.getLong(0));
                }
                // Returns null when no row matched, and a populated RetryCounter otherwise.
                return retryCounter;
            } finally {
                // Closing in finally releases the prepared statement even when binding or reading
                // throws.
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object queryByBid(String bid, String uid, Continuation<? super HistoryEntity> continuation) {
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            // The query selects every column and also the rowid, which the mapping below reads
            // back by the name rowid.
            SQLiteStatement statement = connection.prepare("select *,history_info.rowid  from history_info where bid in (?) and uid = (?)");
            try {
                if (bid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, bid);
                }
                if (uid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, uid);
                }
                // Column positions are looked up by name once, before stepping.
                // getColumnIndexOrThrow throws if a name is missing from the result, so a renamed
                // column fails here even when no row matches.
                int bidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
                int bookNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_name");
                int curCnameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_cname");
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
                int introductionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "introduction");
                int coverUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover_url");
                int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                int firstPlaySourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_play_source");
                int omapIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "omap");
                int originNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin_name");
                int channelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_name");
                int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
                int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_id");
                int columnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "column_name");
                int columnPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "column_pos");
                int contentPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_pos");
                int columnIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "column_id");
                int playSceneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "play_scene");
                int currentTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_time");
                int channelPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_pos");
                int ctimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ctime");
                int utimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "utime");
                int curPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_pos");
                int curCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_cid");
                int curIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_index");
                int addToShelfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "add_to_shelf");
                int marketingExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "marketing_ext");
                int logExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "log_ext");
                int needUploadRecordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "need_upload_record");
                int shelfIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shelf_index");
                int serverCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "server_cid");
                int roleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role_name");
                int readToEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read_to_end");
                int unitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unit");
                int totalChapterNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_chapter_num");
                int lastCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_cid");
                int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                int finishStatusCnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_status_cn");
                int updateNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_num");
                int lastChapterIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_chapter_id");
                int videoStarsNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "video_stars_num");
                int ext1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext1");
                int ext2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext2");
                int ext3Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext3");
                int aliasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alias");
                int bookAliasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookAlias");
                int videoLinkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoLinkType");
                int highlightIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightId");
                int highlightSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightSort");
                int focusVideoPlayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "focusVideoPlay");
                // The rowid index comes last, matching the extra history_info.rowid term in the
                // select list.
                int rowidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rowid");
                HistoryEntity historyEntity = null;
                // At most one row is mapped. If more rows exist for the bid and uid, they are
                // ignored.
                if (statement.step()) {
                    // bid goes into the constructor and every other column is applied through a
                    // setter. A NULL bid reaches the constructor as null.
                    String entityBid = statement.isNull(bidIndex) ? null : statement.getText(bidIndex);
                    historyEntity = new HistoryEntity(entityBid);
                    historyEntity.setBook_name(statement.isNull(bookNameIndex) ? null : statement.getText(bookNameIndex));
                    historyEntity.setCur_cname(statement.isNull(curCnameIndex) ? null : statement.getText(curCnameIndex));
                    historyEntity.setUid(statement.isNull(uidIndex) ? null : statement.getText(uidIndex));
                    historyEntity.setAuthor(statement.isNull(authorIndex) ? null : statement.getText(authorIndex));
                    historyEntity.setIntroduction(statement.isNull(introductionIndex) ? null : statement.getText(introductionIndex));
                    historyEntity.setCoverurl(statement.isNull(coverUrlIndex) ? null : statement.getText(coverUrlIndex));
                    historyEntity.setSource(statement.isNull(sourceIndex) ? null : statement.getText(sourceIndex));
                    historyEntity.setFirst_play_source(statement.isNull(firstPlaySourceIndex) ? null : statement.getText(firstPlaySourceIndex));
                    historyEntity.setOmap(statement.isNull(omapIndex) ? null : statement.getText(omapIndex));
                    historyEntity.setOrigin_name(statement.isNull(originNameIndex) ? null : statement.getText(originNameIndex));
                    historyEntity.setChannel_name(statement.isNull(channelNameIndex) ? null : statement.getText(channelNameIndex));
                    historyEntity.setOrigin(statement.isNull(originIndex) ? null : statement.getText(originIndex));
                    historyEntity.setChannel_id(statement.isNull(channelIdIndex) ? null : statement.getText(channelIdIndex));
                    historyEntity.setColumn_name(statement.isNull(columnNameIndex) ? null : statement.getText(columnNameIndex));
                    // For nullable int columns, NULL becomes a null Integer. Otherwise the 64-bit
                    // value is cast to int, which keeps only the low 32 bits, so 4294967297 would
                    // read back as 1.
                    historyEntity.setColumn_pos(statement.isNull(columnPosIndex) ? null : Integer.valueOf((int) statement.getLong(columnPosIndex)));
                    historyEntity.setContent_pos(statement.isNull(contentPosIndex) ? null : Integer.valueOf((int) statement.getLong(contentPosIndex)));
                    historyEntity.setColumn_id(statement.isNull(columnIdIndex) ? null : statement.getText(columnIdIndex));
                    historyEntity.setPlay_scene(statement.isNull(playSceneIndex) ? null : statement.getText(playSceneIndex));
                    // current_time is read as a full Long with no narrowing, mirroring how it is
                    // bound.
                    historyEntity.setCurrent_time(statement.isNull(currentTimeIndex) ? null : Long.valueOf(statement.getLong(currentTimeIndex)));
                    historyEntity.setChannel_pos(statement.isNull(channelPosIndex) ? null : Integer.valueOf((int) statement.getLong(channelPosIndex)));
                    // ctime, utime, cur_pos and cur_index are read without a null check. SQLite
                    // returns 0 when an integer is read from a NULL cell, so a NULL here becomes
                    // 0.
                    historyEntity.setCtime(statement.getLong(ctimeIndex));
                    historyEntity.setUtime(statement.getLong(utimeIndex));
                    historyEntity.setCur_pos((int) statement.getLong(curPosIndex));
                    historyEntity.setCur_cid(statement.isNull(curCidIndex) ? null : statement.getText(curCidIndex));
                    historyEntity.setCur_index((int) statement.getLong(curIndexIndex));
                    // add_to_shelf is first read as a nullable Integer and then mapped to a
                    // Boolean. For example, 0 becomes FALSE, 1 or 2 becomes TRUE, and NULL stays
                    // null.
                    Integer numValueOf = statement.isNull(addToShelfIndex) ? null : Integer.valueOf((int) statement.getLong(addToShelfIndex));
                    historyEntity.setAdd_to_shelf(numValueOf != null ? Boolean.valueOf(numValueOf.intValue() != 0) : null);
                    historyEntity.setMarketing_ext(statement.isNull(marketingExtIndex) ? null : statement.getText(marketingExtIndex));
                    historyEntity.setLog_ext(statement.isNull(logExtIndex) ? null : statement.getText(logExtIndex));
                    historyEntity.setNeed_upload_record((int) statement.getLong(needUploadRecordIndex));
                    historyEntity.setShelf_index(statement.isNull(shelfIndexIndex) ? null : Integer.valueOf((int) statement.getLong(shelfIndexIndex)));
                    historyEntity.setServer_cid(statement.isNull(serverCidIndex) ? null : statement.getText(serverCidIndex));
                    historyEntity.setRole_name(statement.isNull(roleNameIndex) ? null : statement.getText(roleNameIndex));
                    historyEntity.setRead_to_end((int) statement.getLong(readToEndIndex));
                    historyEntity.setUnit(statement.isNull(unitIndex) ? null : Integer.valueOf((int) statement.getLong(unitIndex)));
                    historyEntity.setTotal_chapter_num(statement.isNull(totalChapterNumIndex) ? null : Integer.valueOf((int) statement.getLong(totalChapterNumIndex)));
                    historyEntity.setLast_cid(statement.isNull(lastCidIndex) ? null : statement.getText(lastCidIndex));
                    historyEntity.setStatus(statement.isNull(statusIndex) ? null : Integer.valueOf((int) statement.getLong(statusIndex)));
                    historyEntity.setFinish_status_cn(statement.isNull(finishStatusCnIndex) ? null : statement.getText(finishStatusCnIndex));
                    historyEntity.setUpdate_num(statement.isNull(updateNumIndex) ? null : Integer.valueOf((int) statement.getLong(updateNumIndex)));
                    historyEntity.setLast_chapter_id(statement.isNull(lastChapterIdIndex) ? null : statement.getText(lastChapterIdIndex));
                    historyEntity.setVideo_stars_num(statement.isNull(videoStarsNumIndex) ? null : Integer.valueOf((int) statement.getLong(videoStarsNumIndex)));
                    historyEntity.setExt1(statement.isNull(ext1Index) ? null : statement.getText(ext1Index));
                    historyEntity.setExt2(statement.isNull(ext2Index) ? null : statement.getText(ext2Index));
                    historyEntity.setExt3(statement.isNull(ext3Index) ? null : statement.getText(ext3Index));
                    historyEntity.setAlias(statement.isNull(aliasIndex) ? null : statement.getText(aliasIndex));
                    historyEntity.setBookAlias(statement.isNull(bookAliasIndex) ? null : statement.getText(bookAliasIndex));
                    historyEntity.setVideoLinkType(statement.isNull(videoLinkTypeIndex) ? null : Integer.valueOf((int) statement.getLong(videoLinkTypeIndex)));
                    historyEntity.setHighlightId(statement.isNull(highlightIdIndex) ? null : statement.getText(highlightIdIndex));
                    historyEntity.setHighlightSort(statement.isNull(highlightSortIndex) ? null : Integer.valueOf((int) statement.getLong(highlightSortIndex)));
                    historyEntity.setFocusVideoPlay(statement.isNull(focusVideoPlayIndex) ? null : Integer.valueOf((int) statement.getLong(focusVideoPlayIndex)));
                    // The rowid is narrowed to int, so a rowid above the int range would wrap,
                    // just like the other cast columns.
                    historyEntity.setRowid((int) statement.getLong(rowidIndex));
                }
                // Returns null when nothing matched the bid and uid.
                return historyEntity;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object queryHistoryByTags(int limit, List<String> bids, String uid, Continuation<? super List<HistoryEntity>> continuation) {
        // The SQL text is built once, outside the database block, with one placeholder per element
        // of bids at call time. The block iterates bids again, so the list must keep the same size
        // until it runs.
        final StringBuilder sb = new StringBuilder();
        sb.append("select *,history_info.rowid  from history_info where bid in (");
        final int size = bids.size();
        // appendPlaceholders writes size question marks separated by commas. For example, a size
        // of 3 gives "?,?,?".
        StringUtil.appendPlaceholders(sb, size);
        // With three bids the statement becomes "... bid in (?,?,?) and uid = (?) order by utime
        // desc limit (?)". The bids then take indexes 1 to 3, uid takes 4 and the limit takes 5.
        final String string = sb.append(") and uid = (").append("?").append(") order by utime desc limit (").append("?")
                .append(")").toString();
        // This read runs on a reader connection without a transaction, with the same flags as
        // queryExistingBook.
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(string);
            try {
                // Bids are bound in iteration order starting at index 1. A null element is bound
                // as NULL and matches no row.
                Iterator<String> iterator = bids.iterator();
                int argIndex = 1;
                while (iterator.hasNext()) {
                    String item = iterator.next();
                    if (item == null) {
                        statement.bindNull(argIndex);
                    } else {
                        statement.bindText(argIndex, item);
                    }
                    argIndex++;
                }
                // The uid slot always comes directly after the last bid placeholder, whatever the
                // list size.
                int uidArgIndex = size + 1;
                if (uid == null) {
                    statement.bindNull(uidArgIndex);
                } else {
                    statement.bindText(uidArgIndex, uid);
                }
                // The limit takes the final slot. SQLite treats a negative limit as no limit, and
                // a limit of 0 yields an empty list.
                statement.bindLong(size + 2, limit);
                // Columns are resolved by name exactly as in queryByBid, and the same
                // missing-column rule applies.
                int bidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
                int bookNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_name");
                int curCnameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_cname");
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
                int introductionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "introduction");
                int coverUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover_url");
                int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                int firstPlaySourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_play_source");
                int omapIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "omap");
                int originNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin_name");
                int channelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_name");
                int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
                int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_id");
                int columnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "column_name");
                int columnPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "column_pos");
                int contentPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_pos");
                int columnIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "column_id");
                int playSceneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "play_scene");
                int currentTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_time");
                int channelPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_pos");
                int ctimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ctime");
                int utimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "utime");
                int curPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_pos");
                int curCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_cid");
                int curIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_index");
                int addToShelfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "add_to_shelf");
                int marketingExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "marketing_ext");
                int logExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "log_ext");
                int needUploadRecordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "need_upload_record");
                int shelfIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shelf_index");
                int serverCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "server_cid");
                int roleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role_name");
                int readToEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read_to_end");
                int unitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unit");
                int totalChapterNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_chapter_num");
                int lastCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_cid");
                int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                int finishStatusCnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_status_cn");
                int updateNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_num");
                int lastChapterIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_chapter_id");
                int videoStarsNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "video_stars_num");
                int ext1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext1");
                int ext2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext2");
                int ext3Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext3");
                int aliasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alias");
                int bookAliasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookAlias");
                int videoLinkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoLinkType");
                int highlightIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightId");
                int highlightSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightSort");
                int focusVideoPlayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "focusVideoPlay");
                int rowidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rowid");
                // The result starts empty, so the caller gets an empty list rather than null when
                // no row matches.
                List<HistoryEntity> arrayList = new ArrayList<>();
                // Rows arrive in descending utime order, and the list keeps that order because
                // each row is appended as it is read.
                while (statement.step()) {
                    String entityBid = statement.isNull(bidIndex) ? null : statement.getText(bidIndex);
                    HistoryEntity historyEntity = new HistoryEntity(entityBid);
                    historyEntity.setBook_name(statement.isNull(bookNameIndex) ? null : statement.getText(bookNameIndex));
                    historyEntity.setCur_cname(statement.isNull(curCnameIndex) ? null : statement.getText(curCnameIndex));
                    historyEntity.setUid(statement.isNull(uidIndex) ? null : statement.getText(uidIndex));
                    historyEntity.setAuthor(statement.isNull(authorIndex) ? null : statement.getText(authorIndex));
                    historyEntity.setIntroduction(statement.isNull(introductionIndex) ? null : statement.getText(introductionIndex));
                    historyEntity.setCoverurl(statement.isNull(coverUrlIndex) ? null : statement.getText(coverUrlIndex));
                    historyEntity.setSource(statement.isNull(sourceIndex) ? null : statement.getText(sourceIndex));
                    historyEntity.setFirst_play_source(statement.isNull(firstPlaySourceIndex) ? null : statement.getText(firstPlaySourceIndex));
                    historyEntity.setOmap(statement.isNull(omapIndex) ? null : statement.getText(omapIndex));
                    historyEntity.setOrigin_name(statement.isNull(originNameIndex) ? null : statement.getText(originNameIndex));
                    historyEntity.setChannel_name(statement.isNull(channelNameIndex) ? null : statement.getText(channelNameIndex));
                    historyEntity.setOrigin(statement.isNull(originIndex) ? null : statement.getText(originIndex));
                    historyEntity.setChannel_id(statement.isNull(channelIdIndex) ? null : statement.getText(channelIdIndex));
                    historyEntity.setColumn_name(statement.isNull(columnNameIndex) ? null : statement.getText(columnNameIndex));
                    historyEntity.setColumn_pos(statement.isNull(columnPosIndex) ? null : Integer.valueOf((int) statement.getLong(columnPosIndex)));
                    historyEntity.setContent_pos(statement.isNull(contentPosIndex) ? null : Integer.valueOf((int) statement.getLong(contentPosIndex)));
                    historyEntity.setColumn_id(statement.isNull(columnIdIndex) ? null : statement.getText(columnIdIndex));
                    historyEntity.setPlay_scene(statement.isNull(playSceneIndex) ? null : statement.getText(playSceneIndex));
                    historyEntity.setCurrent_time(statement.isNull(currentTimeIndex) ? null : Long.valueOf(statement.getLong(currentTimeIndex)));
                    historyEntity.setChannel_pos(statement.isNull(channelPosIndex) ? null : Integer.valueOf((int) statement.getLong(channelPosIndex)));
                    historyEntity.setCtime(statement.getLong(ctimeIndex));
                    historyEntity.setUtime(statement.getLong(utimeIndex));
                    historyEntity.setCur_pos((int) statement.getLong(curPosIndex));
                    historyEntity.setCur_cid(statement.isNull(curCidIndex) ? null : statement.getText(curCidIndex));
                    historyEntity.setCur_index((int) statement.getLong(curIndexIndex));
                    Integer numValueOf = statement.isNull(addToShelfIndex) ? null : Integer.valueOf((int) statement.getLong(addToShelfIndex));
                    historyEntity.setAdd_to_shelf(numValueOf != null ? Boolean.valueOf(numValueOf.intValue() != 0) : null);
                    historyEntity.setMarketing_ext(statement.isNull(marketingExtIndex) ? null : statement.getText(marketingExtIndex));
                    historyEntity.setLog_ext(statement.isNull(logExtIndex) ? null : statement.getText(logExtIndex));
                    historyEntity.setNeed_upload_record((int) statement.getLong(needUploadRecordIndex));
                    historyEntity.setShelf_index(statement.isNull(shelfIndexIndex) ? null : Integer.valueOf((int) statement.getLong(shelfIndexIndex)));
                    historyEntity.setServer_cid(statement.isNull(serverCidIndex) ? null : statement.getText(serverCidIndex));
                    historyEntity.setRole_name(statement.isNull(roleNameIndex) ? null : statement.getText(roleNameIndex));
                    historyEntity.setRead_to_end((int) statement.getLong(readToEndIndex));
                    historyEntity.setUnit(statement.isNull(unitIndex) ? null : Integer.valueOf((int) statement.getLong(unitIndex)));
                    historyEntity.setTotal_chapter_num(statement.isNull(totalChapterNumIndex) ? null : Integer.valueOf((int) statement.getLong(totalChapterNumIndex)));
                    historyEntity.setLast_cid(statement.isNull(lastCidIndex) ? null : statement.getText(lastCidIndex));
                    historyEntity.setStatus(statement.isNull(statusIndex) ? null : Integer.valueOf((int) statement.getLong(statusIndex)));
                    historyEntity.setFinish_status_cn(statement.isNull(finishStatusCnIndex) ? null : statement.getText(finishStatusCnIndex));
                    historyEntity.setUpdate_num(statement.isNull(updateNumIndex) ? null : Integer.valueOf((int) statement.getLong(updateNumIndex)));
                    historyEntity.setLast_chapter_id(statement.isNull(lastChapterIdIndex) ? null : statement.getText(lastChapterIdIndex));
                    historyEntity.setVideo_stars_num(statement.isNull(videoStarsNumIndex) ? null : Integer.valueOf((int) statement.getLong(videoStarsNumIndex)));
                    historyEntity.setExt1(statement.isNull(ext1Index) ? null : statement.getText(ext1Index));
                    historyEntity.setExt2(statement.isNull(ext2Index) ? null : statement.getText(ext2Index));
                    historyEntity.setExt3(statement.isNull(ext3Index) ? null : statement.getText(ext3Index));
                    historyEntity.setAlias(statement.isNull(aliasIndex) ? null : statement.getText(aliasIndex));
                    historyEntity.setBookAlias(statement.isNull(bookAliasIndex) ? null : statement.getText(bookAliasIndex));
                    historyEntity.setVideoLinkType(statement.isNull(videoLinkTypeIndex) ? null : Integer.valueOf((int) statement.getLong(videoLinkTypeIndex)));
                    historyEntity.setHighlightId(statement.isNull(highlightIdIndex) ? null : statement.getText(highlightIdIndex));
                    historyEntity.setHighlightSort(statement.isNull(highlightSortIndex) ? null : Integer.valueOf((int) statement.getLong(highlightSortIndex)));
                    historyEntity.setFocusVideoPlay(statement.isNull(focusVideoPlayIndex) ? null : Integer.valueOf((int) statement.getLong(focusVideoPlayIndex)));
                    historyEntity.setRowid((int) statement.getLong(rowidIndex));
                    // Each row becomes a fresh HistoryEntity, mapped column by column exactly as
                    // in queryByBid.
                    arrayList.add(historyEntity);
                }
                // The list holds at most limit entries when the limit is non-negative.
                return arrayList;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object countWatchedBooks(String uid, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            // The inner select collapses duplicate bids for the uid before counting. For example,
            // history rows with bids a, a and b give 2. A NULL bid counts as one distinct value.
            SQLiteStatement statement = connection.prepare("select count(*) from (select distinct bid from history_info where uid = (?))");
            try {
                if (uid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, uid);
                }
                // count(*) over a subquery always yields one non-null row, so a uid with no
                // history produces 0. The null branch applies only if no row is returned.
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteByBids(String[] bids, String uid, Continuation<? super Integer> continuation) {
        // This uses the same placeholder scheme as queryHistoryByTags, except that the bids come
        // from an array and the statement has no limit slot.
        final StringBuilder sb = new StringBuilder();
        sb.append("delete  from history_info where bid in (");
        final int length = bids.length;
        // The number of placeholders equals the array length at call time. For example, two bids
        // give "bid in (?,?) and uid = (?)", with uid at index 3.
        StringUtil.appendPlaceholders(sb, length);
        final String string = sb.append(") and uid = (").append("?").append(")").toString();
        // isReadOnly = false and inTransaction = true, so the delete and the changed-row count
        // below run on the same writer connection inside one transaction.
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(string);
            try {
                // The loop length equals the length captured when the SQL was built, because an
                // array cannot change size. The placeholders and bound values therefore always
                // line up.
                int count = bids.length;
                int argIndex = 1;
                for (int i = 0; i < count; i++) {
                    String item = bids[i];
                    if (item == null) {
                        statement.bindNull(argIndex);
                    } else {
                        statement.bindText(argIndex, item);
                    }
                    argIndex++;
                }
                // uid follows the last bid. For example, with length 2 it is bound at index 3.
                int uidArgIndex = length + 1;
                if (uid == null) {
                    statement.bindNull(uidArgIndex);
                } else {
                    statement.bindText(uidArgIndex, uid);
                }
                // A single step runs the delete. The statement returns no rows, so the result of
                // step is not used.
                statement.step();
                // The count is read on the same connection right after the delete, so it reports
                // rows removed by this statement. For example, with bids a and b for uid u, where
                // rows (a,u), (a,v) and (b,u) exist, it returns 2.
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object rawUpdate(SupportSQLiteQuery query, Continuation<Object> continuation) {
        // The caller's SupportSQLiteQuery is copied into Room's raw-query form, which carries both
        // the SQL text and a function that binds its arguments.
        final RoomRawQuery rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        final String sql = rawQuery.getSql();
        // This runs with isReadOnly = true and inTransaction = true, so it uses a reader
        // connection inside a transaction.
        return DBUtil.performSuspending(this.database, true, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // The copied binding function applies the caller's arguments to the fresh
                // statement before it is stepped. Without this call the placeholders would stay
                // unbound.
                rawQuery.getBindingFunction().invoke(statement);
                // The first column of the first row is turned into a Boolean. For example, a query
                // returning 1 gives TRUE, 0 gives FALSE, and a query that yields no row gives
                // null.
                return statement.step() ? Boolean.valueOf(((int) statement.getLong(0)) != 0) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object insertBooks(HistoryEntity[] entities, Continuation<? super long[]> continuation) {
        // All entities are written inside one write transaction. If any insert throws, the
        // transaction is rolled back, so earlier inserts from the same call do not remain.
        return DBUtil.performSuspending(this.database, false, true, connection -> insertOnConnection(entities, connection), continuation);
    }

    @Override
    public Object deleteHistoryBooks(List<String> bids, String uid, Continuation<? super Integer> continuation) {
        // This is the List form of deleteByBids. It builds the same SQL from bids.size() and binds
        // the same way, so the list must keep its size until the block runs.
        final StringBuilder sb = new StringBuilder();
        sb.append("delete  from history_info where bid in (");
        final int size = bids.size();
        StringUtil.appendPlaceholders(sb, size);
        final String string = sb.append(") and uid = (").append("?").append(")").toString();
        // isReadOnly = false and inTransaction = true, as in deleteByBids, so the changed-row
        // count comes from the same connection as the delete.
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(string);
            try {
                Iterator<String> iterator = bids.iterator();
                int argIndex = 1;
                while (iterator.hasNext()) {
                    String item = iterator.next();
                    if (item == null) {
                        statement.bindNull(argIndex);
                    } else {
                        statement.bindText(argIndex, item);
                    }
                    argIndex++;
                }
                int uidArgIndex = size + 1;
                if (uid == null) {
                    statement.bindNull(uidArgIndex);
                } else {
                    statement.bindText(uidArgIndex, uid);
                }
                // A single step performs the delete, and the next line reads how many rows it
                // removed.
                statement.step();
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object queryHistoryList(int limit, String uid, Continuation<? super List<HistoryEntity>> continuation) {
        // This read uses a reader connection and no transaction, like the other select methods.
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            // Returns the uid's rows with the most recent utime first, capped by limit. A null uid
            // matches nothing, so the list comes back empty.
            SQLiteStatement statement = connection.prepare("select *,history_info.rowid  from history_info where uid = (?) order by utime desc limit (?)");
            try {
                if (uid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, uid);
                }
                // SQLite treats a negative limit as no limit, so a limit of -1 returns every row
                // for the uid.
                statement.bindLong(2, limit);
                int bidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bid");
                int bookNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_name");
                int curCnameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_cname");
                int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
                int introductionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "introduction");
                int coverUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover_url");
                int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                int firstPlaySourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_play_source");
                int omapIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "omap");
                int originNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin_name");
                int channelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_name");
                int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
                int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_id");
                int columnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "column_name");
                int columnPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "column_pos");
                int contentPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_pos");
                int columnIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "column_id");
                int playSceneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "play_scene");
                int currentTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_time");
                int channelPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_pos");
                int ctimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ctime");
                int utimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "utime");
                int curPosIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_pos");
                int curCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_cid");
                int curIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cur_index");
                int addToShelfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "add_to_shelf");
                int marketingExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "marketing_ext");
                int logExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "log_ext");
                int needUploadRecordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "need_upload_record");
                int shelfIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shelf_index");
                int serverCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "server_cid");
                int roleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role_name");
                int readToEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read_to_end");
                int unitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unit");
                int totalChapterNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_chapter_num");
                int lastCidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_cid");
                int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                int finishStatusCnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_status_cn");
                int updateNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_num");
                int lastChapterIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_chapter_id");
                int videoStarsNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "video_stars_num");
                int ext1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext1");
                int ext2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext2");
                int ext3Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ext3");
                int aliasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alias");
                int bookAliasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookAlias");
                int videoLinkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoLinkType");
                int highlightIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightId");
                int highlightSortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightSort");
                int focusVideoPlayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "focusVideoPlay");
                int rowidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rowid");
                // Starts empty, so a uid with no history yields an empty list rather than null.
                List<HistoryEntity> arrayList = new ArrayList<>();
                // Every matching row is mapped in descending utime order, using the same column
                // rules as queryByBid.
                while (statement.step()) {
                    String entityBid = statement.isNull(bidIndex) ? null : statement.getText(bidIndex);
                    HistoryEntity historyEntity = new HistoryEntity(entityBid);
                    historyEntity.setBook_name(statement.isNull(bookNameIndex) ? null : statement.getText(bookNameIndex));
                    historyEntity.setCur_cname(statement.isNull(curCnameIndex) ? null : statement.getText(curCnameIndex));
                    historyEntity.setUid(statement.isNull(uidIndex) ? null : statement.getText(uidIndex));
                    historyEntity.setAuthor(statement.isNull(authorIndex) ? null : statement.getText(authorIndex));
                    historyEntity.setIntroduction(statement.isNull(introductionIndex) ? null : statement.getText(introductionIndex));
                    historyEntity.setCoverurl(statement.isNull(coverUrlIndex) ? null : statement.getText(coverUrlIndex));
                    historyEntity.setSource(statement.isNull(sourceIndex) ? null : statement.getText(sourceIndex));
                    historyEntity.setFirst_play_source(statement.isNull(firstPlaySourceIndex) ? null : statement.getText(firstPlaySourceIndex));
                    historyEntity.setOmap(statement.isNull(omapIndex) ? null : statement.getText(omapIndex));
                    historyEntity.setOrigin_name(statement.isNull(originNameIndex) ? null : statement.getText(originNameIndex));
                    historyEntity.setChannel_name(statement.isNull(channelNameIndex) ? null : statement.getText(channelNameIndex));
                    historyEntity.setOrigin(statement.isNull(originIndex) ? null : statement.getText(originIndex));
                    historyEntity.setChannel_id(statement.isNull(channelIdIndex) ? null : statement.getText(channelIdIndex));
                    historyEntity.setColumn_name(statement.isNull(columnNameIndex) ? null : statement.getText(columnNameIndex));
                    historyEntity.setColumn_pos(statement.isNull(columnPosIndex) ? null : Integer.valueOf((int) statement.getLong(columnPosIndex)));
                    historyEntity.setContent_pos(statement.isNull(contentPosIndex) ? null : Integer.valueOf((int) statement.getLong(contentPosIndex)));
                    historyEntity.setColumn_id(statement.isNull(columnIdIndex) ? null : statement.getText(columnIdIndex));
                    historyEntity.setPlay_scene(statement.isNull(playSceneIndex) ? null : statement.getText(playSceneIndex));
                    historyEntity.setCurrent_time(statement.isNull(currentTimeIndex) ? null : Long.valueOf(statement.getLong(currentTimeIndex)));
                    historyEntity.setChannel_pos(statement.isNull(channelPosIndex) ? null : Integer.valueOf((int) statement.getLong(channelPosIndex)));
                    historyEntity.setCtime(statement.getLong(ctimeIndex));
                    historyEntity.setUtime(statement.getLong(utimeIndex));
                    historyEntity.setCur_pos((int) statement.getLong(curPosIndex));
                    historyEntity.setCur_cid(statement.isNull(curCidIndex) ? null : statement.getText(curCidIndex));
                    historyEntity.setCur_index((int) statement.getLong(curIndexIndex));
                    Integer numValueOf = statement.isNull(addToShelfIndex) ? null : Integer.valueOf((int) statement.getLong(addToShelfIndex));
                    historyEntity.setAdd_to_shelf(numValueOf != null ? Boolean.valueOf(numValueOf.intValue() != 0) : null);
                    historyEntity.setMarketing_ext(statement.isNull(marketingExtIndex) ? null : statement.getText(marketingExtIndex));
                    historyEntity.setLog_ext(statement.isNull(logExtIndex) ? null : statement.getText(logExtIndex));
                    historyEntity.setNeed_upload_record((int) statement.getLong(needUploadRecordIndex));
                    historyEntity.setShelf_index(statement.isNull(shelfIndexIndex) ? null : Integer.valueOf((int) statement.getLong(shelfIndexIndex)));
                    historyEntity.setServer_cid(statement.isNull(serverCidIndex) ? null : statement.getText(serverCidIndex));
                    historyEntity.setRole_name(statement.isNull(roleNameIndex) ? null : statement.getText(roleNameIndex));
                    historyEntity.setRead_to_end((int) statement.getLong(readToEndIndex));
                    historyEntity.setUnit(statement.isNull(unitIndex) ? null : Integer.valueOf((int) statement.getLong(unitIndex)));
                    historyEntity.setTotal_chapter_num(statement.isNull(totalChapterNumIndex) ? null : Integer.valueOf((int) statement.getLong(totalChapterNumIndex)));
                    historyEntity.setLast_cid(statement.isNull(lastCidIndex) ? null : statement.getText(lastCidIndex));
                    historyEntity.setStatus(statement.isNull(statusIndex) ? null : Integer.valueOf((int) statement.getLong(statusIndex)));
                    historyEntity.setFinish_status_cn(statement.isNull(finishStatusCnIndex) ? null : statement.getText(finishStatusCnIndex));
                    historyEntity.setUpdate_num(statement.isNull(updateNumIndex) ? null : Integer.valueOf((int) statement.getLong(updateNumIndex)));
                    historyEntity.setLast_chapter_id(statement.isNull(lastChapterIdIndex) ? null : statement.getText(lastChapterIdIndex));
                    historyEntity.setVideo_stars_num(statement.isNull(videoStarsNumIndex) ? null : Integer.valueOf((int) statement.getLong(videoStarsNumIndex)));
                    historyEntity.setExt1(statement.isNull(ext1Index) ? null : statement.getText(ext1Index));
                    historyEntity.setExt2(statement.isNull(ext2Index) ? null : statement.getText(ext2Index));
                    historyEntity.setExt3(statement.isNull(ext3Index) ? null : statement.getText(ext3Index));
                    historyEntity.setAlias(statement.isNull(aliasIndex) ? null : statement.getText(aliasIndex));
                    historyEntity.setBookAlias(statement.isNull(bookAliasIndex) ? null : statement.getText(bookAliasIndex));
                    historyEntity.setVideoLinkType(statement.isNull(videoLinkTypeIndex) ? null : Integer.valueOf((int) statement.getLong(videoLinkTypeIndex)));
                    historyEntity.setHighlightId(statement.isNull(highlightIdIndex) ? null : statement.getText(highlightIdIndex));
                    historyEntity.setHighlightSort(statement.isNull(highlightSortIndex) ? null : Integer.valueOf((int) statement.getLong(highlightSortIndex)));
                    historyEntity.setFocusVideoPlay(statement.isNull(focusVideoPlayIndex) ? null : Integer.valueOf((int) statement.getLong(focusVideoPlayIndex)));
                    // rowid is narrowed to int here as well, so every reader returns entities
                    // whose rowid can be passed back to the insert adapter.
                    historyEntity.setRowid((int) statement.getLong(rowidIndex));
                    arrayList.add(historyEntity);
                }
                return arrayList;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * This runs on the connection and transaction that insertBooks supplies, so it must be called
     * from inside such a block rather than on its own.
     */
    public final long[] insertOnConnection(HistoryEntity[] entities, SQLiteConnection connection) {
        // Each entity is bound and inserted in array order. The returned array gives the rowid
        // each insert produced at the same position, and an empty input gives an empty array.
        return this.insertAdapter.insertAndReturnIdsArray(connection, entities);
    }

    // Delegates to the interface's default implementation of insertOrUpdateBook.
    public final Object insertOrUpdateBookInTransaction(HistoryEntity entity, Continuation continuation) {
        return HistoryDao.DefaultImpls.insertOrUpdateBook(this, entity, continuation);
    }
}
