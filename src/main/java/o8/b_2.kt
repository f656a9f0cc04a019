// The minified holder o8.b_2: kotlin-reflect's JvmClassName.byClassId and c byFqNameWithoutInnerClasses (its member e, getInternalName, is in app/state/runtime/MiscCalls.kt).
package o8

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

object b_2 {
    @JvmStatic
    fun b(classId: ClassId): JvmClassName = JvmClassName.byClassId(classId)

    @JvmStatic
    fun c(fqName: FqName): JvmClassName = JvmClassName.byFqNameWithoutInnerClasses(fqName)
}
