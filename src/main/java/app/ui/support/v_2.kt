// Kotlin reflection's KProperty under its minified name.
package app.ui.support

typealias v_2 = kotlin.reflect.KProperty<*>
