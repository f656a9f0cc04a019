/*
 * Requests device history since the last recorded sync. It writes two empty-payload terminal
 * commands a second apart, then a history request from the stored date to now in UTC, and finally
 * moves the stored date to now.
 */
package app.eld.service

import app.ble.BleManager
import app.bytes.toBytes
import app.ui.theme.isValidDateTime
import com.caltafen.core.prefs.EldPref
import com.fennovel.ble.utils.EncAndDecUtil
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ProtruxHistorySync {

    suspend fun sync() {
        BleManager.write(
            EncAndDecUtil.btGenerateTerminalCommand(
                23041,
                0x000D,
                byteArrayOf()
            )
        )
        delay(1000)
        BleManager.write(
            EncAndDecUtil.btGenerateTerminalCommand(
                23041,
                0x0014,
                byteArrayOf()
            )
        )
        delay(1000)

        val tz = DateTimeZone.UTC
        val startDate = DateTime(EldPref.lastProtruxHistoryDate, tz)
        val endDate = DateTime.now(tz)
        // Both ends are 12-character yyMMddHHmmss strings in UTC.
        val start = startDate.toString("yyMMddHHmmss")
        val end = endDate.toString("yyMMddHHmmss")

        if (!isValidDateTime(start) || !isValidDateTime(end)) {
            throw IllegalArgumentException("The time format is yyMMddHHmmss.")
        }

        val startBytes = start.toBytes()
        val endBytes = end.toBytes()

        // The payload is a 0x01 byte followed by the start string's bytes and then the end
        // string's bytes.
        BleManager.write(
            EncAndDecUtil.btGenerateTerminalCommand(
                23041,
                0x0012,
                byteArrayOf(0x01) + startBytes + endBytes
            )
        )
        // Advanced only after the write returns, so if validation throws, the same window is
        // requested again next time.
        EldPref.lastProtruxHistoryDate = endDate.millis
    }
}
