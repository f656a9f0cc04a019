// A merged click lambda under its minified name: the kinds ComposeHelpers builds (3, 4, 18, 19) call the tap action they hold.
@file:JvmName("j_2Kt")
package A6

fun j_2(onTap: Function0<Any?>, kind: Int): Function0<Any?> = { onTap() }
