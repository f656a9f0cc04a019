/*
 * Holds the list of active users that Moshi reads from the JSON "drivers" array.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActiveDrivers  constructor(

	@Json(name="drivers")
	var drivers: List<ActiveUser>)
