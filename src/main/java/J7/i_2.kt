// kotlin-reflect's Annotations under its minified name.
package J7

typealias i_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
