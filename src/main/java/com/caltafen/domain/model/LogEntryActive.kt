/*
 * Holds one log entry in the form serialized by Moshi or Gson, with shippingDocument written under
 * the key "document".
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json

import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated in parameter order, so status comes from getStatus on the event pair, and
 * createdAt and updatedAt take start_date.
 */
data class LogEntryActive(
	val event_code: Int,
	val event_type: Int,
	val start_date: Long,
	var end_date: Long?,
	val note: String?,
	val status: String? = getStatus(event_code, event_type),
	val record_status: Int? = 1,
	val createdAt: Long? = start_date,
	val updatedAt: Long? = start_date,

	@Json(name = "document")
	@SerializedName("document")
	var shippingDocument: String? = null,

	@Json(name = "trailer")
	var trailer: String? = null,
)
