/*
 * Response wrapping one non-null CallStatusDataResponse under a data field.
 */
package com.caltafen.domain.model

data class CallStatusResponse(
    val data: CallStatusDataResponse
)
