@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// The lazy layout's saveable state holder (it keeps the state of items scrolled out) under its minified name.
package M

typealias T_2 = androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
