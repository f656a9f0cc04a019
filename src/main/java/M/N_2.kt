@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// The lazy layout's semantic state (scroll position and extent for accessibility) under its minified name.
package M

typealias N_2 = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
