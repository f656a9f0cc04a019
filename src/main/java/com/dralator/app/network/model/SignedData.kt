package com.dralator.app.network.model

/**
 * Holds a mutable path together with a required list of date strings.
 */
class SignedData(var dates: List<String>, var path: String)
