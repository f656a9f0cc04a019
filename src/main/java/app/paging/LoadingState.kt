// paging's LoadState.Loading under the name compiled code in the tree gives it.
package app.paging

typealias LoadingState = androidx.paging.LoadState.Loading
