/*
 * Gathers the page context that tracking events share and attaches it when the event is reported.
 * report() runs applyPageInfo() first. That method finds the source page and fills the cmap,
 * premap and, when enabled, smap groups from that page's track info. prepare() runs next, and then
 * the base report. Each group is written twice: as a nested map under putData, which drops null or
 * empty fields, and as flat prefixed params that pass values through as given, nulls included.
 * Column values held on the instance override the page's column only in the nested cmap map.
 */
package com.dz.business.track.events.sensor

import android.text.TextUtils
import app.track2.BaseTrackEvent
import app.track2.putData
import app.track2.putParam
import app.track2.TrackManager
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import java.util.HashMap

/**
 * 基础公共埋点属性
 */
open class CmapTE : BaseTrackEvent() {
    /**
     * Read through the open getColumn() when setCmap runs. A non-empty value replaces the page's
     * column in the nested cmap map.
     */
    private var column: String? = null  //栏目名

    /**
     * Read through getColumnId() in setCmap. A non-empty value replaces the page's column_id in
     * the nested cmap map only.
     */
    private var columnId: String? = null  //栏目 ID

    open fun setColumn(column: String?) {
        this.column = column
    }

    open fun setColumnId(columnId: String?) {
        this.columnId = columnId
    }

    /**
     * 开启 s_map 参数上报
     */
    open fun isSmapEnabled(): Boolean {
        // When a subclass returns false, applyPageInfo skips setSmap, so neither the smap map nor
        // any s_ params are written.
        return true
    }

    /**
     * 子类重写此方法,调用 setColumn() 以及 setColumnId() 方法设置值.
     */
    open fun prepare() {}

    /**
     * If no "from" param was set, the cached current page supplies both the from value and the
     * maps. Otherwise the maps come from the current page when its name matches from, or else from
     * the page cache looked up by that name. If the lookup finds nothing, every map is sent empty.
     */
    open fun applyPageInfo() {
        val from = getParams()["from"]

        val curCmap: PageTrackInfo?

        if (from == null) {
            curCmap = TrackManager.getCurrentPageInfo()
            if (curCmap != null) {
                // setFrom runs only when the page has a non-null name, so from stays unset
                // otherwise.
                curCmap.pageName?.let { setFrom(it) }
            }
        } else {
            // The stored from is read back as a String, the type that setFrom and setFromPage
            // store.
            val fromPage = from as String
            // from 参数是否为当前页
            val equals = TextUtils.equals(
                fromPage,
                TrackManager.getCurrentPageInfo()?.pageName
            )
            // from is non-null in this branch, so a match needs a current page whose name equals
            // it.
            if (equals) {
                curCmap = TrackManager.getCurrentPageInfo()
            } else {
                // A cache miss leaves curCmap null, and every group below is then written empty.
                curCmap = TrackManager.getPageInfoCache()[fromPage]
            }
        }

        // With curCmap null, each setter gets null. That yields empty nested maps and null flat
        // params, though instance column values can still fill cmap.
        setCmap(curCmap?.cmap)
            .setPremap(curCmap?.premap)
        if (isSmapEnabled()) {
            setSmap(curCmap?.smap)
        }
    }

    open fun getColumn(): String? {
        return column
    }

    open fun getColumnId(): String? {
        return columnId
    }

    fun setCmap(cmap: PageMapInfo?): CmapTE {
        // Only non-null, non-empty fields enter the map. For example, page_name "home" with an
        // empty tab gives {page_name=home}.
        val map: HashMap<String, String?> = HashMap()
        if (!cmap?.page_name.isNullOrEmpty()) map["page_name"] = cmap?.page_name
        if (!cmap?.tab.isNullOrEmpty()) map["tab"] = cmap?.tab
        if (!cmap?.channel.isNullOrEmpty()) map["channel"] = cmap?.channel
        if (!cmap?.column.isNullOrEmpty()) map["column"] = cmap?.column
        if (!cmap?.columnId.isNullOrEmpty()) map["column_id"] = cmap?.columnId

        // These run after the page fields, so an instance column of "x" overwrites the page's
        // column under the same key.
        if ((getColumn()?.length ?: 0) > 0) map["column"] = getColumn()
        if ((getColumnId()?.length ?: 0) > 0) map["column_id"] = getColumnId()

        putData("cmap", map)
        // The flat c_ params take the page values directly and ignore the instance column
        // overrides.
        return putParam("c_page_name", cmap?.page_name)
            .putParam("c_tab", cmap?.tab)
            .putParam("c_channel", cmap?.channel)
            .putParam("c_column", cmap?.column)
            .putParam("c_column_id", cmap?.columnId)
    }

    fun setFrom(from: String?): CmapTE {
        // from is stored both as data and as a param. applyPageInfo checks the param copy.
        return putData("from", from).putParam("from", from)
    }

    fun setPremap(premap: PageMapInfo?): CmapTE {
        val map: HashMap<String, String?> = HashMap()
        if (!premap?.page_name.isNullOrEmpty()) map["page_name"] = premap?.page_name
        if (!premap?.tab.isNullOrEmpty()) map["tab"] = premap?.tab
        if (!premap?.channel.isNullOrEmpty()) map["channel"] = premap?.channel
        if (!premap?.column.isNullOrEmpty()) map["column"] = premap?.column
        if (!premap?.columnId.isNullOrEmpty()) map["column_id"] = premap?.columnId
        putData("premap", map)
        return putParam("pre_page_name", premap?.page_name)
            .putParam("pre_tab", premap?.tab)
            .putParam("pre_channel", premap?.channel)
            .putParam("pre_column", premap?.column)
            .putParam("pre_column_id", premap?.columnId)
    }

    fun setSmap(smap: PageMapInfo?): CmapTE {
        val map: HashMap<String, String?> = HashMap()
        if (!smap?.page_name.isNullOrEmpty()) map["page_name"] = smap?.page_name
        if (!smap?.tab.isNullOrEmpty()) map["tab"] = smap?.tab
        if (!smap?.channel.isNullOrEmpty()) map["channel"] = smap?.channel
        if (!smap?.column.isNullOrEmpty()) map["column"] = smap?.column
        if (!smap?.columnId.isNullOrEmpty()) map["column_id"] = smap?.columnId
        putData("smap", map)
        return putParam("s_page_name", smap?.page_name)
            .putParam("s_tab", smap?.tab)
            .putParam("s_channel", smap?.channel)
            .putParam("s_column", smap?.column)
            .putParam("s_column_id", smap?.columnId)
    }

    override fun report() {
        // applyPageInfo has already read getColumn and getColumnId through setCmap before prepare
        // runs.
        applyPageInfo()
        prepare()
        super.report()
    }
}
