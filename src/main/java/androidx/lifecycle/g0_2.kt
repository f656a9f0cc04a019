// AndroidX's SavedStateHandle under its minified name.
package androidx.lifecycle

typealias g0_2 = SavedStateHandle
