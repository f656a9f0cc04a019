// paging's LoadState.Error under the name compiled code in the tree gives it.
package app.paging

typealias ErrorState = androidx.paging.LoadState.Error
