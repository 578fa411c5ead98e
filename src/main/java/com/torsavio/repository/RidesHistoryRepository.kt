/*
 * Builds a paged LiveData of ride history whose pages are loaded by RidesHistoryPagingSource from
 * the remote data source.
 */
package com.torsavio.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.torsavio.repository.base.BaseDataRepository
import com.torsavio.repository.source.RidesHistoryPagingSource
import com.torsavio.restapi.beans.drive.RideInfo
import java.util.concurrent.ExecutorService

/**
 * History of all rides repository
 *
 * @see androidx.paging.Pager
 * @see RidesHistoryPagingSource
 */
class RidesHistoryRepository : BaseDataRepository() {
    companion object {
        private var instance: RidesHistoryRepository? = null

        /**
         * Returns the singleton instance of this repository
         */
        fun getInstance(
            context: Context,
            executorService: ExecutorService
        ): RidesHistoryRepository = instance ?: synchronized(RidesHistoryRepository::class.java) {
            init(context, executorService)
            instance ?: RidesHistoryRepository().also {
                instance = it
            }
        }
    }

    fun getRidesHistory(): LiveData<PagingData<RideInfo>> {
        // Each call builds a new Pager and so a separate stream, with 10 items per page, no
        // placeholders, and a null initial key.
        return Pager(PagingConfig(
            pageSize = 10,
            enablePlaceholders = false
        ), null) {
            // Paging calls this factory whenever it needs a source, such as after an invalidation,
            // so each generation gets a fresh RidesHistoryPagingSource.
            RidesHistoryPagingSource(remoteUserDataSource)
        }.liveData
    }
}
