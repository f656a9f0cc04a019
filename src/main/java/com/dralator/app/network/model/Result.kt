/*
 * A single place result. Address components are required, while the formatted address, geometry,
 * place id, plus code and types are optional and default to null. The Json annotations map the
 * snake_case keys to these properties.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(

    @Json(name="address_components")
    val addressComponents: List<AddressComponent>,

    @Json(name="formatted_address")
    val formattedAddress: String? = null,

    @Json(name="geometry")
    val geometry: Geometry? = null,

    @Json(name="place_id")
    val placeId: String? = null,

    @Json(name="plus_code")
    val plusCode: PlusCode? = null,

    @Json(name="types")
    val types: List<String>? = null
)
