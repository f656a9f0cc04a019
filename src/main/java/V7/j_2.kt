// kotlin-reflect's LazyJavaClassDescriptor (a Java class's descriptor) under its minified name.
package V7

typealias j_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
