/*
 * Shows one image of the vertical banner as a rounded cover loaded through Glide, with a play icon
 * and a badge. When the image's URL is not yet in ImageIdCache, a Glide listener extracts a dark
 * muted color from the loaded bitmap, stores it under the URL and passes it to ItemActionListener.
 * Cover taps go to the same listener. The card component reads that cached color again when a page
 * is selected, so ImageIdCache is state shared by both components.
 */
package com.dz.business.home.ui.component.operation.banner.vertical

import app.action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.home.data.ImageInfo
import com.dz.business.home.databinding.HomeCompOperationBannerItemVerticalBinding
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.imagecache.ImageIdCache
import app.resources3.DrawableIds
import app.util.BadgeHelper

class OperationBannerItemVerticalComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) : UIConstraintComponent<HomeCompOperationBannerItemVerticalBinding, ImageInfo>(
    context, attrs, defStyleAttr!!
), ActionListenerOwner<OperationBannerItemVerticalComp.ItemActionListener> {

    override var mActionListener: ItemActionListener? = null

    override fun bindData(data: ImageInfo?) {
        super.bindData(data)
        data?.let { imageInfo ->
            LogUtil.d("Banner", "bindData: banner imageUrl=${imageInfo.url}")
            // 检查缓存
            val hasCachedValue = ImageIdCache.containsUrl(imageInfo.url.orEmpty())

            mViewBinding.ivCover.loadRoundImg(
                imageInfo.url,
                6.dp,
                DrawableIds.bbase_ic_cover_default,
                DrawableIds.bbase_ic_cover_default,
                if (hasCachedValue) {
                    null
                } else {
                    object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Palette.generate() runs synchronously inside the callback.
                            // getDarkMutedColor falls back to Color.BLACK when the bitmap has no
                            // dark muted swatch, so every non-null bitmap yields a color.
                            resource?.let {
                                val palette = Palette.from(it).generate()
                                val darkMutedColor = palette.getDarkMutedColor(Color.BLACK)
                                LogUtil.d("banner_item_vertical", "darkMutedColor $darkMutedColor")
                                // The color is cached and reported only for a non-null URL. The
                                // report carries mData as it is when the callback fires.
                                imageInfo.url?.let { url ->
                                    ImageIdCache.putUrlValue(url, darkMutedColor)
                                    mActionListener?.onColorExtracted(mData, darkMutedColor)
                                }
                            }
                            // Returning false in both callbacks lets Glide go on to show the
                            // bitmap or the error drawable itself, so the listener only observes.
                            return false
                        }

                    }
                },
                ScreenUtils.getScreenWidth() - 136.dp,
                340.dp
            )

            bindClick(mViewBinding.ivCover) {
                mActionListener?.onItemClick(mData)
            }
            // The play icon shows only when the deeplink parses to a route whose action is
            // play_detail_activity and whose goTo is native. A link that parses to null hides it.
            val route = SchemeRouter.parseLink(imageInfo.deeplink)
            mViewBinding.icPlay.visibility =
                if (route != null && route.action == "play_detail_activity" && route.goTo == "native") VISIBLE else GONE
            BadgeHelper.bindBadge(mViewBinding.tvRank, mData?.badgeName, mData?.badgeType)
        }
    }

    override fun setupData() {

    }

    /**
     * The item fills the banner page in both directions.
     */
    override fun getRecyclerItemLayoutParams(
        recyclerView: DzRecyclerView?,
        itemView: View?
    ): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewReady() {

    }

    override fun onViewCreated() {
        ElementClickUtils.apply {
            trackView(mViewBinding.clLayout)
            trackView(mViewBinding.ivCover)
            trackView(mViewBinding.root)
        }
        // Empty handler so clicks on the root are consumed here
        bindClick(mViewBinding.root) {
        }
    }

    /**
     * VerticalBannerAdapter implements this on each bind. onColorExtracted fires once per uncached
     * image load, and onItemClick fires on each cover tap.
     */
    interface ItemActionListener : ActionListener {
        fun onColorExtracted(data: ImageInfo?, color: Int)

        fun onItemClick(data: ImageInfo?)
    }
}
