/*
 * A base for card components that play a video inside a rounded container. Each playback call is
 * forwarded to a CardBookPlayer, which onViewReady creates around this component. Subclasses
 * supply the container through getPlayerView and can override onDelegateReady, which resetVideo
 * calls after releasing the player. Before onViewReady runs the delegate is null, so the
 * forwarding methods do nothing and the two state queries return false.
 */
package com.dz.business.home.ui.component.autoPlay

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import app.home.autoplay.CardBookPlayer
import app.player3.PlayerListener
import autoplay.AutoPlayLogger
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.ui.RoundRelativeLayout
import com.dz.business.base.ui.player.VideoPlayerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

abstract class AbsUICardBookItemComp<VB : ViewDataBinding, M>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : UIConstraintComponent<VB, M>(context, attrs, defStyleAttr) {

    /**
     * Null until onViewReady, which is why every use goes through a safe call.
     */
    var cardBookItemCompDelegate: CardBookPlayer? = null

    abstract fun getPlayerView(): ViewGroup?

    override fun onViewReady() {
        // getPlayerView() must return a RoundRelativeLayout at this point, or the cast throws.
        cardBookItemCompDelegate = CardBookPlayer(this)
        (getPlayerView() as RoundRelativeLayout).setRoundMode(1)
    }

    /**
     * 重置播放后回调，供子类扩展
     * */
    open fun onDelegateReady() {
    }

    fun bindCover(itemData: BookInfo, rlPlayer: RoundRelativeLayout, coverIv: AppCompatImageView) {
        this.cardBookItemCompDelegate?.bind(itemData, rlPlayer, coverIv)
    }

    /**
     * 是否正在播放
     * */
    fun isPlaying() = this.cardBookItemCompDelegate?.isPlaying() == true

    /**
     * 此播放器是否已经准备好来播放
     * */
    fun isVideoReady() = this.cardBookItemCompDelegate?.isPlayerActive() == true

    /**
     * 暂停当前视频播放
     * */
    fun pauseVideo() {
        this.cardBookItemCompDelegate?.onPause()
    }

    /**
     * 继续播放视频
     * */
    fun resumeVideo() {
        this.cardBookItemCompDelegate?.startPlay()
    }

    /**
     * 重置播放器，之后回调onDelegateReady
     * */
    fun resetVideo() {
        // Release runs first, so a subclass's onDelegateReady sees the player already released.
        this.cardBookItemCompDelegate?.release()
        onDelegateReady()
    }

    open fun onDetach() {
    }

    fun autoPlayVideo(
        textureView: TextureView,
        videoPlayerView: VideoPlayerView,
        percent: Long,
        playerListener: PlayerListener?
    ) {
        AutoPlayLogger.logError("autoPlayVideo: cardBookItemCompDelegate是否为空 ${cardBookItemCompDelegate == null}，videoPlayerView为空? false,textureView为空? false")
        // The arguments are reordered for the delegate: the listener comes before percent.
        cardBookItemCompDelegate?.attachPlayer(textureView, videoPlayerView, playerListener, percent)
    }

    /**
     * 恢复播放
     * */
    fun onResume() {
        cardBookItemCompDelegate?.onResume()
    }

    fun getTextureViewParent(): ViewGroup? {
        return cardBookItemCompDelegate?.getTextureParent()
    }

    fun stopVideo() {
        cardBookItemCompDelegate?.onStop()
    }
}
