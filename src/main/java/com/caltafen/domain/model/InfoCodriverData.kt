/*
 * Pairs an optional Codriver with an isDriving flag that defaults to null.
 */
package com.caltafen.domain.model

data class InfoCodriverData(
    val codriver: Codriver?,
    val isDriving: Boolean? = null
)
