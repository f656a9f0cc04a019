// Compose's LazyItemScope under the name compiled list item bodies give it.
package app.lazylist

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
