/*
 * Wraps a request failure together with the DataRequest that produced it. It derives a user-facing
 * message, a numeric error code and several classification flags from the wrapped cause.
 * Connection, timeout, unknown-host, other IO and HTTP code failures all map to the same
 * not-network string resource.
 */
package com.dz.foundation.network.requester

import android.net.ParseException
import android.text.TextUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.StringResources
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException

class RequestException(e: Throwable?, val dataRequest: DataRequest<*>) : Exception(e) {
    override val message: String
        get() {
            // Assumes a cause was supplied. JSON and parse errors prefix the cause message to the
            // not-network text. Other unlisted causes use their own message unless it is null or
            // empty.
            val cause = cause!!
            var msg: String?
            when (cause) {
                is JSONException,
                is ParseException ,
                -> msg = cause.message + AppModule.getApplication().getString(StringResources.app_resource_not_network)
                is ConnectException -> msg = AppModule.getApplication().getString(StringResources.app_resource_not_network)
                is SocketTimeoutException -> msg = AppModule.getApplication().getString(StringResources.app_resource_not_network)
                is UnknownHostException -> msg = AppModule.getApplication().getString(StringResources.app_resource_not_network)
                is IOException -> msg = AppModule.getApplication().getString(StringResources.app_resource_not_network)
                is HttpCodeException -> msg = AppModule.getApplication().getString(StringResources.app_resource_not_network)
                else -> {
                    msg = cause.message
                    if (TextUtils.isEmpty(msg)){
                            msg = AppModule.getApplication().getString(StringResources.app_resource_not_network)
                    }
                }
            }
            return msg!!
        }

    /**
     * 是否需要打点
     */
    fun needTracker(): Boolean {
        // No cause, connection refusals and timeouts are not tracked; every other cause is
        // tracked, including UnknownHostException.
        if (cause != null) {
            if (cause is ConnectException) {
                return false
            }
            return if (cause is SocketTimeoutException) {
                false
            } else true
        }
        return false
    }

    fun getExceptionClass(): String {
        return if (cause != null) {
            // Gives the fully qualified name, such as java.net.ConnectException.
            cause!!.javaClass.name
        } else "unknown"
    }

    val isHttpCodeException: Boolean
        get() = cause is HttpCodeException

    val isResponseCodeException: Boolean
        get() = cause is ResponseCodeException

    val isNetWorkError: Boolean
        get() {
            // Only connect, timeout and unknown-host causes count; other IOExceptions return
            // false.
            val cause = cause!!
            //if connect timeout or host not reached treat as network error
            if (cause is ConnectException) {
                return true
            } else if (cause is SocketTimeoutException) {
                return true
            } else if (cause is UnknownHostException) {
                return true
            }
            return false
        }

    /**
     * Holds the code of an HttpCodeException or ResponseCodeException cause and stays null for any
     * other cause.
     */
    var errorCode: Int? = null
    companion object {}

    /**
     * Must stay below the errorCode declaration: initializers run top to bottom, so an init placed
     * earlier would have its value reset to null.
     */
    init {
        if (e is HttpCodeException) {
            errorCode = e.code
        } else if (e is ResponseCodeException) {
            errorCode = e.code
        }
    }
}
