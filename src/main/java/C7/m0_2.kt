// Kotlin's KProperty under a second minified name (app.ui.support.v_2 is the same type), as kotlin-reflect's isAccessible takes it.
package C7

typealias m0_2 = kotlin.reflect.KProperty<*>
