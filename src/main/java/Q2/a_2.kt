// androidx.tracing's Trace under its minified name: a is isEnabled.
package Q2

object a_2 {
    @JvmStatic fun a(): Boolean = androidx.tracing.Trace.isEnabled()
}
