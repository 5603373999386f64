/*
 * Contract for popup frequency limits: total and daily checks against a PlayCount, and recording a
 * show.
 */
package popup.limit

import app.play.model.PlayCount

interface PopupLimitPolicy {
    fun canShowTotal(scene: PlayCount): Boolean
    fun canShowToday(scene: PlayCount): Boolean
    fun recordShow()
}
