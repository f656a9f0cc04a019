package com.dralator.app.network

import com.dralator.app.network.model.ChatData
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Lets the legacy endpoints declare ArrayList<ChatData>: Moshi itself decodes collections only as
 * List.
 */
class ChatMoshiAdapter {
    @FromJson
    fun arrayListFromJson(list: List<ChatData>): ArrayList<ChatData> = ArrayList(list)

    @ToJson
    fun arrayListToJson(list: ArrayList<ChatData>): List<ChatData> = list
}
