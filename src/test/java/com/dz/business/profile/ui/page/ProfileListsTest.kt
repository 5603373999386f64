/*
 * Each test opens the profile page once and then creates its data: a history row in the database,
 * or a collect or like request to the server. It opens the page again, and that second page is the
 * one whose list is checked. The list's recycler is looked up in the profile's child fragments,
 * and the test waits for its row count. History and My List rows are then removed through edit
 * mode, and the database or the server's favourites are checked. The last test logs in, likes an
 * episode, hides the Liked list and logs out, then shows the list again and expects it empty.
 */
package com.dz.business.profile.ui.page

import android.app.Application
import android.content.Intent
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.children
import app.route.RouteNavigator
import com.dz.business.base.BBaseModule
import com.dz.business.base.ui.component.CommonConfirmDialogComp
import com.dz.business.profile.ProfileModule
import com.dz.business.profile.ui.component.LoginDialogComp
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.router.DzRouterManager
import com.dz.platform.login.SignInProvider
import app.click.ThrottledClickListener
import app.profile.factory.ViewIds
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.CollectOrLikeRequestBean
import com.dz.business.base.load.DBHelper
import com.dz.business.base.network.BBaseNetWork
import com.dz.business.profile.network.ProfileNetWork
import com.dz.business.profile.ui.component.FavoriteVideoItemComp
import com.dz.business.track.TrackModule
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onSuccess
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.FragmentContainerActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlinx.coroutines.runBlocking
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The profile tab's three lists: what the user watched, collected and liked shows up there, and
 * the edit mode's delete bar removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileListsTest : StartedAppTest() {

    @Before
    fun setUp() {
        server.reset()
        attachApp()
        TrackModule().onCreate()
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    /**
     * Returns only after the header id is filled in, so the page's first server answer has landed.
     */
    private fun openProfile(): ProfileFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra("fragmentClazz", ProfileFragment::class.java)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        idleUntil { page.mViewBinding.tvId.text.isNotEmpty() }
        return page
    }

    /**
     * Sends a request and waits until its `onEnd` fires. Returns the success body, or null if no
     * success arrived.
     */
    private fun <M> send(request: DataRequest<M>): M? {
        var response: M? = null
        var ended = false
        request.onSuccess { response = it }.onEnd { ended = true }.doRequest()
        idleUntil { ended }
        return response
    }

    /**
     * Finds the one child fragment of type `F`. `single()` fails while that fragment does not
     * exist yet, and `!!` fails if it has no recycler.
     */
    private inline fun <reified F : ProfileListBaseFragment<*, *>> list(page: ProfileFragment): DzRecyclerView =
        page.childFragmentManager.fragments.filterIsInstance<F>().single().getRecyclerView()!!

    /** Selects the list's first row in edit mode and presses the delete bar's button. */
    private fun deleteFirstRow(page: ProfileFragment, recycler: DzRecyclerView) {
        // Enters edit mode, selects the first row by clicking its root, then presses the delete
        // button in the edit bar. The first row must be a `UIConstraintComponent`, or the cast
        // fails.
        click(page.mViewBinding.ivEditEnter)
        click((recycler.getChildAt(0) as UIConstraintComponent<*, *>).mViewBinding.root)
        click(page.mViewBinding.layoutEdit.findViewById<TextView>(ViewIds.btn_delete))
    }

    /** A drama saved as watched is in History; selecting it and deleting takes it out of the database. */
    @Test
    fun watchedDramaIsInHistoryUntilDeleted() {
        // The data is created between the two openings, so the page opened afterwards is the one
        // that loads it.
        openProfile()
        runBlocking {
            // `runBlocking` waits until the save is done before the page opens.
            DBHelper.saveHistory(BookInfo(bookId = "3001", bookName = "The Quiet Heir"), ChapterInfo(chapterId = "2"))
        }

        val page = openProfile()
        val history = list<HistoryVideoFragment>(page)
        // `childCount` counts the row views laid out, so 1 means exactly one row is shown.
        idleUntil { history.childCount == 1 }

        deleteFirstRow(page, history)
        idleUntil { history.childCount == 0 }
        // After the delete, looking up "3001" in history finds nothing.
        assertNull(runBlocking { DBHelper.queryHistory("3001") })
    }

    /** A collected drama is in My List; deleting it there removes it from the server's favourites. */
    @Test
    fun collectedDramaIsInMyListUntilDeleted() {
        openProfile()
        send(BBaseNetWork.get().collectOrLike().setParams(CollectOrLikeRequestBean("3002", isCollected = true)))

        val page = openProfile()
        // Page 1 is My List. It is selected before `list()` looks up its fragment.
        page.mViewBinding.viewPager.currentItem = 1
        val myList = list<CollectVideoFragment>(page)
        idleUntil { myList.childCount == 1 }

        deleteFirstRow(page, myList)
        idleUntil { myList.childCount == 0 }
        // The server's favourites, page 1, must be null or empty once the row is deleted.
        assertTrue(send(ProfileNetWork.get().getFavorites().setPage(1))!!.data!!.bookList.isNullOrEmpty())
    }

    /** A liked episode is in the Liked list. */
    @Test
    fun likedEpisodeIsInLiked() {
        openProfile()
        send(BBaseNetWork.get().collectOrLike().setParams(CollectOrLikeRequestBean("3003", "3", isLiked = true)))

        val page = openProfile()
        // Page 2 is Liked.
        page.mViewBinding.viewPager.currentItem = 2
        val liked = list<LikedVideoFragment>(page)
        idleUntil { liked.childCount == 1 }
        assertEquals("The Substitute Bride", (liked.getChildAt(0) as FavoriteVideoItemComp).mViewBinding.tvName.text.toString())
    }

    /** Logging out while Liked is hidden: shown again, it lists the guest's likes, not the account's. */
    @Test
    fun hiddenListShowsTheNewUserAfterLogout() {
        // Only this test needs the login dialog and the settings page, so it starts the base and
        // profile modules and routing here.
        BBaseModule().onCreate()
        ProfileModule().onCreate()
        LocalActivityMgr.register(app)
        DzRouterManager.getInstance().setTargetHandler { target, intent -> RouteNavigator.navigate(target, intent) }
        val page = openProfile()
        SignInProvider.setAccount(SignInProvider.Account("g-200", "Bo", null, "bo@example.com"))
        click(page.mViewBinding.layoutUser)
        click(page.requireActivity().findViewById<ViewGroup>(android.R.id.content).children
            .filterIsInstance<LoginDialogComp>().single().mViewBinding.tvLoginGoogle)
        idleUntil { page.mViewBinding.tvName.text.toString() == "Bo" }
        // The like is made while logged in as "Bo", so it belongs to that account.
        send(BBaseNetWork.get().collectOrLike().setParams(CollectOrLikeRequestBean("3003", "3", isLiked = true)))
        page.mViewBinding.viewPager.currentItem = 2
        val liked = list<LikedVideoFragment>(page)
        // `liked` is the recycler found while logged in; the final check reads this same
        // reference.
        idleUntil { liked.childCount == 1 }
        // Moving to page 0 hides Liked before the logout.
        page.mViewBinding.viewPager.currentItem = 0

        val settings = Robolectric.buildActivity(ProfileSettingActivity::class.java).setup().get()
        click(settings.mViewBinding.layoutLogOut)
        click(settings.findViewById<ViewGroup>(android.R.id.content).children
            .filterIsInstance<CommonConfirmDialogComp>().single().mViewBinding.btnSure)
        idleUntil { page.mViewBinding.tvName.text.toString() == "Log in" }

        page.mViewBinding.viewPager.currentItem = 2
        // Back on Liked after logout, the same recycler must drop "Bo"'s row and show none.
        idleUntil { liked.childCount == 0 }
    }
}
