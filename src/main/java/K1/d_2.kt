// foundation's NearestRangeKeyIndexMap (the key-index map of a lazy layout's items near the visible ones: a the range, b the interval content) under its minified name; a stand-in, as the library's class is internal.
package K1

class d_2(@JvmField val a: IntRange, @JvmField val b: Any?)
