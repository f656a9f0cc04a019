/*
 * Carries one InfoCodriverData value under the data property, nothing else.
 */
package com.caltafen.domain.model

data class InfoCodriver(val data: InfoCodriverData)
