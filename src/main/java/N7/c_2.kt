// The minified holder N7.c_2: the Java classes whose annotation values kotlin-reflect visits as plain values (ReflectKotlinClass's private TYPES_ELIGIBLE_FOR_SIMPLE_VISIT, written out).
package N7

object c_2 {
    @JvmField
    val a: Set<Class<*>> = setOf(
        java.lang.Integer::class.java, java.lang.Character::class.java, java.lang.Byte::class.java, java.lang.Long::class.java,
        java.lang.Short::class.java, java.lang.Boolean::class.java, java.lang.Double::class.java, java.lang.Float::class.java,
        IntArray::class.java, CharArray::class.java, ByteArray::class.java, LongArray::class.java,
        ShortArray::class.java, BooleanArray::class.java, DoubleArray::class.java, FloatArray::class.java,
        Class::class.java, String::class.java,
    )
}
