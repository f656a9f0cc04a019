// The minified members that compiled code calls on kotlin-reflect's and the standard library's internal reflection types, each mapped to the member it names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.state.runtime

import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Type
import kotlin.jvm.internal.KTypeBase
import kotlin.reflect.jvm.internal.ReflectKCallable
import kotlin.reflect.jvm.internal.ReflectKProperty

/** A reflected property's Java field (v, held lazily in the compiled form). */
val ReflectKProperty<*>.v: Lazy<Field?> get() = lazyOf(javaField)

/** A reflected callable's caller (m; its Caller type is internal, so it is seen here through its member, b). */
fun ReflectKCallable<*>.m(): ReflectCaller = ReflectCaller(caller.member)

/** A reflected callable's default caller (o, the one with the default-arguments mask). */
fun ReflectKCallable<*>.o(): ReflectCaller = ReflectCaller(defaultCaller?.member)

/** A caller's parameter types (a). */
fun kotlin.reflect.jvm.internal.calls.Caller<*>.a(): List<Type> = parameterTypes

class ReflectCaller(private val member: Member?) {
    fun b(): Member? = member
}

/** The computation of a type's Java type (n). */
val KTypeBase.n: (() -> Type?)? get() = { javaType }
