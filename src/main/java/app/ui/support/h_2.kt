// Kotlin reflection's KMutableProperty.Setter under its minified name (k: its property, in TextCalls.kt).
package app.ui.support

typealias h_2 = kotlin.reflect.KMutableProperty.Setter<*>
