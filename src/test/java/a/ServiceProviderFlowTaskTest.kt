package a

import android.app.Activity
import android.app.Application
import com.dz.foundation.base.utils.KvStore
import com.dz.foundation.base.utils.LocalActivityMgr
import com.therouter.flow.Digraph
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceProviderFlowTaskTest {

    @Test
    fun activityManagerAndKvMigrationTasksRunBeforeInitialization() {
        val digraph = Digraph()
        ServiceProvider__TheRouter__972628086.addFlowTask(RuntimeEnvironment.getApplication(), digraph)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(KvStore.getBoolean("hasMigrate", false))
        assertFalse(LocalActivityMgr.getActivityStack().contains(activity))

        digraph.beforeSchedule()

        assertTrue(KvStore.getBoolean("hasMigrate", false))
        val next = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(LocalActivityMgr.getActivityStack().contains(next))
    }
}
