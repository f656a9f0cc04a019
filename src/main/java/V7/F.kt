// kotlin-reflect's LazyJavaTypeParameterDescriptor (a Java type parameter) under its minified name.
package V7

typealias F = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
