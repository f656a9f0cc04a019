// kotlin-reflect's TypeParameterResolver (a lazy Java resolver context's resolver of type parameters) under its minified name.
package U7

typealias e_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
