package com.caltafen.data.repository

/**
 * Body of the call that acknowledges an app malfunction: the category it is filed under.
 */
data class CategorizeMalfunctionRequest(
    val type: Int
)
