/*
 * HomeVM implements this contract to expose the home data LiveData, run the red packet popup check
 * and receive sign-in award events.
 */
package com.dz.business.home.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.home.data.HomeBean
import com.dz.business.base.splash.data.SignAwardVo

/**
 * 首页事件监听接口
 */
interface HomeEventListener {
    // 首页数据
    fun getHomeLiveData(): MutableLiveData<HomeBean>

    // 尝试显示红包弹窗
    fun tryShowRedPackagePopup()

    fun onSignAwardReceived(vo: SignAwardVo)

}
