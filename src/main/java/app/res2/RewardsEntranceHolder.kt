package app.res2

import androidx.fragment.app.Fragment
import com.dz.business.web.ui.page.RewardsFragment
import view.RecommendView

/**
 * Reuses RecommendView slots for reward data: title is read back through coverUrl, subtitle through
 * chapterName, and a value set on coverUrl through bookName.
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

    override fun setTitle(title: String?) {
        rewardParam = title
    }

    override fun setSubtitle(subtitle: String) {
        this.entranceSourceTip = subtitle
    }

    override var coverUrl: String?
        get() = rewardParam
        set(value) {
            guideParam = value
        }

    override val bookName: String?
        get() = guideParam

    /**
     * Creates a new RewardsFragment on every read.
     */
    override val fragment: Fragment
        get() = RewardsFragment()

    override val chapterName: String?
        get() = entranceSourceTip

    /**
     * Stored value is handed out once by the getter, which clears it.
     */
    override var duration: Long?
        get() = pendingTaskId.also { pendingTaskId = null }
        set(value) {
            pendingTaskId = value
        }
}
