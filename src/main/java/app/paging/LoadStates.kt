// paging's CombinedLoadStates under the name compiled code in the tree gives it.
package app.paging

typealias LoadStates = androidx.paging.CombinedLoadStates
