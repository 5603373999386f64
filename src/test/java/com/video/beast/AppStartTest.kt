package com.video.beast

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.AppPrefs
import com.dz.business.base.search.intent.SearchIntent
import com.dz.business.main.ui.MainActivity
import com.dz.business.search.ui.page.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start: the replacement server in this JVM, the app booted from its manifest (App, then the
 * launcher activity), the real flow followed screen by screen. Each screen's activity and visible
 * texts are printed and a PNG of it saved under target/screens. Named steps after the main screen:
 * -Dstart.steps=tab:profile,tab:search
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : StartedAppTest() {

    @get:Rule
    val testName = TestName()

    private var screenCount = 0
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun pointTheAppAtTheServer() {
        server.reset()
        startProcess()
    }

    /** Closes every screen the test opened, as leaving the app would. */
    @After
    fun closeScreens() {
        controllers.asReversed().forEach { it.pause().stop().destroy() }
        idle(50)
    }

    @Test
    fun coldStartReachesTheMainScreenOnTheLandingTab() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = launch(launcher)
        assertEquals("com.dz.business.splash.refactor.ColdSplashActivity", splash.javaClass.name)

        val main = follow(splash).last() as MainActivity
        assertTrue(splash.isFinishing)
        // The 1000 answer's landing page picks the tab the main screen opens on.
        val landing = when (AppPrefs.landingPageLocal) {
            2 -> 1
            3 -> 2
            else -> 0
        }
        assertEquals(landing, main.mViewModel.selectedTabIndexState)
        if (main.mViewModel.getTabItemsList().size > landing) {
            assertEquals(landing, main.mViewBinding.bottomBar.currentTabPosition)
        }

        System.getProperty("start.steps")?.split(',')?.filter { it.isNotBlank() }?.forEach { step ->
            val (kind, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (kind) {
                "tab" -> {
                    val index = main.mViewModel.getTabItemsList().indexOfFirst { it.tabType == arg }
                    require(index >= 0) { "no tab $arg" }
                    main.mViewBinding.bottomBar.getTabView(index).performClick()
                    settle()
                    show(main, step)
                }
                else -> error("unknown step $step")
            }
        }
    }

    /** Each tab opens in turn, and Home comes back with the page it had. */
    @Test
    fun everyTabOpensAndHomeComesBack() {
        val main = follow(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)).last() as MainActivity
        val tabs = main.mViewModel.getTabItemsList()
        val home = tabs.first { it.tabType == "home" }
        (tabs.filter { it !== home } + home).forEach {
            main.mViewBinding.bottomBar.getTabView(tabs.indexOf(it)).performClick()
            idle(50)
        }
        assertEquals(tabs.indexOf(home), main.mViewBinding.viewPager.currentItem)
        assertTrue(home.tab_fragment.isResumed)
    }

    @Test
    fun deepLinkAtStartReachesItsTarget() {
        val link = "reelife://app.client?action=search&param={\"searchKey\":\"Harbor\"}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        intent.setClassName(target.packageName, target.name)
        val splash = launch(intent)

        val screens = follow(splash)
        // The main screen opens under the link's target.
        assertEquals(listOf(MainActivity::class.java, SearchActivity::class.java), screens.drop(1).map { it.javaClass })
        assertEquals("Harbor", ((screens.last() as SearchActivity).routeIntent as SearchIntent).searchKey)
    }

    /** Starts the activity the intent names, as Android would, and shows it. */
    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        val activity = controller.get()
        settle()
        show(activity, "")
        return activity
    }

    /** Starts each activity the app asks for, until it asks for none; returns them in order. */
    private fun follow(first: Activity): List<Activity> {
        val screens = mutableListOf(first)
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // Robolectric hands out the most recent start first.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            if (started.isEmpty()) {
                if (screens.last() !== first) break
                idle(50)
                continue
            }
            started.forEach { screens += launch(it) }
        }
        return screens
    }

    /** Runs the main looper and lets background work (requests, ads) finish. */
    private fun settle() {
        repeat(40) { idle(50) }
    }

    /** Prints the screen's activity and visible texts and saves a PNG of it. */
    private fun show(activity: Activity, step: String) {
        val decor = activity.window.decorView
        val texts = mutableListOf<String>()
        collectTexts(decor, texts)
        println("== ${testName.methodName}, screen ${++screenCount}: ${activity.javaClass.name}${if (step.isEmpty()) "" else " ($step)"}")
        texts.forEach { println("   $it") }

        val dm = activity.resources.displayMetrics
        decor.measure(
            View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY)
        )
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels)
        val bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        val name = "${testName.methodName}-%02d-${activity.javaClass.simpleName}".format(screenCount) +
            (if (step.isEmpty()) "" else "-" + step.replace(':', '_')) + ".png"
        FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString().replace('\n', ' ')
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    /** A link to the main screen that names no tab opens the main screen. */
    @Test
    fun deepLinkToTheMainScreenWithoutATabOpensIt() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("reelife://app.client?action=main"))
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        intent.setClassName(target.packageName, target.name)

        assertEquals(listOf(MainActivity::class.java), follow(launch(intent)).drop(1).map { it.javaClass })
    }
}
