/*
 * Keeps one NetworkTraceBean per request id in an insertion-ordered map and measures elapsed time
 * between named stages.
 */
package app.fenlavan

import com.dz.foundation.networkEngine.data.NetworkTraceBean

object NetworkTraceUtil {
    var traceMap: MutableMap<String, NetworkTraceBean> = LinkedHashMap()

    fun getOrCreateTrace(requestId: String?): NetworkTraceBean? {
        // Null or blank ids get null and nothing is stored; a repeated id returns the first bean,
        // keeping its original time.
        if (requestId.isNullOrBlank()) return null
        if (traceMap.containsKey(requestId)) {
            return traceMap[requestId]
        }
        val traceBean = NetworkTraceBean()
        traceBean.id = requestId
        traceBean.time = System.currentTimeMillis()

        traceMap[requestId] = traceBean
        return traceBean
    }
    
    /**
     * 获取某个阶段的耗时。
     */
    fun calculateDuration(eventsTimeMap: Map<String, Long>, startStage: String?, endStage: String?): Long {
        return if (eventsTimeMap.containsKey(startStage) && eventsTimeMap.containsKey(endStage)) {
            // Start at 100 and end at 350 gives 250; a missing stage gives 0, and an end before
            // the start gives a negative value.
            eventsTimeMap[endStage]!! - eventsTimeMap[startStage]!!
        } else {
            0L
        }
    }
}
