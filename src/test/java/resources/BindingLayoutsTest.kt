/*
 * Inflates, under Robolectric, every layout that the data binding mapper ties to its own resource
 * id, and checks that each gives a binding whose view and nested-binding fields are all set. The
 * layouts are inflated in a themed FragmentActivity, and each failure is collected by name so that
 * one run reports them all.
 */
package resources

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.video.beast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    /** Every layout a first-commit mapper knows inflates into its Binding with each bound view found. */
    @Test
    fun everyBindingLayoutInflatesWithAllItsViews() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The components among the views take their view models from the activity they are in.
        val host = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the built but not yet created activity, so it is in place before
        // setup creates the activity and the layouts inflate against it.
        host.get().setTheme(R.style.AppTheme)
        val activity = host.setup().get()
        val inflater = LayoutInflater.from(activity)
        // The app's mapper, as DataBindingUtil makes it (its constructor is package-private).
        val mapper = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as DataBinderMapper
        val missing = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            // Layouts the mapper does not know, or knows under another id, are skipped, so only
            // layouts with a generated binding are inflated and counted.
            if (mapper.getLayoutId("layout/${field.name}_0") != id) continue
            val binding: ViewDataBinding? = try {
                DataBindingUtil.inflate(inflater, id, FrameLayout(activity), false)
            } catch (e: android.view.InflateException) {
                // A <merge> root cannot be inflated without attaching it, so only that error is
                // retried with attach true on a fresh parent; any other inflate error fails the
                // test.
                if (e.message?.contains("<merge") != true) throw e
                DataBindingUtil.inflate(inflater, id, FrameLayout(activity), true)
            }
            if (binding == null) { missing += field.name; continue }
            bound++
            for (f in binding.javaClass.fields) {
                // Only view and nested-binding fields are checked, so a bound view inside an
                // included layout is reported as, for example, "layout.toolbar".
                if (!View::class.java.isAssignableFrom(f.type) && !ViewDataBinding::class.java.isAssignableFrom(f.type)) continue
                if (f.get(binding) == null) missing += "${field.name}.${f.name}"
            }
        }
        // Guards the check below: if the mapper matched no layout, the missing list would stay
        // empty and the test would pass.
        assertTrue("no layout bound", bound > 90)
        assertEquals(emptyList<String>(), missing)
    }
}
