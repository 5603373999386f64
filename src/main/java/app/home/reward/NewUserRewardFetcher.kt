/*
 * Abstracts loading new-user reward info, with the result reported through a success or failure
 * callback.
 */
package app.home.reward

import com.dz.business.base.home.data.NewUserRewardInfo

interface NewUserRewardFetcher {
    fun fetch(onSuccess: (NewUserRewardInfo) -> Unit, onFailure: (Throwable) -> Unit)
}
