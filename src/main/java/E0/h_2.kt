// kotlin-reflect's LazyJavaTypeParameterResolver under its minified name (its constructor: context, containing declaration, type parameter owner, index offset).
package E0

typealias h_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
