/*
 * Recommendation view service that exposes its fragment and book details; the locator lookup runs
 * once when the companion is initialized, and getService returns that cached result, which may be
 * null.
 */
package view

import androidx.fragment.app.Fragment
import locator.ServiceLocator
import service.ServiceBase

interface RecommendView : ServiceBase {
    val fragment: Fragment

    val chapterName: String?

    var coverUrl: String?

    var duration: Long?

    val bookName: String?

    fun setSubtitle(subtitle: String)

    fun setTitle(title: String?)

    companion object {
        private val service: RecommendView? = ServiceLocator.get(RecommendView::class.java)

        fun getService(): RecommendView? = service
    }
}
