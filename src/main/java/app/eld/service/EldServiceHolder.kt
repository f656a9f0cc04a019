package app.eld.service

import androidx.lifecycle.MutableLiveData

/**
 * The IOSIX ELD's service: a driver's pick of an IOSIX device is posted on [INSTANCE.connection]
 * (a fresh id each time) for it to connect.
 */
interface EldServiceHolder {
    companion object INSTANCE {
        val connection = MutableLiveData<String>()
    }
}
