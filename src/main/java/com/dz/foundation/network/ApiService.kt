package com.dz.foundation.network

/**
 * Marker for the request interfaces that [DzNetWorkManager.getApi] turns into proxies.
 */
interface ApiService
