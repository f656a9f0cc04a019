/*
 * Loads a day's DVIRs for paging: each load asks the repository for one page and turns the
 * returned DataState into a page of results, or into an error when the request failed or was still
 * loading.
 */
package app.belrovan.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.repository.SysRepository
import java.io.IOException

/** One day's DVIRs from the server, page by page (pages count from 1, 20 DVIRs each). */
class DvirPagingSource(private val sysRepository: SysRepository, private val date: String) : PagingSource<Int, DvirData>() {

    /**
     * With no refresh key, a refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DvirData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DvirData> {
        val page = params.key ?: 1
        return when (val result = sysRepository.getDailyDvirDataNoFlow(date, page)) {
            is DataState.Success -> {
                // Counts DVIRs received so far on 20 per page: with total 45, page 3 returning 5
                // gives 45, so no next key; an empty page or a null total also ends paging.
                val loaded = (page - 1) * 20 + result.data.data.size
                LoadResult.Page(
                    result.data.data,
                    if (page == 1) null else page - 1,
                    if (result.data.data.isNotEmpty() && loaded < (result.data.total ?: 0)) page + 1 else null
                )
            }
            is DataState.Error -> LoadResult.Error(IOException(result.message))
            DataState.Loading -> LoadResult.Error(IOException("Not loaded"))
        }
    }
}
