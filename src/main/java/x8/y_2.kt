// kotlin-reflect's KotlinType under its minified name (its constructor, v0, in app/state/runtime/DescriptorCalls.kt).
package x8

typealias y_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
