/*
 * Starts the network layer by passing the context to OkHttpClientFactory.
 */
package com.dz.foundation.network

import android.content.Context
import app.network2.OkHttpClientFactory

/**
 * 初始化网络
 */
fun init(context: Context){
    OkHttpClientFactory.initNetwork(context)
}
