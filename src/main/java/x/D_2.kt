// androidx.collection's MutableObjectList under its minified name.
package x

typealias D_2 = androidx.collection.MutableObjectList<Any?>
