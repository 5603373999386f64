/*
 * Holds one view's element tracking attributes. The setters fill them in, and toMap emits only the
 * ones that were set. The ignore flag is read through ignoreAutoTrack and is never part of the
 * map.
 */
package com.dz.business.track

/**
 * View 的元素埋点属性，保存在 View 的 tag 中
 */
class TrackProperties {
    private var elementId: String? = null
    private var elementContent: String? = null
    private var elementParam: Any? = null
    private var ignore = false

    /**
     * 是否忽略全埋点自动采集
     */
    val ignoreAutoTrack: Boolean
        get() = ignore

    fun setElementId(elementId: String) {
        this.elementId = elementId
    }

    fun setElementContent(elementContent: String) {
        this.elementContent = elementContent
    }

    fun setElementParam(elementParam: Any) {
        this.elementParam = elementParam
    }

    fun setIgnoreAutoTrack(ignore: Boolean) {
        this.ignore = ignore
    }

    /**
     * 未设置的属性不放入
     */
    fun toMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        // The escaped keys become "$element_id" and "$element_content"; element_param has no "$"
        // prefix.
        elementId?.let { map["\$element_id"] = it }
        elementContent?.let { map["\$element_content"] = it }
        elementParam?.let { map["element_param"] = it }
        return map
    }
}
