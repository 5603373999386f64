/*
 * Collects status settings into a single StatusData and publishes it through a LiveDataHolder that
 * observers subscribe to with observe. Every builder call changes that same instance, so a later
 * show call replaces the earlier status. post publishes the current state.
 */
package com.dz.business.base.ui.component.status

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import livedata.LiveDataHolder

class StatusDataBuilder {

    private val liveData = LiveDataHolder<StatusData>()
    private val data = StatusData()

    fun showLoading(): StatusDataBuilder {
        data.setStatus(StatusData.STATUS_LOADING)
        return this
    }

    /**
     * @param topHeight 顶部高度
     */
    fun withTopHeight(topHeight: Int): StatusDataBuilder {
        data.setTopHeight(topHeight)
        return this
    }

    fun showEmpty(): StatusDataBuilder {
        data.setStatus(StatusData.STATUS_EMPTY)
        return this
    }

    fun withDesc(desc: String?): StatusDataBuilder {
        data.setDesc(desc)
        return this
    }

    /**
     * The stored error lets the component retry a failed RequestException when no action listener
     * is set.
     */
    fun showError(e: Throwable?): StatusDataBuilder {
        data.setError(e)
        data.setStatus(StatusData.STATUS_ERROR)
        return this
    }

    fun hide(): StatusDataBuilder {
        data.setStatus(StatusData.STATUS_HIDE)
        return this
    }

    fun withButtonText(text: String?): StatusDataBuilder {
        data.setButtonText(text)
        return this
    }

    fun withActionListener(listener: StatusComponent.StatusActionListener): StatusDataBuilder {
        data.setActionListener(listener)
        return this
    }

    fun observe(owner: LifecycleOwner, observer: Observer<StatusData>) {
        liveData.observeData(owner, observer)
    }

    /**
     * Each call posts the same StatusData object, carrying every setting made so far.
     */
    fun post() {
        liveData.postData(data)
    }
}
