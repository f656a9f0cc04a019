/*
 * Call id and status, with a check against the literal pending status.
 */
package com.caltafen.domain.model

data class CallStatusDataResponse(val id: String?,val status: String?){
    fun isPendingStatus():Boolean{
        return status == "pending"
    }
}
