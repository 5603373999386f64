package com.dz.business.home

import android.os.Looper
import com.dz.business.rewards.network.RewordsNetWork
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onSuccess
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Sends the request the way callers do and runs the main looper until it has ended. */
fun <M> send(request: DataRequest<M>): M {
    var response: M? = null
    var ended = false
    request.onSuccess { response = it }.onEnd { ended = true }.doRequest()
    val deadline = System.currentTimeMillis() + 10_000
    while (!ended && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
    return response!!
}

/** The user's coins as the server counts them (1040). */
fun coinsOnServer(): Int =
    send(RewordsNetWork.get().rewardStateRequest().withBookReads(emptyList(), null))
        .data!!.badgeGuideCashOutVo!!.coins!!
