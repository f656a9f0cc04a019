package com.dralator.app.ui.logbook

import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * An info log (log-in, log-out, off-duty) in the form the home screen writes it: [origin] is
 * the caller the log is tagged with, [carrier_id] a note of where it was written.
 */
operator fun InsertInfoLogUseCase.invoke(
    scope: CoroutineScope,
    status: String,
    eventType: Int,
    eventCode: Int,
    token: String? = null,
    carrier_id: String? = null,
    origin: String
) = invoke(scope, status, eventType, eventCode, token = token, tag = carrier_id?.let { "$origin $it" } ?: origin)
