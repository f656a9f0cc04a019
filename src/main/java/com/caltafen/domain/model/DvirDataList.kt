/*
 * Holds a list of DvirData records with an optional total count.
 */
package com.caltafen.domain.model

class DvirDataList(
    val data: List<DvirData>,
    val total: Int?
)
