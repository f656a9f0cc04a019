// Paging's LazyPagingItems under the name a compiled list item body (ListItemRenderer) gives it.
package app.services

typealias ItemProvider = app.paging.compose.PagedItems
