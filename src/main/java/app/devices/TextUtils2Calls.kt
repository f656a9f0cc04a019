// The members TextUtils2 calls on Kotlin's reflection factory by their minified names: a Java class's KClass (b) and its simple name (a).
package app.devices

import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass

fun ReflectionFactory.b(javaClass: Class<*>): KClass<*> = getOrCreateKotlinClass(javaClass)
fun KClass<*>.a(): String? = simpleName
