// kotlin-reflect's JavaResolverComponents (a lazy Java resolver context's components) under its minified name.
package U7

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
