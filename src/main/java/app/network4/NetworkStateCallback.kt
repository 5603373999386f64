/*
 * Tracks connectivity from ConnectivityManager callbacks. It keeps a connected flag: available
 * sets it, lost and unavailable clear it. It posts to the MainME network-changed event, 1 when a
 * network reports validated capability and 0 when a network is lost.
 */
package app.network4

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.dz.business.base.main.MainME
import com.dz.foundation.base.utils.LogUtil

class NetworkStateCallback: ConnectivityManager.NetworkCallback() {
    /**
     * Set to true in onAvailable; onLost and onUnavailable set it back to false.
     */
    var connected = false
    
    companion object {}
    
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        LogUtil.i("Network", "网络连接成功")
        connected = true
    }
    
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        LogUtil.d("Network", "网络连接改变, 是否可通信：${networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)}, 是否移动流量：${networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)}")
        // Only validated networks post 1; a capability change without validation posts nothing and
        // leaves connected untouched.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // 连接改变
            MainME.proxy.onNetworkChanged().post(1)
        }
        
    }
    
    override fun onLost(network: Network) {
        super.onLost(network)
        LogUtil.i("Network", "网络已断开")
        connected = false
        // Loss posts 0 even when connected was already false.
        MainME.proxy.onNetworkChanged().post(0)
    }
    

    /**
     * Logged and connected is set to false; nothing is posted.
     */
    override fun onUnavailable() {
        super.onUnavailable()
        LogUtil.i("Network", "网络不可用")
        connected = false
    }
}
