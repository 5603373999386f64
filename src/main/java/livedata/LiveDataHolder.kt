package livedata

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData 的子类
 */
class LiveDataHolder<T> internal constructor() : MutableLiveData<T>() {
}
