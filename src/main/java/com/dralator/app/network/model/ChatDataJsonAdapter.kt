/*
 * Converts ChatData to and from JSON by hand with Moshi's streaming reader and writer. fromJson
 * matches each key to an index, stores the value in a local and clears one bit in a mask for each
 * optional parameter it sees. If every optional key was seen, it calls the primary constructor.
 * Otherwise it calls a reflected Kotlin defaults constructor, which fills in the declared defaults
 * for the missing keys. That constructor is cached in a field shared by all calls. toJson writes
 * the same fourteen keys in a fixed order.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ChatData]; falls back to the Kotlin defaults constructor when some fields are absent.
 */
class ChatDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChatData>() {
    /**
     * The position of each name is the index selectName returns. Index i is also the constructor
     * parameter position and the mask bit cleared for that key, so reordering this list breaks
     * both.
     */
    private val options = JsonReader.Options.of(
        "text",
        "type",
        "toUserId",
        "fromUserId",
        "updatedAt",
        "audio",
        "companyId",
        "createdAt",
        "extra",
        "touser_name",
        "fromuser_name",
        "id",
        "readFlag",
        "currentLength"
    )
    
    /**
     * One nullable String adapter serves text, updatedAt, audio, createdAt, toUser and fromUser.
     * The non-null stringAdapter is used only for type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "toUserId")
    /**
     * fromUserId is a non-null Int, so a JSON null there throws unexpectedNull instead of falling
     * back to 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "fromUserId")
    private val nullableExtraAdapter: JsonAdapter<Extra?> = moshi.adapter(Extra::class.java, emptySet(), "extra")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRead")

    /**
     * Volatile makes a constructor stored by one thread visible to others. Concurrent first calls
     * may each look it up, and every one of them stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ChatData>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: com.squareup.moshi.JsonReader): ChatData {
        // These starting values are placeholders. When a key is absent its bit stays set and the
        // defaults constructor substitutes the declared default, so a missing readFlag gives
        // isRead false, not this null.
        var text: String? = null
        var type: String? = null
        var toUserId: Int? = null
        var fromUserId: Int = 0
        var updatedAt: String? = null
        var audio: String? = null
        var companyId: Int? = null
        var createdAt: String? = null
        var extra: Extra? = null
        var toUser: String? = null
        var fromUser: String? = null
        var id: Int? = null
        var isRead: Boolean? = null
        var currentLength: Int? = null
        // Each cleared bit marks a parameter that was present in the JSON
        var mask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. The key and its value are then
            // skipped, so unknown fields do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 also happens for "text": null, so an explicit null keeps text
                    // null, while an absent key yields "Default text".
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // type clears no mask bit because it has no default. A JSON null throws here,
                    // and an absent key is caught after the loop.
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    toUserId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    fromUserId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fromUserId", "fromUserId", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    audio = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    extra = nullableExtraAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    toUser = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    fromUser = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    isRead = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    currentLength = nullableIntAdapter.fromJson(reader)
                    // currentLength is parameter 13, so this clears bit 0x2000, the highest bit
                    // the mask uses.
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        
        // 0xffffc002 is -1 with bits 0 and 2 through 13 cleared, meaning every key except type was
        // seen. A payload missing only audio leaves bit 0x20 set, giving 0xffffc022, and takes the
        // reflective path below.
        if (mask == 0xffffc002.toInt()) {
            return ChatData(
                text = text,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                toUserId = toUserId,
                fromUserId = fromUserId,
                updatedAt = updatedAt,
                audio = audio,
                companyId = companyId,
                createdAt = createdAt,
                extra = extra,
                toUser = toUser,
                fromUser = fromUser,
                id = id,
                isRead = isRead,
                currentLength = currentLength
            )
        }
        
        // The synthetic constructor takes the fourteen parameters, then the Int mask, then a
        // marker parameter. fromUserId uses the primitive int type to match the non-null
        // declaration. Caching the result means getDeclaredConstructor runs only until one call
        // stores it.
        val localConstructor = constructorRef ?: ChatData::class.java.getDeclaredConstructor(
            String::class.java, // text
            String::class.java, // type
            Int::class.javaObjectType, // toUserId
            Int::class.javaPrimitiveType, // fromUserId
            String::class.java, // updatedAt
            String::class.java, // audio
            Int::class.javaObjectType, // companyId
            String::class.java, // createdAt
            Extra::class.java, // extra
            String::class.java, // toUser
            String::class.java, // fromUser
            Int::class.javaObjectType, // id
            Boolean::class.javaObjectType, // isRead
            Int::class.javaObjectType, // currentLength
            Int::class.javaPrimitiveType, // mask
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter. type is checked again because this path
        // skips the direct call above.
        return localConstructor.newInstance(
            text,
            type ?: throw Util.missingProperty("type", "type", reader),
            toUserId,
            fromUserId,
            updatedAt,
            audio,
            companyId,
            createdAt,
            extra,
            toUser,
            fromUser,
            id,
            isRead,
            currentLength,
            mask,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ChatData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Keys are written in declaration order under the same wire names that options reads,
        // including touser_name and fromuser_name, so this output parses back through fromJson.
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("toUserId")
        nullableIntAdapter.toJson(writer, value.toUserId)
        writer.name("fromUserId")
        intAdapter.toJson(writer, value.fromUserId)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("audio")
        nullableStringAdapter.toJson(writer, value.audio)
        writer.name("companyId")
        nullableIntAdapter.toJson(writer, value.companyId)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("extra")
        nullableExtraAdapter.toJson(writer, value.extra)
        writer.name("touser_name")
        nullableStringAdapter.toJson(writer, value.toUser)
        writer.name("fromuser_name")
        nullableStringAdapter.toJson(writer, value.fromUser)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("readFlag")
        nullableBooleanAdapter.toJson(writer, value.isRead)
        writer.name("currentLength")
        nullableIntAdapter.toJson(writer, value.currentLength)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 30 presizes the builder for the short fixed label.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("ChatData").append(')')
        }
    }
}
