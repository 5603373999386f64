/*
 * Implements AppLogger by forwarding to the tracking components: tagged content goes to
 * TraceLogger, the user id goes to Tracker, and logIndex triggers one LogTracker refresh chosen by
 * an integer code.
 */
package app.tracking

import app.log.AppLogger
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.track.tracker.LogTracker
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.TraceLogger

class TrackingBridgeImpl : AppLogger {
    override fun logTagged(tag: DzBizLogTag, content: String) {
        TraceLogger.logAppTrace(tag, content)
    }

    override fun logInfo(userId: String) {
        Tracker.setUserId(userId)
    }

    override fun logWarn(pType: String) {

    }

    override fun logError(pType: String) {

    }

    override fun logIndex(type: Int) {
        // Codes 0 through 6 each map to one update; any other value matches no branch and is
        // silently ignored.
        when (type) {
            0 -> LogTracker.getInstance().updatePubMap()
            1 -> LogTracker.getInstance().updateLaunchNum()
            2 -> LogTracker.getInstance().updateLoginParams()
            3 -> LogTracker.getInstance().updateLanguageParams()
            4 -> LogTracker.getInstance().updateChannelId()
            5 -> LogTracker.getInstance().updateTimeParams()
            6 -> LogTracker.getInstance().updateRegisterTime()
        }
    }
}
