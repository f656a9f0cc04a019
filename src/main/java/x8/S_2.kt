// kotlin-reflect's TypeProjection under its minified name.
package x8

typealias S_2 = kotlin.reflect.jvm.internal.impl.types.TypeProjection
