/*
 * Turns plain arguments into request objects for SysRepository's road create, edit and
 * notification-confirm calls.
 */
package com.caltafen.domain.usecase

import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.RoadCreateRequest
import com.caltafen.domain.model.RoadEditRequest
import com.caltafen.domain.repository.SysRepository

class RoadUseCase(val sysRepository: SysRepository) {

    /**
     * lat and lng are packed into Coordinates, and status defaults to null and is passed first to
     * RoadCreateRequest.
     */
    suspend fun createRoad(type: String, lat: Double, lng: Double, status: String? = null) {
        sysRepository.createRoad(
            RoadCreateRequest(
                status,
                type,
                Coordinates(lat, lng)
            ))
    }

    /**
     * Arguments left at their null defaults are passed into RoadEditRequest as null.
     */
    suspend fun updateRoad(id: String, status: String? = null, isActive: Boolean? = null) {
        sysRepository.editRoad(id, RoadEditRequest(status, isActive))
    }

    suspend fun confirmRoadNotification(id: String) {
        sysRepository.confirmRoadNotification(id)
    }

    /**
     * Alias that sends the same confirmation request as confirmRoadNotification.
     */
    suspend fun markAsRead(id: String) = confirmRoadNotification(id)
}
