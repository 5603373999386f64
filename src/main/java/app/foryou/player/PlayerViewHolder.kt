/*
 * Wraps one feed item view whose PlayerControllerComp does the actual work: binding book data,
 * attaching a pool player, switching the video index and refreshing like or collect state.
 * initViews must run before any other method, because each of them reaches the lateinit
 * controller. The adapter calls bindItem for data, then playVideo and setCurrentIndex when a
 * player is handed over, and updateByScene for partial refreshes.
 */
package app.foryou.player

import android.view.View
import app.foryou.ui.ForyouViewIds
import app.player2.PlayerItem
import app.prefs.AppPrefs
import app.ui.viewholder.BaseViewHolder
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.detail.emums.UpdateScene
import com.dz.business.foryou.ui.component.PlayerControllerComp
import com.dz.business.foryou.ui.component.VideoHolderComp
import com.dz.business.foryou.vm.ForYouViewModel

class PlayerViewHolder(view: View) :
    BaseViewHolder<BookInfo, ForYouViewModel>(view) {

    lateinit var controller: PlayerControllerComp

    //记录的高度
    private var itemHeight: Int = 0

    override fun initEvents() {
        ((itemView as? VideoHolderComp))?.listener = object :
            VideoHolderComp.SizeChangeListener {
            override fun onSizeChanged(
                newWidth: Int,
                newHeight: Int,
                oldWidth: Int,
                oldHeight: Int
            ) {
                if (newHeight != itemHeight) {
                    itemHeight = newHeight
                }
            }
        }
    }

    override fun initViews() {
        controller = itemView.findViewById(ForyouViewIds.controller)
    }

    /**
     * 绑定显示
     */
    fun playVideo(playerItem: PlayerItem?, indent: Int) {
        // Read before the controller calls; RecyclerView returns -1 here when the holder is not
        // bound to a position.
        val index = bindingAdapterPosition
        controller.playVideo(
            playerItem, data?.mp4720p, indent, data?.videoInfoList
        )
        //绑定静音状态变化
        controller.updateVideoSound(AppPrefs.forYouHeightWidthRatio, false)
        //绑定播放状态的变化
        controller.bindPlayerCallbacks(index)
    }

    /**
     * 根据收藏点击信息，更新状态
     */
    fun updateCollect(item: BookInfo) {
        controller.updateFunctionLayer(item)
    }

    /**
     * 根据点赞信息，更新各个状态
     */
    fun updateLike(item: BookInfo) {
        controller.updateLikeState(item)
    }

    /**
     * 刷新当前的数据
     */
    fun refreshPlayer() {
        // No scene is passed, so both like and collect state are refreshed.
        data?.let { updateByScene(it) }
    }

    /**
     * 释放播放器
     */
    fun releasePlayer() {
        controller.resetInfoLayer()
    }

    /**
     * 设置当前的播放索引
     */
    fun setCurrentIndex(index: Int) {
        controller.prepareVideo(index)
    }

    /**
     * 设置数据显示
     */
    override fun bindItem(data: BookInfo, viewModel: ForYouViewModel, position: Int) {
        this.data = data
        this.viewModel = viewModel

        controller.setBookData(context, data)
    }

    /**
     * 设置该播放器对应的索引
     */
    fun setPlayerIndex(index: Int) {
        controller.switchVideo(index)
    }

    /**
     * 根据场景刷新
     */
    fun updateByScene(data: BookInfo, flagScene: UpdateScene? = null) {
        this.data = data

        if (data != null) {
            // bindData runs for every scene before the scene-specific update; UI refreshes the
            // info layer only, while null or any other scene refreshes like and collect together.
            controller.bindData(data)
            when (flagScene) {
                UpdateScene.LIKE -> updateLike(data) //点赞
                UpdateScene.COLLECT -> updateCollect(data) //收藏
                UpdateScene.UI -> controller.updateInfo(data)
                else -> {
                    updateLike(data)
                    updateCollect(data)
                }
            }
        }
    }
}
