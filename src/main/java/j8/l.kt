// kotlin-reflect's OverridingUtil under its minified name (h, its generateOverridesInFunctionGroup: DescriptorCalls.kt).
package j8

typealias l = kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
