// The lazy layout's item provider under its minified name (a item count, c key of an index, e index of a key: extensions in TextCalls.kt).
package M

typealias x_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
