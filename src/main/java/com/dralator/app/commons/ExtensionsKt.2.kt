package com.dralator.app.commons

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import com.dralator.app.MainActivity
import com.dralator.app.database.event.EventData
import com.dralator.app.extensions.long_
import com.dralator.app.network.model.ChatData
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.Log
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun Context.isOnline(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no default network, and that counts as offline.
    val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null &&
            activeNetworkInfo.isConnected
}

fun ArrayList<ChatData>.messageIds(userId: Int): List<Int> {
    val list = ArrayList<Int>()
    forEach {
        // A null isRead fails the `== false` test, so only messages explicitly marked unread
        // count. Messages without an id are skipped.
        if (it.fromUserId != userId && it.isRead == false) {
            it.id?.let { id -> list.add(id) }
        }
    }
    return list
}

fun ArrayList<Log>.copy(): ArrayList<Log> {
    val copy = ArrayList<Log>()
    forEach {
        // Builds a new Log from each entry's fields. The status is taken through getStatus().
        val address: String = it.address
        val coordinates: Coordinates? = it.coordinates
        val endDate: String? = it.endDate
        val status: String = it.getStatus()
        val startDate: String? = it.startDate
        val eventType: Int? = it.eventType
        val eventCode: Int? = it.eventCode
        val creator: String? = it.creator
        val recordStatus: Int? = it.recordStatus
        val clientId: String? = it.clientId
        val odometer: Int? = it.odometr
        val engineHours: Double? = it.engineHours
        val note: String? = it.note
        val logId: Int? = it.id
        val originCode: Int? = it.origin_code
        val log = Log(
            eventCode = eventCode,
            eventType = eventType,
            recordStatus = recordStatus,
            clientId = clientId,
            address = address,
            coordinates = coordinates,
            endDate = endDate,
            id = logId,
            startDate = startDate,
            status = status,
            odometr = odometer,
            engineHours = engineHours,
            creator = creator,
            note = note,
            origin_code = originCode,
        )
        copy.add(log)
    }
    return copy
}

fun ArrayList<ChatData>.unreadAudioMessages(userId: Int): ArrayList<ChatData> {
    val list = ArrayList<ChatData>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false && it.type == "audio") {
            list.add(it)
        }
    }

    // Reversing before the stable sortedBy means messages with equal createdAt keep the reverse of
    // their list order. Messages with a null createdAt sort first.
    return ArrayList<ChatData>(list.reversed().sortedBy { message ->
        message.createdAt?.long_()
    })
}

fun ArrayList<ChatData>.unreadMessages(userId: Int): ArrayList<ChatData> {
    val list = ArrayList<ChatData>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false) {
            list.add(it)
        }
    }

    // Same ordering as unreadAudioMessages: reversed, then stably sorted oldest first, with null
    // timestamps first.
    return ArrayList<ChatData>(list.reversed().sortedBy { it.createdAt?.long_() })
}

fun ArrayList<ChatData>.unreadMessagesCount(userId: Int): Int {
    val list = ArrayList<ChatData>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false) {
            list.add(it)
        }
    }
    // Reversing does not change the size, so this equals the number of unread messages from other
    // users.
    return ArrayList<ChatData>(list.reversed()).size
}

fun ArrayList<ChatData>.unreadAlert(userId: Int): ArrayList<ChatData> {
    val list = ArrayList<ChatData>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false && it.type == "alert") {
            list.add(it)
        }
    }
    return ArrayList<ChatData>(list.reversed().sortedBy { it.createdAt?.long_() })
}

fun ArrayList<ChatData>.record(userId: Int): ArrayList<ChatData> {
    val list = ArrayList<ChatData>()
    forEach {
        if (it.fromUserId != userId && it.isRead == false &&
            it.type == "media"
        ) {
            list.add(it)
        }
    }
    return ArrayList<ChatData>(list.reversed())
}

fun ArrayList<ChatData>.disconnectEld(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            // Each command filter below keeps unread messages with a matching extra command and a
            // non-null id. It returns their ids in reverse list order. An empty list, or no match,
            // yields an empty list.
            if (it.extra?.command == "disconnect_eld") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun List<ChatData>.retrieveEvents(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "retrieve_event") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun List<EventData>.format(): String {
    val stringBuilder = StringBuilder()
    forEach {
        // Entries are joined with no separator, and an empty list gives an empty string.
        stringBuilder.append("retrieved: ${it.date}  ${it.event}")
    }
    return stringBuilder.toString()
}

fun ArrayList<ChatData>.requirePermission(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "request_missing_permission") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.shippingDocumentChange(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "shipping_document_change") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.reBirth(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "rebirth") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.clearDatabase(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "clear_database") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.restartBluetooth(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "restart_bluetooth") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.resetEld(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "reset_eld") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.forceStop(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "force_stop") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun ArrayList<ChatData>.updateUserInfo(): ArrayList<Int> {
    val list = ArrayList<Int>()
    forEach {
        if (it.isRead == false) {
            if (it.extra?.command == "update_user_info") {
                it.id?.let { id -> list.add(id) }
            }
        }
    }
    return ArrayList<Int>(list.reversed())
}

fun DateTime.isDayLight(context: Context): Boolean {
    return try {
        val id = context.getPreference().loadTimeZone()
        // True when the saved zone is off its standard offset at this instant, i.e. in daylight
        // saving. An unknown zone ID makes forID throw, and that is reported as false.
        !DateTimeZone.forID(id).isStandardOffset(this.millis)
    } catch (exception: Exception) {
        false
    }
}

/**
 * The raw ELD data follows the appState field's trailing comma directly.
 */
fun getDebugInfo(preferences: IPreference) = "AppVersion: 4.7.0," +
        "610,eld: ${AppStatePref.eldConnection},device: ${android.os.Build.MODEL},appState: ${AppStatePref.appState}," +
        preferences.loadEldRawData()

// Relaunches MainActivity in a fresh task and kills the current process.
fun Context.rebirth() {
    val intent = Intent(this, MainActivity::class.java)
    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. Together
    // they replace the existing task.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK
                or Intent.FLAG_ACTIVITY_NEW_TASK
    )
    startActivity(intent)
    // Exit only after startActivity has handed the intent to the system.
    System.exit(0)
}

fun String.isDriveStatus(): Boolean {
    // The labels counted here are driving, personal conveyance and yard mode.
    return this == LogParameterEnum.DRIVING.label
            || this == LogParameterEnum.PERSONAL_CONVEYANCE.label
            || this == LogParameterEnum.YARD_MODE.label
}

fun isBluetoothEnabled(): Boolean {
    // Assumes the device has a Bluetooth adapter. getDefaultAdapter() returns null when it has
    // none.
    return BluetoothAdapter.getDefaultAdapter().isEnabled
}

fun Context.disableSound(){
    if(isPermissionToMuteSystemSoundGranted()){
        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A flags value of 0 changes the volume without showing the system volume UI or playing a
        // sound.
        audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_MUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
    }

}

fun Context.reEnableSound(){
    // The unmute calls cover more streams than disableSound mutes.
    if(isPermissionToMuteSystemSoundGranted()){
        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_UNMUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_UNMUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_DTMF, AudioManager.ADJUST_UNMUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
        audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_UNMUTE, 0)
    }

}

fun Context.isPermissionToMuteSystemSoundGranted(): Boolean {
    // Notification policy access is checked only from Android N. Earlier releases, and a missing
    // NotificationManager, count as granted.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return true
    val notificationManager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?) ?: return true
    return notificationManager.isNotificationPolicyAccessGranted
}

fun Context.setMaxSound(){
    if(isPermissionToMuteSystemSoundGranted()){
        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Each stream is set to its own device-specific maximum, with no volume UI shown.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM),0)
        audioManager.setStreamVolume(AudioManager.STREAM_DTMF, audioManager.getStreamMaxVolume(AudioManager.STREAM_DTMF),0)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),0)
        audioManager.setStreamVolume(AudioManager.STREAM_RING, audioManager.getStreamMaxVolume(AudioManager.STREAM_RING),0)
        audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM),0)
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),0)
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION),0)
    }

}
