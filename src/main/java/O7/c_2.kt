// The minified holder O7.c_2: kotlin-reflect's class id of a Java class (ReflectClassUtilKt.getClassId).
package O7

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

object c_2 {
    @JvmStatic
    fun a(klass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(klass)
}
