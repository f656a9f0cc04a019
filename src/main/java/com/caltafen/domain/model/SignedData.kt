/*
 * Mutable path with a list of date strings; equality is by identity, not content.
 */
package com.caltafen.domain.model

class SignedData(
    var dates: List<String>,
    var path:String
)
