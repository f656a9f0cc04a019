// Stand-in for the Protrux BLE library's frame codec (layout of EncAndDecUtil's frames).
package ble.codec

import app.layout.spec.ParsedCommand
import app.retry.ProtocolSpec

class CommandCodec(val code: Int) : ProtocolSpec {
    companion object {
        /**
         * Module type at bytes 2-3 and command id at byte 7; the command code joins them
         * (module shl 8 or command). The payload starts at byte 8, its length is at bytes 4-5.
         * A frame too short to hold a header gives id and code -1 and no payload.
         */
        @JvmStatic
        fun parse(frame: ByteArray): ParsedCommand {
            if (frame.size < 9) return ParsedCommand(-1, -1, frame, ByteArray(0))
            val module = (frame[2].toInt() and 0xFF shl 8) or (frame[3].toInt() and 0xFF)
            val command = frame[7].toInt() and 0xFF
            val length = (frame[4].toInt() and 0xFF shl 8) or (frame[5].toInt() and 0xFF)
            val end = minOf(8 + length, frame.size - 1)
            return ParsedCommand(command, (module shl 8) or command, frame, frame.copyOfRange(8, maxOf(8, end)))
        }
    }
}
