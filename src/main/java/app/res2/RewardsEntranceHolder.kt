package app.res2

import androidx.fragment.app.Fragment
import com.dz.business.web.ui.page.RewardsFragment
import view.RecommendView

/**
 * Reuses RecommendView slots for reward data: title is read back by getCoverUrl, subtitle by
 * getChapterName, and cover URL by getBookName.
 */
@Suppress("unused")
class RewardsEntranceHolder : RecommendView {

    @Volatile
    private var rewardParam: String? = null

    @Volatile
    private var entranceSourceTip: String? = null

    @Volatile
    private var guideParam: String? = null

    @Volatile
    private var pendingTaskId: Long? = null

    override fun setTitle(value: String?) {
        rewardParam = value
    }

    override fun setSubtitle(entranceSourceTip: String) {
        this.entranceSourceTip = entranceSourceTip
    }

    override fun setCoverUrl(guideParam: String) {
        this.guideParam = guideParam
    }

    override fun getBookName(): String? {
        return guideParam
    }

    /**
     * Creates a new RewardsFragment on every call.
     */
    override fun getFragment(): Fragment {
        return RewardsFragment()
    }

    /**
     * Stored value is handed out by getDuration, which clears it.
     */
    override fun setDuration(value: Long?) {
        pendingTaskId = value
    }

    override fun getChapterName(): String? {
        return entranceSourceTip
    }

    override fun getCoverUrl(): String? {
        return rewardParam
    }

    /** Returns the pending value once and clears it. */
    override fun getDuration(): Long? {
        return pendingTaskId.also { pendingTaskId = null }
    }
}
