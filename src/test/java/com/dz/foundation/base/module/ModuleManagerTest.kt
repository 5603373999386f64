/*
 * Checks that modules named in the application's manifest meta-data are created in priority order.
 * The test writes that meta-data into Robolectric's package info, then runs ModuleManager.init and
 * AppModule.onCreate. Each module's onCreate appends to the shared created list, and the test
 * asserts the list's order.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

val created = mutableListOf<String>()

class LaterModule : LibModule() {
    override fun onCreate() {
        created += "later"
    }
}

class FirstModule : LibModule() {
    /**
     * LaterModule does not override getPriority, yet this module is expected to be created first
     * even though it is listed second in the meta-data.
     */
    override fun getPriority(): Int = 0

    override fun onCreate() {
        created += "first"
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleManagerTest {

    @Test
    fun modulesDeclaredInTheManifestStartInPriorityOrder() {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData = Bundle().apply {
            putString(LaterModule::class.java.name, "com.dz.module.LibModule")
            putString(FirstModule::class.java.name, "com.dz.module.LibModule")
            // Other meta-data is not a module.
            putString(ModuleManagerTest::class.java.name, "something else")
        }
        AppModule.attachBaseContext(app)

        ModuleManager.init(app)
        AppModule.onCreate()

        assertEquals(listOf("first", "later"), created)
    }
}
