/*
 * Holds a place's compound and global codes, which are both optional and default to null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlusCode(

    @Json(name="compound_code")
    val compoundCode: String? = null,

    @Json(name="global_code")
    val globalCode: String? = null
)
