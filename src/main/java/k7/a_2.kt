// Kotlin's CoroutineSingletons under its minified name: COROUTINE_SUSPENDED is the marker a suspending call returns.
package k7

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
