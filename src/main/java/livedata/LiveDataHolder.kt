/*
 * Thin MutableLiveData subclass with named wrappers for setValue, postValue and observe. The
 * internal constructor limits creation to this module.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * MutableLiveData 的子类
 */
class LiveDataHolder<T> internal constructor() : MutableLiveData<T>() {

    /**
     * 主线程中设置数据，观察者立即收到。
     */
    fun setData(data: T?) {
        value = data
    }

    /**
     * 任意线程中设置数据，观察者在主线程收到。
     */
    fun postData(data: T?) {
        // Posts made before the main thread delivers are merged, and observers see only the last
        // value.
        postValue(data)
    }

    fun observeData(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }
}
