/*
 * Keeps a map of per-key float durations that is read once from RewardsKv JSON when the object is
 * first used. saveDurations writes the map back along with the time of the save. The same tag is
 * used in log output as the upload code.
 */
package com.dz.business.rewards.utils

import android.util.Log
import com.dz.foundation.base.utils.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import app.rewards.kv.RewardsKv

/**
 * 播放时长缓存
 */
object PlayingDurationCache {
    /**
     * Must stay declared above durationMap, because object properties initialise in order and
     * loadDurations reads gson.
     */
    private val gson = Gson()
    private var durationMap = loadDurations()
    var lastSaveTime = RewardsKv.localPlayingDurationTimeStamp


    fun serializeDurations(map: Map<String, Float>): String {
        val json = gson.toJson(map) ?: ""
        LogUtil.debug("PlayingStatisticsMgr", "convertLocalPlayingDurationToString json = $json")
        return json
    }

    @Synchronized
    fun loadDurations(): ConcurrentHashMap<String, Float> {
        val json = RewardsKv.localPlayingDuration
        val typeToken = object : TypeToken<ConcurrentHashMap<String, Float>>() {}.type
        // Malformed JSON is logged and yields an empty map. Gson returns null for empty input,
        // which also ends as an empty map.
        val map = try {
            gson.fromJson<ConcurrentHashMap<String, Float>>(json, typeToken)
        } catch (e: Exception) {
            Log.e("PlayingStatisticsMgr", "getLocalPlayingDurationFromKV exception = $e")
            null
        }
        return map ?: ConcurrentHashMap()
    }

    @Synchronized
    fun saveDurations() {
        // The timestamp is taken before the write, so it marks when the save began.
        val currentTimeMillis = System.currentTimeMillis()
        saveMapToKV(durationMap)
        lastSaveTime = currentTimeMillis
        // The time is persisted too, so lastSaveTime survives a restart through its initializer.
        RewardsKv.localPlayingDurationTimeStamp = lastSaveTime
    }

    private fun saveMapToKV(map: Map<String, Float>) {
        val json = serializeDurations(map)
        LogUtil.debug("PlayingStatisticsMgr", "saveMapToKV json = $json")
        RewardsKv.localPlayingDuration = json
    }

}
