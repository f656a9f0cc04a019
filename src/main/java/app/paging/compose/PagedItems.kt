// paging-compose's LazyPagingItems under the name compiled code in the tree gives it (its members snapshotList and loadStates, read as states, are in app/belrovan/signing/DvirScreenCalls.kt).
package app.paging.compose

typealias PagedItems = androidx.paging.compose.LazyPagingItems<*>
