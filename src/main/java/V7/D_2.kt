// kotlin-reflect's LazyJavaStaticClassScope (a Java class's static members) under its minified name.
package V7

typealias D_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
