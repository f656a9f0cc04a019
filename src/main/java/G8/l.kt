// The minified holder G8.l: a is kotlin-reflect's addIfNotNull (the collection gets the element unless it is null).
package G8

import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt

object l {
    @JvmStatic
    fun a(collection: MutableCollection<Any?>, element: Any?) = CollectionsKt.addIfNotNull(collection, element)
}
