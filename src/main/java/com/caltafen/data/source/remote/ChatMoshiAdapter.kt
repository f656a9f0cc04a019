/*
 * Maps JSON arrays of ChatData to ArrayList for Moshi. Decoding copies the parsed List into a new
 * ArrayList. Encoding returns the same list unchanged.
 */
package com.caltafen.data.source.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import com.caltafen.domain.model.ChatData

/**
 * This class encodes and decodes chat data requests.
 */
class ChatMoshiAdapter {
    @FromJson
    fun arrayListFromJson(list: List<ChatData>): ArrayList<ChatData> {
        return ArrayList(list)
    }

    @ToJson
    fun arrayListToJson(list: ArrayList<ChatData>): List<ChatData> = list
}
