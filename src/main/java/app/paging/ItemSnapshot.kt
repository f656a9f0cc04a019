// paging's ItemSnapshotList under the name compiled code in the tree gives it (its member itemCount, the list's size, is in app/belrovan/signing/DvirScreenCalls.kt).
package app.paging

typealias ItemSnapshot = androidx.paging.ItemSnapshotList<*>
