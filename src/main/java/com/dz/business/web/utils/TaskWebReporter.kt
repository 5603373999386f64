/*
 * Times how long a "web_time" task page stays open, per activity identity, and reports it once.
 * markStartIfNeed stores a session with an elapsed-realtime start in taskSessions.
 * reportDurationIfNeed checks that the task is completed and has a taskId, marks the session as
 * reported, converts elapsed time to seconds and sends scene, taskId and duration through
 * SplashAdService.fetchAdConfig. Its success or error callback removes the session, and on success
 * reportDuration also posts a time to RecommendView's service and WebME's task callback. Every
 * other path drops the session immediately.
 */
package com.dz.business.web.utils

import android.os.SystemClock
import com.dz.business.base.web.WebME
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.base.utils.LogUtil
import org.json.JSONObject
import splash.ad.SplashAdService
import view.RecommendView

object TaskWebReporter {

    /**
     * startTime comes from SystemClock.elapsedRealtime, so changes to the wall clock do not affect
     * it. hasReported stops a second report while one is in flight.
     */
    data class TaskWebSession(
        val startTime: Long,
        var hasReported: Boolean
    )

    /**
     * Keyed by activity identity. An entry lives until its report finishes or is skipped.
     */
    val taskSessions = mutableMapOf<Int, TaskWebSession>()

    /**
     * startTime here is the wall-clock inputTime captured in reportDurationIfNeed, not the session
     * start, and that value is what gets posted.
     */
    fun onReportSuccess(startTime: Long, activityIdentity: Int, taskCompleted: Boolean, taskBonus: String?) {
        LogUtil.e("TaskWebReporter", "reportDurationIfNeed onSuccess ")
        reportDuration(startTime)
        taskSessions.remove(activityIdentity)
    }

    fun onReportError(activityIdentity: Int, taskCompleted: Boolean, taskBonus: String?) {
        LogUtil.e("TaskWebReporter", "reportDurationIfNeed onError ")
        taskSessions.remove(activityIdentity)
    }

    /**
     * Returns whole seconds, truncated, and clamps a negative gap to 0. For example, 125400 -
     * 120000 = 5400 ms gives 5. A null session gives 0.
     */
    fun sessionDurationSeconds(session: TaskWebSession?): Long {
        return if (session == null) {
            0
        } else {
            ((SystemClock.elapsedRealtime() - session.startTime).coerceAtLeast(0) / 1000)
        }
    }

    fun getDurationSeconds(activityIdentity: Int): Long {
        LogUtil.d("TaskWebReporter", "getDurationSeconds")
        val taskSession = taskSessions[activityIdentity]
        val duration = sessionDurationSeconds(taskSession)
        return duration
    }

    fun containsSession(activityIdentity: Int): Boolean {
        return taskSessions.containsKey(activityIdentity)
    }

    fun isWebTimeTask(routeIntent: WebViewIntent?): Boolean {
        return routeIntent?.taskPageType == "web_time"
    }

    /**
     * A session is created only once per identity, so repeat calls keep the original start time.
     */
    fun markStartIfNeed(routeIntent: WebViewIntent?, activityIdentity: Int) {
        LogUtil.e(
            "TaskWebReporter",
            "markStartIfNeed routeIntent?.taskPageType " + routeIntent?.taskPageType + " activityIdentity" + activityIdentity
        )
        if (isWebTimeTask(routeIntent) && !taskSessions.containsKey(activityIdentity)) {
            taskSessions[activityIdentity] = TaskWebSession(
                startTime = SystemClock.elapsedRealtime(),
                hasReported = false,
            )
            LogUtil.e(
                "TaskWebReporter",
                "markStartIfNeed startTime " + taskSessions[activityIdentity]?.startTime
            )
        }
    }

    fun reportDuration(time: Long) {
        RecommendView.getService()?.duration = time
        WebME.getInstance().taskWebCallback().post(time)
    }

    fun reportDurationIfNeed(routeIntent: WebViewIntent?, activityIdentity: Int, taskCompleted: Boolean) {
        // When the page is not web_time or the task is not completed, the session is discarded and
        // nothing is sent.
        if (!isWebTimeTask(routeIntent) || !taskCompleted) {
            taskSessions.remove(activityIdentity)
            return
        }
        val session = taskSessions[activityIdentity]
        // A missing session does not block the report; its duration is simply 0.
        if (session?.hasReported == true) {
            return
        }

        val taskId = routeIntent?.taskId
        if (taskId.isNullOrBlank()) {
            LogUtil.e("TaskWebReporter", "reportDurationIfNeed taskId is empty")
            taskSessions.remove(activityIdentity)
            return
        }

        // Set before the asynchronous request so repeat calls during the request return early at
        // the check above.
        session?.hasReported = true
        val duration = sessionDurationSeconds(session)
        val inputTime = System.currentTimeMillis()

        LogUtil.e(
            "TaskWebReporter",
            "reportDurationIfNeed SystemClock.elapsedRealtime() " + SystemClock.elapsedRealtime() + " session.startTime " + session?.startTime + " duration " + duration
        )

        // Sample payload: {"scene":4,"taskId":"t1","duration":5}.
        val contentMap = mapOf(
            "scene" to 4,
            "taskId" to taskId,
            "duration" to duration
        )

        LogUtil.e(
            "TaskWebReporter",
            "reportDurationIfNeed contentMap " + JSONObject(contentMap)
        )
        val splashAdService = SplashAdService.service
        if (splashAdService != null) {
            splashAdService.fetchAdConfig(
                contentMap,
                onSuccess = { taskCompleted, taskBonus ->
                    onReportSuccess(inputTime, activityIdentity, taskCompleted, taskBonus)
                },
                onError = { taskCompleted, taskBonus ->
                    onReportError(activityIdentity, taskCompleted, taskBonus)
                }
            )
            return
        }
        // Without the service nothing is reported and the session is dropped.
        taskSessions.remove(activityIdentity)
    }
}
