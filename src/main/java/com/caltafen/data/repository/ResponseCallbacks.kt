// The response callbacks the compiled merged holder (app.ui.adversereason.ScreenSemanticsHandler, cases 12-19) calls by their compiled
// owners: callbacks given to the repository's calls, which take the response body (or a flag) and do nothing with it, as
// InsertPowerUseCase's `insertlogPower(log, eldType) { }` does. Nothing in the build reaches these cases.
@file:Suppress("UNUSED_PARAMETER")
package com.caltafen.data.repository

import okhttp3.ResponseBody

/** getAndReadMessages' response callback's own callback (SysRepositoryImpl's own: app/ui/adversereason/ScreenSemanticsNames.kt). */
class `SysRepositoryImpl$getAndReadMessages$1` {
    companion object {
        fun builderConfig(body: ResponseBody?) = Unit
    }
}
