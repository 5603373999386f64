/*
 * Declares the player service the detail screen uses for player views, ad requests, play events
 * and progress. Its implementation is looked up once through ServiceLocator when the companion
 * initialises, and callers must handle a null result when none is registered.
 */
package ui.player

import android.widget.FrameLayout
import com.dz.business.base.splash.data.ConfigBean
import locator.ServiceLocator
import service.ServiceBase

interface DetailPlayer : ServiceBase {
    companion object DetailPlayerHolder {
        /**
         * Resolved once and cached; later registrations are not seen.
         */
        val service: DetailPlayer? = ServiceLocator.get(DetailPlayer::class.java)

        fun get(): DetailPlayer? = service
    }

    fun bindConfig(config: ConfigBean?)

    /**
     * Returns the controls for the created view, or null.
     */
    fun createPlayerView(adContainer: FrameLayout, isShowStyle: Boolean): PlayerControl?

    fun preparePlay(
        welfareId: Int,
        frontMess: String?,
        frontCurrency: String?,
        supportWallets: List<Int>?,
        from: String,
        taskPage: String,
        callback: (openRewards: Boolean) -> Unit
    )

    fun reportEvent(bookId: String?, event: String?)

    fun getDramaId(): String?

    fun onPlayStateChanged(chapterId: String?, dramaId: String?, isPlaying: Boolean)

    fun pausePlay()

    fun getProgress(): Int?

    suspend fun requestAd(chapterId: String?)

    fun getSource(): String?
}
