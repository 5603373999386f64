/*
 * Holds one history row keyed by bid and turns it into a partial UPDATE statement with its bind
 * arguments. buildUpdateSql adds only the fields that carry a meaningful value to an
 * insertion-ordered map. Depending on the field, that means non-null, non-blank, non-empty or at
 * least 0. It then writes one "column = ?" per entry and adds bid last, so the values array lines
 * up with the placeholders. ext3 also serves as a comma-separated list of watched chapter IDs,
 * which is read and written through getWatchedChapterIds and updateWatchedChapterIds.
 */
package com.dz.business.repository.entity

import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * bid is matched by the WHERE clause of buildUpdateSql and is never part of its SET list.
 */
class HistoryEntity(var bid: String) {
    var isSelected: Boolean = false

    var isEditBook: Boolean = false

    var rowid: Int = 0

    /**
     * uid is non-null, so buildUpdateSql always writes it, even when it is an empty string; that
     * also keeps the SET clause from ever being empty.
     */
    var uid: String = ""

    var book_name: String? = null

    var cur_cid: String? = null

    var cur_cname: String? = null

    var introduction: String? = null

    var coverurl: String? = null

    var author: String? = null

    var marketing_ext: String? = null

    /**
     * A value of -1 means unset here and in cur_index, need_upload_record and read_to_end;
     * buildUpdateSql writes these fields only when they are 0 or more.
     */
    var cur_pos: Int = -1

    var cur_index: Int = -1

    var server_cid: String? = null

    /**
     * 角色名
     */
    var role_name: String? = null

    /**
     * buildUpdateSql never writes ctime, and it writes utime only when utime is above 0.
     */
    var ctime: Long = 0

    var utime: Long = 0

    /**
     * 是否需要上传阅读记录
     */
    var need_upload_record: Int = -1

    /**
     * 是否读到尾页
     */
    var read_to_end: Int = -1

    var unit: Int? = null

    var total_chapter_num: Int? = null

    var status: Int? = null

    var finish_status_cn: String? = null

    var update_num: Int? = null

    var video_stars_num: Int? = null

    var last_cid: String? = null

    var source: String? = null

    var first_play_source: String? = null

    var omap: String? = null

    var origin_name: String? = null

    var origin: String? = null

    var channel_name: String? = null

    var channel_id: String? = null

    var column_name: String? = null

    var column_id: String? = null

    var log_ext: String? = null

    var last_chapter_id: String? = null

    var play_scene: String? = null

    var current_time: Long? = null

    var channel_pos: Int? = null

    var column_pos: Int? = null

    var content_pos: Int? = null

    var alias: String? = null

    var ext1: String? = null

    var ext2: String? = null

    /**
     * 扩展字段3
     * 目前用来记录已看章节ID，多个以逗号分割
     */
    var ext3: String? = null

    var videoLinkType: Int? = null

    /**
     * Because the default is false rather than null, buildUpdateSql writes add_to_shelf = false
     * unless a caller sets it to null.
     */
    var add_to_shelf: Boolean? = false

    var shelf_index: Int? = null

    var bookAlias: String? = null

    var highlightId: String? = null

    var highlightSort: Int? = null

    /**
     * Only the value 1 is written, so 0 can never reset a stored focusVideoPlay through
     * buildUpdateSql.
     */
    var focusVideoPlay: Int? = null

    fun buildUpdateSql(): SimpleSQLiteQuery {
        // mutableMapOf keeps insertion order, which is what keeps each "?" aligned with its value
        // in the array built at the end.
        val datas = mutableMapOf<String, Any>()
        val sb = StringBuilder()
        // 非空更新字段
        book_name?.let { datas.put("book_name", it) }
        cur_cname?.let { datas.put("cur_cname", it) }
        uid?.let { datas.put("uid", it) }
        author?.let { datas.put("author", it) }
        introduction?.let { datas.put("introduction", it) }
        // The property coverurl maps to the column cover_url.
        coverurl?.let { datas.put("cover_url", it) }

        // utime 只要大于0，必定更新
        if (utime > 0) {
            datas.put("utime", utime)
        }

        // A blank cur_cid is skipped. By contrast, finish_status_cn, last_cid, source,
        // first_play_source, omap, origin_name, origin and the channel, column and play_scene
        // strings skip only empty values, so whitespace is still written.
        if (!cur_cid.isNullOrBlank()) {
            cur_cid?.let { datas.put("cur_cid", it) }
        }

        // 进度非空更新
        if (cur_pos >= 0) {
            datas.put("cur_pos", cur_pos)
        }

        if (cur_index >= 0) {
            datas.put("cur_index", cur_index)
        }

        add_to_shelf?.let { datas.put("add_to_shelf", it) }
        shelf_index?.let { datas.put("shelf_index", it) }
        marketing_ext?.let {
            datas.put("marketing_ext", it)
        }
        log_ext?.let {
            datas.put("log_ext", it)
        }
        server_cid?.let { datas.put("server_cid", it) }
        role_name?.let { datas.put("role_name", it) }

        // 是否需要上传阅读记录
        if (need_upload_record >= 0) {
            datas.put("need_upload_record", need_upload_record)
        }

        // 是否读到尾页
        if (read_to_end >= 0) {
            datas.put("read_to_end", read_to_end)
        }

        // 非空更新字段
        unit?.let {
            if (it >= 0) {
                datas.put("unit", it)
            }
        }

        total_chapter_num?.let {
            if (it >= 0) {
                datas.put("total_chapter_num", it)
            }
        }

        status?.let {
            if (it >= 0) {
                datas.put("status", it)
            }
        }

        if (finish_status_cn != null && finish_status_cn!!.isNotEmpty()) {
            finish_status_cn?.let { datas.put("finish_status_cn", it) }
        }

        update_num?.let {
            if (it >= 0) {
                datas.put("update_num", it)
            }
        }

        video_stars_num?.let {
            if (it >= 0) {
                datas.put("video_stars_num", it)
            }
        }

        if (last_cid != null && last_cid!!.isNotEmpty()) {
            last_cid?.let { datas.put("last_cid", it) }
        }

        if (source != null && source!!.isNotEmpty()) {
            source?.let { datas.put("source", it) }
        }

        if (first_play_source != null && first_play_source!!.isNotEmpty()) {
            first_play_source?.let { datas.put("first_play_source", it) }
        }
        if (omap != null && omap!!.isNotEmpty()) {
            omap?.let { datas.put("omap", it) }
        }

        if (origin_name != null && origin_name!!.isNotEmpty()) {
            origin_name?.let { datas.put("origin_name", it) }
        }
        if (origin != null && origin!!.isNotEmpty()) {
            origin?.let { datas.put("origin", it) }
        }

        channel_name?.let {
            if (it.isNotEmpty()) {
                datas.put("channel_name", it)
            }
        }

        channel_id?.let {
            if (it.isNotEmpty()) {
                datas.put("channel_id", it)
            }
        }

        column_name?.let {
            if (it.isNotEmpty()) {
                datas.put("column_name", it)
            }
        }

        column_id?.let {
            if (it.isNotEmpty()) {
                datas.put("column_id", it)
            }
        }

        play_scene?.let {
            if (it.isNotEmpty()) {
                datas.put("play_scene", it)
            }
        }

        current_time?.let {
            if (it >= 0) {
                datas.put("current_time", it)
            }
        }

        channel_pos?.let {
            if (it >= 0) {
                datas.put("channel_pos", it)
            }
        }

        column_pos?.let {
            if (it >= 0) {
                datas.put("column_pos", it)
            }
        }

        content_pos?.let {
            if (it >= 0) {
                datas.put("content_pos", it)
            }
        }

        // alias, bookAlias, ext1, ext2 and ext3 are written whenever they are non-null, so an
        // empty string clears the stored column.
        alias?.let {
            datas.put("alias", it)
        }
        bookAlias?.let {
            datas.put("bookAlias", it)
        }
        ext1?.let {
            datas.put("ext1", it)
        }
        ext2?.let {
            datas.put("ext2", it)
        }
        ext3?.let {
            datas.put("ext3", it)
        }

        videoLinkType?.let {
            datas.put("videoLinkType", it)
        }

        highlightId?.let {
            datas.put("highlightId", it)
        }

        highlightSort?.let {
            datas.put("highlightSort", it)
        }

        focusVideoPlay?.let {
            if (it == 1) {
                datas.put("focusVideoPlay", it)
            }
        }

        // The comma constant also serves as the SQL separator between assignments, which yields
        // text like "book_name = ?,uid = ?".
        val set = datas.entries.iterator()
        while (set.hasNext()) {
            if (sb.isNotEmpty()) {
                sb.append(WATCHED_CHAPTER_SEPARATOR)
            }
            val entry: MutableMap.MutableEntry<String, Any> = set.next()
            sb.append(entry.key + " = ?")
        }
        // bid 最后加入，对应 WHERE bid = ?
        datas.put("bid", bid)
        // bid is added after the SET loop, so it becomes the last argument and matches WHERE bid =
        // ?. For example, with only book_name set and the defaults elsewhere, the result is SET
        // book_name = ?,uid = ?,add_to_shelf = ? WHERE bid = ?, with 4 arguments. With OR REPLACE,
        // SQLite resolves a uniqueness conflict by deleting the conflicting row.
        val setss = "UPDATE OR REPLACE `history_info` SET $sb WHERE bid = ?"

        return SimpleSQLiteQuery(
            setss,
            datas.values.toTypedArray()
        )
    }

    /**
     * This separator is shared by the watched-chapter list in ext3 and by the SET clause built in
     * buildUpdateSql.
     */
    companion object {
        // 分隔符
        private const val WATCHED_CHAPTER_SEPARATOR = ","
    }

    /**
     * 获取已看章节ID列表
     * @return 已看章节ID集合
     */
    fun getWatchedChapterIds(): LinkedHashSet<String> {
        // Splits on commas, trims each part and drops empty ones; the LinkedHashSet keeps
        // first-seen order and drops repeats. For example, " a, b,,a" becomes {a, b}, and a null
        // ext3 gives an empty set.
        return ext3?.split(WATCHED_CHAPTER_SEPARATOR)
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.toCollection(LinkedHashSet<String>()) ?: LinkedHashSet()
    }

    /**
     * 更新已看章节ID列表
     * @param chapterIds 要保存的章节ID集合
     */
    fun updateWatchedChapterIds(chapterIds: Collection<String>) {
        // Trims, drops empty IDs and removes duplicates while keeping order, so ["a ", " ", "b",
        // "a"] becomes "a,b". An empty result sets ext3 to null, which buildUpdateSql then skips,
        // so the stored column keeps its old value.
        ext3 = chapterIds
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .joinToString(WATCHED_CHAPTER_SEPARATOR)
            .takeIf { it.isNotEmpty() }
    }
}
