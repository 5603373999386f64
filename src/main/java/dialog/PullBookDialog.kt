/*
 * Shows one pulled-up book, read from the PullBookResultBean that newInstance puts in the
 * arguments, and opens its player. Without that bean the cover and ids come out null. Either play
 * target starts the detail page with route source pull_up and then dismisses; the close button
 * only dismisses. Every dismissal, including back, ends in onDismiss, which runs the listener
 * given to setOnDismiss.
 */
package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dz.business.base.AppStringIds
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.data.PullBookResultBean
import com.dz.business.pullbook.databinding.PullbookDialogFragmentVideoBinding
import com.dz.foundation.imageloader.loadImage

/**
 * 拉剧补偿弹窗：展示拉起的剧，点封面或播放按钮进入播放页，关闭按钮只关闭弹窗
 */
class PullBookDialog : DialogFragment() {

    companion object {
        private const val KEY_BEAN = "pull_book_result"

        fun newInstance(pullBookResultBean: PullBookResultBean): PullBookDialog {
            return PullBookDialog().apply {
                arguments = Bundle().apply { putSerializable(KEY_BEAN, pullBookResultBean) }
            }
        }
    }

    /**
     * Held only in memory, not in the arguments, so a dialog the system recreates has no listener
     * until it is set again.
     */
    private var dismissListener: (() -> Unit)? = null

    fun setOnDismiss(onDismiss: () -> Unit) {
        dismissListener = onDismiss
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PullbookDialogFragmentVideoBinding.inflate(inflater, container, false)
        val bean = arguments?.getSerializable(KEY_BEAN) as? PullBookResultBean
        val chapter = bean?.chapterInfo
        binding.tvTitle.text = getString(AppStringIds.app_pullbook_popup_title)
        // The bean's own cover comes first; the chapter's coverWap is the fallback.
        binding.ivCover.loadImage(bean?.bookCover ?: chapter?.coverWap)
        val play = View.OnClickListener {
            DetailMR.get().playDetail().apply {
                this.bid = chapter?.bookId
                this.cid = chapter?.chapterId
                this.routeSource = "pull_up"
            }.start()
            // Dismissing with state loss allowed, so a click after the state is saved does not
            // throw.
            dismissAllowingStateLoss()
        }
        binding.flVideo.setOnClickListener(play)
        binding.llPlay.setOnClickListener(play)
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
