/*
 * Mutable path with an optional date that defaults to null; as a plain class, equality is by
 * identity.
 */
package com.caltafen.domain.model

class SignData(
    var path:String,
    var date:String? = null
)
