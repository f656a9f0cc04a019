// AndroidX's LifecycleOwner under its minified name.
package androidx.lifecycle

typealias B_2 = LifecycleOwner
