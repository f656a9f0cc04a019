// appcompat's TintTypedArray under its minified name (its member b, the wrapped TypedArray, is in app/state/runtime/MiscCalls.kt).
package n4

typealias j_2 = androidx.appcompat.widget.TintTypedArray
