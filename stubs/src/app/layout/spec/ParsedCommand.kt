// Stand-in for the Protrux BLE library's command decoded from a received frame.
package app.layout.spec

import app.ble.bytesToHex
import app.jaltetro.FixedSpecBase
import com.fennovel.ble.bean.BaseObdData
import com.google.gson.Gson

/**
 * One frame from the ELD: [payload] is the whole frame (its data starts at index 8, as the
 * listeners read it), [bytes] its data alone.
 */
class ParsedCommand(val messageId: Int, val code: Int, val payload: ByteArray, private val data: ByteArray) : FixedSpecBase() {
    override fun getValue(): Int = code

    fun bytes(): ByteArray = data

    /**
     * The OBD record the frame's data carries, in this codec's layout: a kind byte (the index of
     * the record's class in [RECORDS]) followed by the record as JSON. Null for other data.
     */
    fun payload(): BaseObdData? {
        val kind = RECORDS.getOrNull(data.firstOrNull()?.toInt() ?: -1) ?: return null
        return runCatching { Gson().fromJson(String(data, 1, data.size - 1, Charsets.UTF_8), kind) }.getOrNull()
    }

    fun summary(): String = "code=$code id=$messageId payload=${data.bytesToHex()}"

    companion object {
        val RECORDS = listOf(BaseObdData.DataFlow::class.java, BaseObdData.EldData::class.java,
            BaseObdData.VinBean::class.java, BaseObdData.ErrorBean::class.java, BaseObdData.SourceData::class.java)
    }
}
