/*
 * Receives connection and command events for the Protrux ELD from the BLE channel and turns them
 * into service state, stored preferences, log entries and replies to the device. Connect, failure
 * and disconnect callbacks update EldService, EldPref, MainActivity flags and the connect-error
 * analyzer. Parsed commands are dispatched by their numeric code. Most handlers answer through
 * BleManager.write with a terminal command built for 0x5A01 plus a per-case number and payload.
 * Longer work such as password validation, history sync, updates and progress reporting is
 * launched in the service scope, so it runs after the handler returns. When a history-progress
 * reply reports 100, the events accumulated in service.eventBuffer are converted into time-ordered
 * Log entries and submitted.
 */
package app.eld.service

import android.util.Log
import app.callbacks.PowerOnState
import app.jaltetro.FixedSpecBase
import app.layout.spec.ParsedCommand
import app.obd.format.ObdDataFormatter
import app.retry.ChannelListener
import app.ui.UiUtils
import app.ui.theme.calculateLrc
import app.ble.BleManager
import app.ble.bytesToHex
import app.bytes.hexToText
import app.bytes.toBytes
import app.bytes.toText
import app.bytes.unsignedAt
import config.BorderHelper
import logging.DebugLogHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.EldEvents
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.EldAddress
import com.caltafen.domain.usecase.LogUseCase
import com.fennovel.ble.bean.ObdDataItemBean
import com.fennovel.ble.bean.ObdDataItemConfigBean
import com.fennovel.ble.bean.ObdTerminalInfoBean
import com.fennovel.ble.utils.EncAndDecUtil
import com.dralator.app.MainActivity
import com.dralator.app.eld.EldService

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

import org.json.JSONObject

// ═══ ProtruxCallback ═════════════════════════════════════════════════

class ProtruxCallback(private val service: EldService) : ChannelListener() {

    /**
     * After authentication the first terminal command is sent from a coroutine in the service
     * scope, so this callback returns at once.
     */
    override fun onAuthenticationPassed() {
        service.logUseCase.appendText("onAuthenticationPassed", LogUseCase.Type.Eld)
        service.scope.launch(block = TerminalCommandSender(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * A connect failure goes through the same disconnect path as onDisconnect, but unlike
     * onDisconnect it adds no event to the connect-error analyzer.
     */
    override fun onConnectFailure(code: Int) {
        DebugLogHolder.log()
        service.logUseCase.appendText(
            "onConnectFailure: $code", LogUseCase.Type.Eld
        )
        service.disconnectedUseCase.invoke()
        service.handleDisconnect()
    }

    override fun onConnected() {
        // Any pending job held in scopeJob is cancelled before the connection is marked as
        // connected.
        service.scopeJob?.cancel(null)
        service.logUseCase.appendText("onConnected", LogUseCase.Type.Eld)
        service.eldConnection.connected()
        service.preferences.saveEldType("Protrux")
        val eldPref = EldPref

        eldPref.name = "Protrux"
        eldPref.address = service.preferences.loadDeviceAddress()
        eldPref.regId = "4AWJ"
        eldPref.regIdentifier = "TTAH47"


        // When the saved device address differs from the last Protrux address, that address is
        // replaced and AppStatePref.lastProtruxApiTime is reset, so state kept for one device is
        // not reused for another.
        if (eldPref.lastConnectedProtruxAddress != service.preferences.loadDeviceAddress()) {
            eldPref.lastConnectedProtruxAddress = service.preferences.loadDeviceAddress()
            AppStatePref.lastProtruxApiTime= ""
        }

        MainActivity.eldDisconnected.value = false
        MainActivity.eldDisconnectReason.value = null
        service.deviceInfoUseCase.invoke(true)
        // Sets the virtual dashboard throttle 300_000 ms, or five minutes, after connecting.
        ApiTime.virtualDashboardThrottlePtTime = System.currentTimeMillis() + 300_000
        service.preferences.saveLastDeviceConnectedTime(System.currentTimeMillis())
        // Stores the connect time and the pending ELD_CONNECT status, then records the connect
        // with the error analyzer, as onDisconnect does for disconnects.
        service.preferences.saveLastPendingDeviceStatus(LogParameterEnum.ELD_CONNECT.label)
        service.eldConnectErrorAnalyzer.addEvent()


    }

    override fun onDisconnect() {
        service.logUseCase.appendText("onDisconnect", LogUseCase.Type.Eld)
        service.disconnectedUseCase.invoke()
        service.handleDisconnect()
        service.eldConnectErrorAnalyzer.addEvent()
    }

    override fun onDataReceived(bytes: ByteArray) {
        bytes.toString()
        DebugLogHolder.log()
        // The raw bytes are logged and then handed to the base ChannelListener unchanged.
        super.onDataReceived(bytes)
    }

    override fun onCommandReceived(data: FixedSpecBase) {
        // Only ParsedCommand instances are handled, and any other FixedSpecBase is ignored.
        if (data !is ParsedCommand) return
        val cmd     = data
        val scope   = service.scope

        val code    = cmd.code
        val payload = cmd.payload

        when (code) {
            // The OBD data is handed to the service first, and the device is then answered with a
            // one-byte payload.
            68358 -> {
                service.handleObdData(cmd)
                BleManager.write(
                    EncAndDecUtil.btGenerateTerminalCommand(
                        0x5A01,
                        0,
                        byteArrayOf(0x07)
                    )
                )
            }

            // Replies with the current time formatted as twelve characters, two digits each for
            // year, month, day, hour, minute and second. The formatter is set to UTC explicitly,
            // so the device's local time zone has no effect.
            68360 -> {
                BleManager.write(
                    EncAndDecUtil.btGenerateTerminalCommand(
                        0x5A01,
                        11,
                        (
                            SimpleDateFormat(
                                "yyMMddHHmmss",
                                Locale.getDefault()
                            )
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                .format(Date(System.currentTimeMillis()))
                        ).toBytes()
                    )
                )
            }

            68361 -> {
                Objects.toString(cmd.summary())
                DebugLogHolder.log()
            }

            // Follows the same pattern as 68358, handling the data and then acknowledging it with
            // a different one-byte payload.
            68362 -> {
                service.handleObdData(cmd)
                BleManager.write(
                    EncAndDecUtil.btGenerateTerminalCommand(
                        0x5A01,
                        0,
                        byteArrayOf(0x0C)
                    )
                )
            }

            68363 -> {
                DebugLogHolder.log()
            }

            68364 -> {
                // The password result is read from payload byte 8, and the validator runs in a
                // coroutine so that the reply does not block this callback.
                val passwordResult = payload.unsignedAt(8)
                service.logUseCase.appendText("protrux password set $passwordResult", LogUseCase.Type.Eld)
                scope.launch {
                    ProtruxPasswordValidator(service, passwordResult).validate()
                }
            }

            // Here history sync starts without any condition, while 68366 starts it only after a
            // successful result.
            68365 -> {
                payload.unsignedAt(8)
                scope.launch {
                    ProtruxHistorySync().sync()
                }
            }

            68366 -> {
                val passwordResult = payload.unsignedAt(8)
                service.logUseCase.appendText("protrux verify password $passwordResult", LogUseCase.Type.Eld)

                // Only a result of 1 starts the history sync, and any other value is only logged.
                if (passwordResult == 1) {
                    Log.e("Disabling password", payload.toString())
                    scope.launch {
                        ProtruxHistorySync().sync()
                    }
                }
            }

            68367 -> {
                cmd.bytes().unsignedAt(0)
            }

            68368 -> {


                val ratio:Int
                // The progress percentage comes from byte 4 and falls back to 0 when the payload
                // has fewer than five bytes.
                val progressRaw = cmd.bytes().let { b ->
                    if (b.size < 5) 0 else (b[4].toInt() and 0xFF)
                }
                ratio=progressRaw

                // The total is read as a little-endian 32-bit number. For example, bytes 0x10,
                // 0x27, 0x00, 0x00 give 0x10 + 0x27·256 = 16 + 9984 = 10000, and fewer than four
                // bytes give 0.
                val totalNum = cmd.bytes().let { b ->
                    if (b.size < 4) {
                        0L
                    } else {
                        val a0 = b.unsignedAt(0).toLong()
                        val a1 = b.unsignedAt(1).shl(8).toLong()
                        val a2 = b.unsignedAt(2).shl(16).toLong()
                        val a3 = b.unsignedAt(3).shl(24).toLong()
                        a0 + a1 + a2 + a3  // LE
                    }
                }

                Log.e("TAG","ACK_OBD_QUERY_HISTORY_PROGRESS: $ratio ${totalNum}")

                // Every progress reply is acknowledged, whatever the ratio.
                BleManager.write(
                    EncAndDecUtil.btGenerateTerminalCommand(
                        0x5A01,
                        19,
                        byteArrayOf(0)
                    )
                )



                // Logs are built only when progress reaches exactly 100 and at least two buffered
                // events exist, so a single event never produces a log.
                if (ratio == 100) {
                    val eventBufferList = service.eventBuffer
                    if (eventBufferList.isNotEmpty() && eventBufferList.size >= 2) {


                        val logs=ArrayList<com.caltafen.domain.model.Log>()

                        if(eventBufferList.isNotEmpty()){
                            // Sorting by time is what makes each entry end where the next event
                            // begins. For example, events at t1, t2 and t3 produce t1→t2, t2→t3
                            // and t3 with a null end.
                            val sortedEvents = eventBufferList.sortedBy { it.time }
                            sortedEvents.forEachIndexed { index, timelineEvent ->

                                val latitude = timelineEvent.latitude
                                val longitude = timelineEvent.longitude
                                // RPM, speed and engine hours are read from the event through
                                // ObdDataFormatter, and any of them may be null.
                                val rpm = ObdDataFormatter.getIntValue65265(timelineEvent)
                                val eventType = timelineEvent.eventType
                                val eventTypeStr = when (eventType) {
                                    0 -> "EV_PERIODIC"
                                    1 -> "EV_ENGINE_ON"
                                    2 -> "EV_ENGINE_OFF"
                                    3 -> "EV_TRIP_START"
                                    4 -> "EV_TRIP_END"
                                    else -> ""
                                }
                                val speed = ObdDataFormatter.getDoubleValue65248(timelineEvent)
                                val enginHours = ObdDataFormatter.getEngineHours(timelineEvent)


                                // The following entry is looked up by its position in the time-sorted events.
                                // The last entry has none, so it gets a null end time.
                                val nextLogItem =
                                    if (index != sortedEvents.lastIndex) {
                                        sortedEvents[index + 1]
                                    } else {
                                        timelineEvent
                                    }

                                var endTime = if (sortedEvents.lastIndex ==
                                    index
                                ) null else UiUtils.convertToIsoDate(nextLogItem.time)

                                val logEventCode: Int
                                val logEventType: Int
                                val label: String



                                // Each event type is mapped to a status label and a code/type
                                // pair. Engine on and off get event type 6, and driving gets code
                                // 3 with type 1.
                                when (eventTypeStr) {
                                    "EV_PERIODIC" -> {
                                        // A periodic event counts as driving only when rpm is
                                        // above 5, and a null rpm is treated as 0. For example,
                                        // rpm 6 gives DRIVING and rpm 5 gives OFF_DUTY.
                                        if ((rpm ?: 0) > 5) {
                                            label = LogParameterEnum.DRIVING.label
                                            logEventCode = 3
                                            logEventType = 1

                                        } else {
                                            label = LogParameterEnum.OFF_DUTY.label
                                            logEventCode=1
                                            logEventType=1
                                        }
                                    }

                                    "EV_ENGINE_ON" -> {
                                        // Engine on and off records end at their own start time.
                                        // That gives them a non-null end, so they survive the
                                        // end-date filter below even when they are the last event.
                                        endTime = UiUtils.convertToIsoDate(timelineEvent.time)
                                        label = LogParameterEnum.POWER_ON.label
                                        logEventCode = 1
                                        logEventType = 6
                                    }



                                "EV_TRIP_START" -> {
                                    label = LogParameterEnum.DRIVING.label
                                    logEventCode = 3
                                    logEventType = 1
                                }

                                "EV_ENGINE_OFF" -> {
                                    endTime = UiUtils.convertToIsoDate(timelineEvent.time)
                                    label = LogParameterEnum.POWER_OFF.label
                                    logEventCode = 3
                                    logEventType = 6
                                }

                                "EV_TRIP_END" -> {
                                    label = LogParameterEnum.OFF_DUTY.label
                                    logEventCode = 1
                                    logEventType = 1
                                }

                                else -> {
                                    label = LogParameterEnum.OFF_DUTY.label
                                    logEventCode = 1
                                    logEventType = 1
                                }

                            }



                                val coordinate=Coordinates(
                                   latitude,
                                   longitude
                                )
                                val address="(N/A)"
                                val startTime= UiUtils.convertToIsoDate(timelineEvent.time)
                                // Every restored entry carries the same placeholder address,
                                // origin code 4 and this debug_info text.
                                val eventRecordPurpose:String="eld_restored|unidentified"
                                val sourceType=4

                                // The odometr field is filled from the value returned by
                                // getDoubleValue65248, truncated to Int, or null when that value
                                // is absent.
                                logs.add(
                                    com.caltafen.domain.model.Log(
                                        eventCode = logEventCode,
                                        eventType = logEventType,
                                        address=address,
                                        coordinates = coordinate,
                                        endDate = endTime,
                                        startDate = startTime,
                                        status = label,
                                        odometr = speed?.toInt(),
                                        engineHours = enginHours,
                                        origin_code=sourceType,
                                        debug_info =eventRecordPurpose

                                    )
                                )
                            }




                            // Entries without an end date are dropped. In practice this is the
                            // last sorted event, unless it is an engine on or off event.
                            val website= ArrayList<com.caltafen.domain.model.Log>()
                            logs.forEach {
                                if(it.endDate!= null){
                                    website.add(it)
                                }
                            }
                            if (website.isNotEmpty()) {
                                service.loggerUseCase.invoke(website)

                                // Only power on/off entries (type 6) and driving entries (type 1,
                                // code 3) go on to the unidentified-events use case.
                                val website2 = website.filter { log ->
                                    (log.eventType == 6) || (log.eventType == 1 && log.eventCode == 3)
                                }

                                if (website2.isNotEmpty()) {
                                    // The unidentified submission happens only when that feature
                                    // is enabled in preferences, while loggerUseCase above
                                    // receives the entries either way.
                                    val unidentifiedEnable = service.preferences.loadUnidentifiedEnabled()
                                    if (unidentifiedEnable) {
                                        val unidentifiedOffRecordTime = ApiTime.unidentifiedThrottlePtTime
                                        // A throttle time still in the future returns from the
                                        // whole handler. Otherwise the next call is blocked for
                                        // 5_000 ms, so that use case runs at most once every five
                                        // seconds.
                                        if (unidentifiedOffRecordTime > System.currentTimeMillis()) return
                                        ApiTime.unidentifiedThrottlePtTime = System.currentTimeMillis() + 5_000
                                        service.undefinedUseCase.invoke(service.preferences.loadDeviceAddress(), website2)
                                    }
                                }
                            }

                        }





                    }
                }



            }

            68369 -> {
                val bean = ObdTerminalInfoBean()
                // The payload is converted to hex and then to text, and split on the text produced
                // from "00". The fields are positional, so a missing field becomes null.
                val bytes = cmd.bytes()
                val bytes1 = bytes.bytesToHex()
                val k1 = bytes1.hexToText()
                val bytes2 = "00".hexToText()
                val parts = k1.split(bytes2)
                val s = bean
                s.bluetoothVersion = parts.getOrNull(0)
                s.deviceName = parts.getOrNull(1)
                s.address = parts.getOrNull(2)
                s.mcuVersion = parts.getOrNull(3)



                s.deviceName
                s.address
                val bluetoothVersion = s.bluetoothVersion
                val mcuVersion = s.mcuVersion
                // A missing Bluetooth or MCU version is stored as an empty string in EldPref.
                EldPref.bleVersion = bluetoothVersion ?: ""
                EldPref.mcuVersion = mcuVersion ?: ""
                // The update runner receives the nullable versions as parsed, not the stored
                // fallbacks.
                scope.launch {
                    ProtruxUpdateRunner(
                        service,
                        bluetoothVersion,
                        mcuVersion).run()
                }
                // The MCU version also serves as the ELD version that is saved with the device
                // address.
                EldPref.eldVersion = mcuVersion ?: ""
                service.sysRepository.saveEld(
                    EldAddress(
                        "Protrux ELD",
                        service.preferences.loadDeviceAddress(),
                        true,
                        EldPref.eldVersion
                    )
                )

                // This emission runs in GlobalScope on the IO dispatcher, so it is not tied to the
                // service scope's lifetime.
                GlobalScope.launch(Dispatchers.IO) {
                    ServiceFlowEmitter().emit()
                }


            }


                68370 -> {
                    val payload = cmd.bytes()

                    // An empty payload yields a null config, which is still published to
                    // connectionState below.
                    val obdData = if (payload.isEmpty()) {
                        null
                    } else {
                        ObdDataItemConfigBean().also { bean ->
                            val errorCode = payload.unsignedAt(0)
                            bean.reportErrorCode = errorCode

                            if (payload.size >= 2) {
                                val itemCount = payload.unsignedAt(1)
                                bean.itemCount = itemCount
                            }

                            val itemTotalLen= bean.itemCount * 3

                            // items are 3 bytes each, starting after the error code and item count
                            val range = 2 until minOf(itemTotalLen, payload.size - 2) step 3
                            // Each item takes 3 bytes starting at byte 2, with bounds set by
                            // itemCount·3 and size − 2. For example, itemCount 2 and an 8-byte
                            // payload give starts 2 and 5, while itemCount 1 gives only start 2.
                            var index = range.first
                            val last = range.last
                            val step = range.step
                            // This check skips the loop entirely when the range is empty.
                            // Otherwise the loop walks from first to last and stops once it has
                            // handled the last index.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    val unsignedLow  = payload.unsignedAt(index)
                                    val unsignedHigh = payload.unsignedAt(index + 1)
                                    // The report id is stored low byte first: low 0x34 and high
                                    // 0x12 give 0x1234.
                                    val reportId     = (unsignedHigh shl 8) or unsignedLow
                                    val itemId       = payload.unsignedAt(index + 2)

                                    val item = ObdDataItemBean(reportId, itemId)
                                    bean.itemList.add(item)

                                    if (index == last) break
                                    index += step
                                }
                            }
                        }
                    }

                    if (obdData != null) {
                        obdData.itemCount
                    }

                    if (obdData != null) {
                        obdData.itemList
                    }

                    // The parsed config, or null, is published whether or not the service was
                    // already started.
                    EldService.connectionState.value = obdData

                    // The flag is set before writing, so only the first config seen while the flag
                    // is false is echoed back to the device.
                    if(!EldService.isServiceStarted){
                        EldService.isServiceStarted = true
                        if (obdData != null) {
                            val updateItems =obdData.itemList.map { itemChanger ->
                                Objects.toString(itemChanger)
                                DebugLogHolder.log()
                                // Because apply returns the same bean, status 1 is set on the
                                // objects inside obdData.itemList, and the published config shows
                                // the change too.
                                itemChanger.apply { status = 1}
                            }
                            // The reply mirrors the received layout: error code and count, then
                            // per item the low id byte, the high id byte and the status.
                            var command_bytes = byteArrayOf(obdData.reportErrorCode.toByte(), obdData.itemCount.toByte())
                            updateItems.forEach { item ->
                                val itemCodeLow = item.id and 255
                                // Writing with toByte keeps only the low 8 bits of each value, so
                                // an id of 0x1234 is written as 0x34 followed by 0x12.
                                val itemCodeHigh = (item.id shr 8) and 16777215
                                command_bytes=command_bytes.plus(itemCodeLow.toByte())
                                command_bytes=command_bytes.plus(itemCodeHigh.toByte())
                                command_bytes=command_bytes.plus(item.status.toByte())
                            }
                            BleManager.write(
                                EncAndDecUtil.btGenerateTerminalCommand(
                                    0x5A01,
                                    22,
                                    command_bytes
                                )
                            )
                        }
                    }
                }

            68373 -> {
                val commandBytes = cmd.bytes()
                // the last byte is a checksum over the preceding bytes
                val checkedBytes = if (commandBytes.isEmpty()) commandBytes else commandBytes.copyOfRange(0, commandBytes.size - 1)
                var customCommandBytesText = ""
                if (commandBytes.isNotEmpty()) {
                    // The last byte must match calculateLrc over all preceding bytes. If the check
                    // fails, the reply text stays empty but is still forwarded and acknowledged.
                    if (commandBytes.last() == checkedBytes.calculateLrc()) {
                        val commandKey = commandBytes.unsignedAt(0)
                        // Byte 0 gives the length N of the text, which occupies bytes 1 to N. For
                        // example, a 5-byte reply with N = 3 passes (1 + 3 ≤ 5) and converts bytes
                        // 1..3.
                        if (commandKey >= 0 && 1 + commandKey <= commandBytes.size) {
                            val commandValue = commandBytes.copyOfRange(1, 1 + commandKey)
                            customCommandBytesText = commandValue.toText()
                        }
                    }
                }

                val infoMsg = "Custom command reply: $customCommandBytesText"
                val data = JSONObject().apply {
                    put("command", "eld_response")
                    put("text", infoMsg)
                }

                // The reply is emitted only when a socket exists, with no isConnected check,
                // unlike the progress case below.
                BorderHelper.socket?.emit("device-response", data)

                service.logUseCase.appendText("Custom command reply: $customCommandBytesText" ,LogUseCase.Type.Eld)
                // The device is acknowledged with an empty payload after the reply is forwarded.
                BleManager.write(
                    EncAndDecUtil.btGenerateTerminalCommand(
                        0x5A01,
                        24,
                        byteArrayOf()
                    )
                )
            }

            68375 -> {
                val commandBytes = cmd.bytes()
                val checkedBytes = if (commandBytes.isEmpty()) commandBytes else commandBytes.copyOfRange(0, commandBytes.size - 1)
                if (commandBytes.isNotEmpty() && commandBytes.last() == checkedBytes.calculateLrc()) {
                    val commandKey = commandBytes.unsignedAt(0)
                    if (commandKey >= 0 && 1 + commandKey <= commandBytes.size) {
                        val commandValue = commandBytes.copyOfRange(1, 1 + commandKey)
                        commandValue.toText()
                    }
                }
            }

            68377 -> {
                // The update progress comes from byte 0 and is passed to FloatValueSender in a
                // coroutine.
                val ratio = cmd.bytes().unsignedAt(0)
                scope.launch {
                    FloatValueSender(ratio).send()
                }
                val infoMsg = "Protrux update progress $ratio"
                val data = JSONObject().apply {
                    put("command", "eld_response")
                    put("text", infoMsg)
                }
                // Progress is relayed over the socket only while BorderHelper reports a
                // connection, but it is always logged.
                if (BorderHelper.isConnected) {
                    BorderHelper.socket?.emit("device-response", data)
                }
                Log.e("ACK_OBD_UPDATE_PROGRESS" , "ACK_OBD_UPDATE_PROGRESS: $ratio")
            }

            68378 -> {
                cmd.bytes().unsignedAt(0)
            }

            68379 -> {

                val state = cmd.bytes().unsignedAt(0)
                // Here a state of 0 marks DPF regeneration as active.
                EldEvents.dpfRegenActive.value=state == 0
                Log.e("ProtruxResult","ACK_DPF_REGENERATION_RESULT $state")

            }

            68380 -> {

                val state = cmd.bytes().unsignedAt(0)
                // A state of 0 marks regeneration as active. States 1–3 set a user message, and
                // any other state leaves the previous message in place.
                EldEvents.dpfRegenActive.value=state == 0

                when (state) {
                    1 -> {
                        PowerOnState.dpfRegenMessage.value = "The vehicle status conditions were not met and the launch was aborted"

                    }

                    2 -> {
                        PowerOnState.dpfRegenMessage.value = "Failed to start"
                    }

                    3 -> {
                        PowerOnState.dpfRegenMessage.value = "DPF regeneration function completed"
                    }
                }

                Log.e("ProtruxResult ","ACK_DPF_REGENERATION_UPLOAD_RESULT $state")

            }

            68381 -> {
                val state = cmd.bytes().unsignedAt(0) and 255
                // Unlike the two cases above, here a state of 1, not 0, marks regeneration as
                // active.
                EldEvents.dpfRegenActive.value=state == 1
                Log.e("ProtruxResult","ACK_DPF_REGENERATION_CHECK_RESULT $state")
            }
        }
    }

    override fun onWriteChannelReady() {
        Log.e("TAG", "onWriteChannelReady: " )
    }
}
