/*
 * Declares the contract for clearing a notification, uploading the push token and the daily count
 * reset; instance comes from ServiceLocator and may be null.
 */
package app.contract

import locator.ServiceLocator
import service.ServiceBase

interface PlaybackController : ServiceBase {
    fun resetCountNotificationForNextDay()
    fun uploadPushToken()
    fun clearNotification(notificationId: Int)

    companion object {
        val instance: PlaybackController? = ServiceLocator.get(PlaybackController::class.java)
    }
}
