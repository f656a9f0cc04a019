// androidx.collection's LruCache under its minified name.
package x

typealias t<K, V> = androidx.collection.LruCache<K, V>
