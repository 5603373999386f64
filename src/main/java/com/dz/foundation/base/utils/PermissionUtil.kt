package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.dz.foundation.base.module.AppModule

/**
 * Holds a single pending request. Calling requestPermissions again before the result arrives
 * replaces the callback, the request code and the denied list.
 */
object PermissionUtil {
    private var callback: PermissionCallback? = null
    private var requestCode = 0
    private var deniedList: ArrayList<String>? = null

    /**
     * Has permissions boolean
     *
     * @param context     the context
     * @param permissions the permissions
     * @return
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        // With no permissions given this returns true. Otherwise the context must be non-null, or
        // the !! throws.
        if (supportsRuntimePermissions()) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        (context)!!,
                        permission
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Gets denied permissions.
     *
     * @param context     the context
     * @param permissions the permissions
     * @return the denied permissions
     */
    private fun getDeniedPermissions(
        context: Context?,
        permissions: Array<String>
    ): List<String> {
        val deniedPermissions: MutableList<String> = ArrayList()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    (context)!!,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                deniedPermissions.add(permission)
            }
        }
        return deniedPermissions
    }

    /**
     * Supports runtime permissions boolean.
     *
     * @return the boolean
     */
    fun supportsRuntimePermissions(): Boolean {
        return true
    }

    /**
     * Gets notification permission state.
     *
     * @return the notification permission state: 1 when enabled, 2 otherwise
     */
    val notificationPermissionState: Int
        get() = if (NotificationManagerCompat
                .from(AppModule.application)
                .areNotificationsEnabled()
        ) {
            1
        } else {
            2
        }

    /**
     * On request permissions result.
     *
     * @param requestCode  the request code
     * @param permissions  the permissions
     * @param grantResults the grant results
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray?
    ) {
        // The result is ignored unless its code matches the latest request and a callback is set.
        // In that case grantResults must be non-null, or the !! throws.
        val callback = callback
        if (requestCode == this.requestCode && callback != null) {
            // onDenied receives only the permissions whose result was not granted in this
            // response. An empty grantResults counts as denied and passes an empty list.
            if (allPermissionsGranted(permissions, grantResults!!)) {
                callback.onGranted()
                return
            } else {
                callback.onDenied(deniedList)
            }
        }
    }

    /**
     * Request permissions.
     *
     * @param activity    the activity
     * @param requestCode the request code
     * @param permissions the permissions
     */
    fun requestPermissions(
        activity: Activity,
        requestCode: Int, permissions: Array<String>,
        callback: PermissionCallback?
    ) {
        PermissionUtil.callback = callback
        PermissionUtil.requestCode = requestCode
        // Cleared on each request so onDenied reports only this round's refusals.
        deniedList = ArrayList()
        val deniedPermissions: List<String> =
            getDeniedPermissions(
            activity,
            permissions
        )
        // When everything is already granted, no system request is made and no result will reach
        // onRequestPermissionsResult for this call.
        if (deniedPermissions.size > 0) {
            activity.requestPermissions(
                deniedPermissions
                    .toTypedArray<String>(),
                requestCode
            )
        }
    }
    // ---------------静态私有函数-----------------

    /**
     * 所有权限都被允许时返回true，否则返回false
     */
    private fun allPermissionsGranted(
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Treats an empty result array as not granted.
        if (grantResults.size == 0) return false
        var hasDenied = false
        // Assumes permissions and grantResults are index-aligned, so permissions[i] belongs to
        // grantResults[i].
        for (i in grantResults.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                hasDenied = true
                if (deniedList != null) {
                    deniedList!!.add(permissions[i])
                }
            }
        }
        return !hasDenied
    }

    interface PermissionCallback {
        /**
         * On granted.
         */
        fun onGranted()

        /**
         * On denied.
         *
         * @param deniedList the denied list
         */
        fun onDenied(deniedList: ArrayList<String>?)
    }
}
