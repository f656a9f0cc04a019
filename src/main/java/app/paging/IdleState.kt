// paging's LoadState.NotLoading under the name compiled code in the tree gives it.
package app.paging

typealias IdleState = androidx.paging.LoadState.NotLoading
