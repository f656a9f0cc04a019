// The minified members that compiled code calls on Kotlin's reflection types, each mapped to the member it names.
package app.state.runtime

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty

/** A mutable property's setter. */
fun KMutableProperty<*>.b(): KMutableProperty.Setter<*> = setter

/** A getter's property. */
fun KProperty.Getter<*>.k(): KProperty<*> = property
