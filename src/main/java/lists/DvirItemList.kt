package lists

/** The DVIR list's server pages, as ReportTabAction reads an item of them. */
typealias DvirItemList = androidx.paging.compose.LazyPagingItems<com.caltafen.domain.model.DvirData>
