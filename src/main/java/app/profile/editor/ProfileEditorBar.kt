/*
 * Shows a bottom editing bar with a delete button while the profile is in edit mode. It observes
 * ProfileME's edit-state LiveData. For each new TaskStateSource it observes the checked-count and
 * all-checked streams, and the count drives the button's selected state and label. A non-null
 * source calls resume() and a null one calls detach(). onResumed fades the bar in, and onDetached
 * fades it out and removes it.
 */
package app.profile.editor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.base.BaseLifecycleComponent
import app.profile.factory.LayoutResources
import app.profile.factory.StringResourceIds
import app.profile.factory.ViewIds
import app.task3.TaskStateSource
import com.dz.business.base.profile.ProfileME
import com.dz.platform.common.base.ui.UI

class ProfileEditorBar(private val container: FrameLayout) : BaseLifecycleComponent(), UI {

    private var editState: TaskStateSource? = null
    private var deleteButton: TextView? = null
    private var bottomBarView: View? = null
    /**
     * The running fade-out. onResumed clears it before cancelling, so the end callback can tell it
     * was superseded.
     */
    private var hideAnimator: Animator? = null

    private val lazyFiledMap: MutableMap<String, Any> = LinkedHashMap()

    override val mLazyFiledMap: MutableMap<String, Any>
        get() = lazyFiledMap

    override fun onAttached() {
        // Observed with this component as lifecycle owner; every emitted source goes through
        // setEditState.
        val editorState = ProfileME.get().showProfileEdit()
        editorState.observe(this, Observer { state -> this.bindEditState(state) })

        val bar = LayoutInflater.from(container.context).inflate(
            LayoutResources.profile_bottom_editor,
            container,
            false
        )
        // Inflated without attaching, so it stays GONE and out of the container until onResumed
        // adds it.
        bar.setVisibility(View.GONE)
        bottomBarView = bar

        var deleteButtonValue: TextView? = null
        val deleteView = bar.findViewById<TextView>(ViewIds.btn_delete)
        // Without a btn_delete view, deleteButton stays null, and count updates and delete taps do
        // nothing.
        if (deleteView != null) {
            bindClick(deleteView) { view -> this.onDeleteClick(view) }
            deleteButtonValue = deleteView
        }
        deleteButton = deleteButtonValue
    }

    fun bindEditState(state: TaskStateSource?) {
        this.setEditState(state)
    }

    fun setEditState(state: TaskStateSource?) {
        // The same source (by equals) returns early, which avoids registering duplicate observers.
        if (editState == state) {
            return
        }

        val previous = editState
        if (previous != null) {
            // The old source's observers are removed first so it no longer drives the button.
            previous.observeAllChecked().removeObservers(this)
            previous.observeCheckedCount().removeObservers(this)
        }
        editState = state

        val next = editState
        if (next != null) {
            next.observeAllChecked().observe(this, Observer { flag -> this.onFlagUpdated(flag) })
            next.observeCheckedCount().observe(this, Observer { count -> this.updateSelectedCountBoxed(count) })
        }
        val attached = editState
        if (attached != null) {
            this.resume()
        } else {
            this.detach()
        }
    }

    fun onDeleteClick(view: View) {
        val delBtn = deleteButton
        var enabled = false
        // The button is selected only while the checked count is above zero, so taps with nothing
        // checked are ignored.
        if (delBtn != null && delBtn.isSelected()) {
            enabled = true
        }
        if (enabled) {
            val es = editState
            if (es != null) {
                es.delete()
            }
        }
    }

    fun onFlagUpdated(flag: Boolean?) {
    }

    fun onFlagChanged(flag: Boolean) {
    }

    fun updateSelectedCountBoxed(count: Int) {
        this.updateSelectedCount(count)
    }

    private fun updateSelectedCount(count: Int) {
        val delBtn = deleteButton
        if (delBtn != null) {
            // Example: count 3 selects the button and fills the template with 3, while count 0
            // deselects it.
            delBtn.setSelected(count > 0)
        }
        val delBtn2 = deleteButton
        if (delBtn2 != null) {
            val template = getStringRes(StringResourceIds.app_profile_remove_selected)
            val label = String.format(template, count)
            delBtn2.setText(label)
        }
    }

    override fun onDetached() {
        bottomBarView?.let { bar ->
            val animator = ObjectAnimator.ofFloat(bar, "alpha", 1f, 0f)
            hideAnimator = animator
            animator.setDuration(300)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Cancel also fires onAnimationEnd. A superseded animator fails this check and
                    // leaves the re-shown bar in place.
                    if (hideAnimator !== animation) return
                    hideAnimator = null
                    bar.visibility = View.GONE
                    // Alpha is reset so a later show starts from a known value.
                    bar.alpha = 1f
                    container.removeView(bar)
                }
            })
            animator.start()
        }
    }

    override fun onResumed() {
        val bar = bottomBarView ?: return
        val pendingHide = hideAnimator
        hideAnimator = null
        // Cleared before cancel so the cancelled hide's end callback returns early.
        pendingHide?.cancel()

        // addView throws if the bar still has a parent, for example after an interrupted hide.
        val parent = bar.parent
        (parent as? ViewGroup)?.removeView(bar)

        container.addView(bar, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        bar.alpha = 0f
        bar.visibility = View.VISIBLE

        val animator = ObjectAnimator.ofFloat(bar, "alpha", 0f, 1f)
        animator.setDuration(300)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                bar.alpha = 1f
            }
        })
        animator.start()
    }

    private val deleteStateObserver = Observer<Boolean> { flag -> this.onFlagChanged(flag) }
}
