// kotlin-reflect's substitution by type constructors (TypeConstructorSubstitution.createByConstructorsMap's object) under its minified name, written on TypeConstructorSubstitution.
package x8

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class O_2(private val map: Map<TypeConstructor, TypeProjection>, private val approximateCapturedTypes: Boolean) : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? = map[key]

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun approximateCapturedTypes(): Boolean = approximateCapturedTypes
}
