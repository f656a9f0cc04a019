// androidx.collection's MutableObjectIntMap under its minified name.
@file:JvmName("C_2Kt")
package x

typealias C_2 = androidx.collection.MutableObjectIntMap<Any?>
