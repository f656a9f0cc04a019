// kotlin-reflect's JavaTypeParameterListOwner (a Java element that declares type parameters) under its minified name.
package O7

typealias n_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner
