// kotlin-reflect's UtilKt (internal) under its minified name: c a reflected property as kotlin-reflect's own (asReflectProperty), a a reflected callable (asReflectCallable); null for any other value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package C7

import kotlin.reflect.jvm.internal.asReflectCallable
import kotlin.reflect.jvm.internal.asReflectProperty

object A0_2 {
    @JvmStatic fun c(value: Any?) = value.asReflectProperty()

    @JvmStatic fun a(value: Any?) = value.asReflectCallable()
}
