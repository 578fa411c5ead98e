/*
 * Keeps locally stored active-ride ids in step with a remote id list and deletes single rides,
 * running all database work on the local data source's executor. Results come back through
 * LiveData: sync posts each unresolved id to the main thread, and clearRide posts whether exactly
 * one row was deleted. getInstance creates the singleton lazily and also calls init with the
 * context and executor.
 */
package com.torsavio.repository

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.torsavio.database.entity.ActiveRideEntity
import com.torsavio.repository.base.BaseDataRepository
import java.util.concurrent.ExecutorService

class ActiveRidesRepository : BaseDataRepository() {
    // Reports local rides missing on the remote side and stores remote rides missing locally.
    fun syncActiveRides(remoteActiveRidesIds: List<Long>, unresolvedRides: MutableLiveData<Long>) {
        Log.d(TAG, "syncLocalActiveRides: remote=$remoteActiveRidesIds")
        localDataSource.executor.execute {
            // When the dao or its ride list is null, the method returns silently, so nothing is
            // reported or inserted.
            val dao = localDataSource.activeRideDao() ?: return@execute
            val activeRides = dao.activeRides ?: return@execute
            val localActiveRidesIds = activeRides.map(ActiveRideEntity::id)
            Log.d(TAG, "syncLocalActiveRides: local=$localActiveRidesIds")
            // Each local id missing from the remote list is set separately on the main thread,
            // so an observer sees every one.
            localActiveRidesIds.forEach { local ->
                if (!remoteActiveRidesIds.contains(local)) {
                    Handler(Looper.getMainLooper()).post { unresolvedRides.value = local }
                }
            }
            // Example: with local [1, 2] and remote [2, 3], 1 is reported above and 3 is inserted
            // here.
            remoteActiveRidesIds.forEach { remote ->
                if (!localActiveRidesIds.contains(remote)) {
                    dao.insert(ActiveRideEntity(remote))
                }
            }
        }
    }

    fun clearRide(rideId: Long, proceed: MutableLiveData<Boolean>) {
        Log.d(TAG, "clearRide: $rideId")
        localDataSource.executor.execute {
            // The delete returns the count of affected rows. A count of 1 posts true, and 0 (no
            // such ride) posts false.
            proceed.postValue(localDataSource.activeRideDao().deleteActiveRideById(rideId) == 1)
        }
    }

    companion object {
        private const val TAG = "ActiveRidesRepository"

        private var INSTANCE: ActiveRidesRepository? = null

        fun getInstance(context: Context, executorService: ExecutorService): ActiveRidesRepository? {
            if (INSTANCE == null) {
                synchronized(ActiveRidesRepository::class.java) {
                    init(context, executorService)
                    if (INSTANCE == null) {
                        INSTANCE = ActiveRidesRepository()
                    }
                }
            }
            return INSTANCE
        }
    }
}
