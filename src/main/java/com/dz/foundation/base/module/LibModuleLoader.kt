/*
 * Finds LibModule implementations declared in the application's manifest meta-data and
 * instantiates each one reflectively. An entry counts as a module when its value is the string
 * com.dz.module.LibModule, and its key is then taken as the class name. The shared loaded flag
 * makes only the first loadModules call scan.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.pm.PackageManager
import com.dz.foundation.base.utils.LogUtils

object LibModuleLoader {

    val helper = LoaderHelper()

    internal var loaded: Boolean = false

    class LoaderHelper {

        fun loadModules(context: Application): List<LibModule> {
            // Double-checked under the class lock: the first caller gets the scan result, and
            // every later call, including one racing it, gets an empty list. The flag is set
            // before scanning, so a failed scan is never retried.
            if (!loaded) {
                synchronized(LibModuleLoader::class.java) {
                    if (!loaded) {
                        loaded = true
                        return scanModuleMetadata(context)
                    }
                }
            }

            return ArrayList<LibModule>()
        }

        fun scanModuleMetadata(context: Application): List<LibModule> {
            val list: MutableList<LibModule> = ArrayList<LibModule>()

            try {
                // 128 is PackageManager.GET_META_DATA, without which metaData is not filled in; no
                // meta-data gives an empty list.
                val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData ?: return list
                for (key in metaData.keySet()) {
                    val value = metaData[key]
                    if (value == null || value !is String) {
                        continue
                    }
                    if (value.equals("com.dz.module.LibModule")) {
                        try {
                            LogUtils.instance.logInfo("LibModuleFinder", "LibModule:$key")
                            @Suppress("UNCHECKED_CAST")
                            val clzName = Class.forName(key) as Class<out LibModule>

                            newModuleInstance(clzName)?.let {
                                list.add(it)
                            }
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return list
        }

        fun newModuleInstance(clz: Class<out LibModule>): LibModule? {
            var instance: LibModule? = null

            // Needs a public no-argument constructor; any exception is printed and the null return
            // leaves the module out.
            try {
                instance = clz.newInstance()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return instance
        }
    }
}
