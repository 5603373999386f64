/*
 * Sends one Firebase event per call, with only the non-null fields in its bundle; a null or empty
 * name sends nothing.
 */
package detailutil

import android.os.Bundle
import app.util.FirebaseTracker
import com.dz.foundation.base.module.AppModule

/**
 * 播放页自定义事件，经 Firebase 上报；空字段不写入
 */
object EventTrackUtil {

    fun track(name: String?, value: Double?, count: Int?, from: String?, extra: String?) {
        if (name.isNullOrEmpty()) return
        val bundle = Bundle()
        // A null argument leaves its key out rather than writing a default such as 0.
        value?.let { bundle.putDouble("value", it) }
        count?.let { bundle.putInt("count", it) }
        from?.let { bundle.putString("from", it) }
        extra?.let { bundle.putString("extra", it) }
        FirebaseTracker.logFirebaseEvent(AppModule.getApplication(), name, bundle)
    }
}
