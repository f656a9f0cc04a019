// kotlin-reflect's Annotated (a descriptor with annotations) under its minified name.
package J7

typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
