package com.dralator.app.network.model

/**
 * Holds a mutable path and an optional date that defaults to null.
 */
class SignData(var path: String, var date:String? = null)
