// Stand-in for the Protrux BLE library's base of commands exchanged with the device.
package app.jaltetro

abstract class FixedSpecBase {
    abstract fun getValue(): Int

    // The day a log opened from a log day is fixed to, as SetLogDateLambda sets it (the same
    // minified name holds these statics of the app's)
    companion object {
        @JvmField var date: org.joda.time.DateTime? = null
        @JvmField var isFixedDate: Boolean = false
    }
}
