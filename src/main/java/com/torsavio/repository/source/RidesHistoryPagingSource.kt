/*
 * Loads ride history from the remote user API page by page for Paging 3. load turns the
 * callback-style fetch into a suspending call: it asks for the requested page, or page 1 on the
 * first load, and resumes once with either an Error or a Page. The previous and next keys come
 * from the response's currentPage, lastPage and total, and getRefreshKey reuses those keys to
 * reload around the user's scroll position.
 */
package com.torsavio.repository.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torsavio.restapi.base.CallMapper
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.restapi.beans.user.RidesHistoryResponse
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback
import com.torsavio.restapi.service.user.UserAPI
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RidesHistoryPagingSource(private val remoteUserDataSource: UserAPI) : PagingSource<Int, RideInfo>() {

    companion object {
        private const val TAG = "RidesHistoryPagingSource"
    }

    /**
     * The page closest to the anchor position is worked out from its neighbours' keys: prevKey 2
     * gives 3; on the first page prevKey is null, so nextKey 2 minus 1 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RideInfo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RideInfo> =
        suspendCoroutine { continuation ->
            Log.d(TAG, "params: ${params.key}")
            var page: Int = params.key ?: 1
            remoteUserDataSource.fetchRidesHistory(page, CallMapper(object : ReducedRetrofitCallback<RidesHistoryResponse>(

                object : ReducedRetrofitCallback.ErrorHandlerListener{
                    override fun onError(s: String?, message: String?) {
                        Log.d(TAG, "Error fetching rides history: $s -> $message")
                        // Resuming with Error rather than throwing lets the pager expose the
                        // failure as a load state, with the server message as the exception text.
                        continuation.resume(LoadResult.Error(Exception(message)))
                    }

                }
            ) {
                override fun onResponse(ridesHistory : RidesHistoryResponse) {
                    Log.d(TAG, "Fetching rides history, page ${ridesHistory.currentPage}: ${ridesHistory.rides}")
                    // With currentPage 3 and lastPage 5, this gives prevKey 2 and nextKey 4; with
                    // currentPage 5, nextKey is null and paging stops.
                    continuation.resume(LoadResult.Page(
                        ridesHistory.rides,
                        // prevKey is null on the first page; nextKey is null on the last page or when there are no rides
                        prevKey = if((ridesHistory.currentPage == 1) || ridesHistory.currentPage == null) null else ridesHistory.currentPage?.minus(1),
                        nextKey = if(ridesHistory.total == 0 || ridesHistory.currentPage == ridesHistory.lastPage) null else ridesHistory.currentPage?.plus(1)
                    ))
                }
            }
        ))
        }
}
