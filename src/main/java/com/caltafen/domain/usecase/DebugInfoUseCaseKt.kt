/*
 * Reports whether a PT SDK request marks a live event: true only when its LIVE_EVENT value is
 * exactly "1", and false otherwise.
 */
@file:JvmName("DebugInfoUseCaseKt")

package com.caltafen.domain.usecase

import com.pt.sdk.BaseRequest

fun isLive(req: BaseRequest): Boolean {
    if (req.containsKey(BaseRequest.Key.LIVE_EVENT)) {
        val liveString = req.getValue(BaseRequest.Key.LIVE_EVENT)
        return liveString == "1"
    }
    return false
}
