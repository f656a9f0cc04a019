/*
 * Moshi-read user entry where codriverId falls back to 0 and secondName to null when the JSON
 * omits them, while firstName and id have no default.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveUser(
	@Json(name = "codriverId")
	val codriverId: Int? = 0,
	@Json(name = "first_name")
	val firstName: String,
	@Json(name = "second_name")
	val secondName: String? = null,
	@Json(name = "id")
	val id: Int,
)
