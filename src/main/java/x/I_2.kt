// androidx.collection's MutableScatterSet under its minified name (its members a, the metadata, b, the elements, and a(element), add, are in app/state/runtime/MiscCalls.kt).
package x

typealias I_2 = androidx.collection.MutableScatterSet<Any?>
