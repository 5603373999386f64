/*
 * Measures a MaxHeightNestedScrollView capped at 500 px that holds one child of a given minimum
 * height. The test checks that the measured height is the smaller of content and cap, and that
 * nested scrolling is on only when the content exceeds the cap.
 */
package com.dz.business.base.ui.widget

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaxHeightNestedScrollViewTest {

    private fun measure(contentHeight: Int): MaxHeightNestedScrollView {
        val view = MaxHeightNestedScrollView(RuntimeEnvironment.getApplication())
        view.setMaxHeightPx(500)
        // A plain View has no content, so minimumHeight alone sets how tall it measures.
        view.addView(View(view.context).apply { minimumHeight = contentHeight })
        // AT_MOST 1000 is above both test heights, so only the 500 px cap can limit the result.
        view.measure(
            MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST)
        )
        return view
    }

    @Test
    fun heightIsTheSmallerOfContentAndMax() {
        val tall = measure(800)
        // 800 exceeds 500, so the height is clamped to 500 and nested scrolling is enabled.
        assertEquals(500, tall.measuredHeight)
        assertTrue(tall.isNestedScrollingEnabled)

        val short = measure(300)
        // 300 is under 500, so the view takes the content height and nested scrolling stays off.
        assertEquals(300, short.measuredHeight)
        assertFalse(short.isNestedScrollingEnabled)
    }
}
