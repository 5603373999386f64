package com.dz.foundation.base.utils

import app.network.config.NetworkConfig
import app.prefs.AppPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Host lists read once at start-up: the config's uri list and the stored backup domains, each a
 * JSON array of host names.
 */
object StartupTasks {

    private var uriList: List<String> = emptyList()
    private var domains: List<String> = emptyList()

    fun run() {
        fetchUriList()
        loadDomains()
    }

    fun getUriList(): List<String> = uriList

    fun fetchUriList() {
        uriList = parse(NetworkConfig.uriList)
    }

    fun getDomains(): List<String> = domains

    fun loadDomains() {
        domains = parse(AppPrefs.backupDomains)
    }

    private fun parse(json: String): List<String> {
        if (json.isEmpty()) return emptyList()
        return Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
            ?: emptyList()
    }
}
