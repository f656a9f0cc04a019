package com.dralator.app.eld

import com.pt.sdk.BaseRequest

/**
 *  Check the corresponded FLAG in [BaseRequest] to make sure if the data has to be
 *  accepted as real-time data or not
 */
object TEventFlag {
    /**
     * return true if this is real time data
     */
    fun isLive(req: BaseRequest): Boolean {
        var ret = false
        if (req.containsKey(BaseRequest.Key.LIVE_EVENT)) {
            // Only the exact string "1" counts as live; a missing key or any other value gives
            // false.
            ret = req.getValue(BaseRequest.Key.LIVE_EVENT) == "1"
        }

        return ret
    }
}
