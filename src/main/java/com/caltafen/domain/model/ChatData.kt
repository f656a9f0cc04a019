/*
 * Describes one chat message that Moshi reads from and writes to JSON, and that can be passed
 * around through Java serialization. Most fields are nullable with defaults. The loaded picture is
 * kept outside both forms.
 */
package com.caltafen.domain.model

import android.graphics.Bitmap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ChatData(
    @Json(name = "text")
    val text: String? = "Default text",

    @Json(name = "type")
    val type: String,

    @Json(name = "toUserId")
    val toUserId: Int? = null,

    @Json(name = "fromUserId")
    val fromUserId: Int = 0,

    @Json(name = "updatedAt")
    val updatedAt: String? = null,

    @Json(name = "audio")
    val audio: String? = null,

    @Json(name = "companyId")
    val companyId: Int? = null,

    @Json(name = "createdAt")
    val createdAt: String? = null,

    @Json(name = "extra")
    val extra: Extra? = null,

    @Json(name = "touser_name")
    val toUser: String? = null,

    @Json(name = "fromuser_name")
    val fromUser: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "readFlag")
    val isRead: Boolean? = false,

    var currentLength: Int? = 0,


    val call: CallMessage? = null
) : Serializable {
    // A media message's picture once it is loaded; not part of the message's JSON
    @Transient
    var bitmap: Bitmap? = null
}
