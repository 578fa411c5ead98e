/*
 * Keeps the local announcement table in step with the server and serves announcements from it to
 * LiveData observers. fetchAnnouncements asks the remote source for the list, then works on the
 * local executor. There it inserts unseen announcements, rebuilds known ones from server fields
 * while keeping their local archive value, and deletes those the server no longer lists, and
 * finally posts true to the caller's flag. The read methods run dao queries on the same executor
 * and post mapped Announcement lists, and invalidateAnnouncement closes one by id there too.
 * Instances come from getInstance, which calls init before creating the first instance.
 */
package com.torsavio.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.torsavio.database.entity.AnnouncementEntity
import com.torsavio.repository.base.BaseDataRepository
import com.torsavio.repository.util.toAnnouncement
import com.torsavio.repository.util.toEntity
import com.torsavio.restapi.base.CallMapper
import com.torsavio.restapi.beans.common.Announcement
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback
import java.util.concurrent.ExecutorService

/**
 * Announcements management repository. Responsibility to manage locally and remotely all
 * information regarding the Announcements.
 *
 * @see com.torsavio.database.entity.AnnouncementEntity
 * @see com.torsavio.database.dao.AnnouncementDao
 */
class AnnouncementRepository : BaseDataRepository() {
    companion object {
        /**
         * Set by getInstance on its first call and returned by it from then on.
         */
        private var instance: AnnouncementRepository? = null
        private const val TAG = "AnnouncementRepository"

        /**
         * Returns the singleton instance of this repository
         */
        fun getInstance(
            context: Context,
            executorService: ExecutorService
        ): AnnouncementRepository =
            instance ?: synchronized(AnnouncementRepository::class.java) {
                // init runs inside the lock on every call that found instance null, before the
                // inner check, so a thread that waited on the lock still calls it even though
                // another thread has already created the instance.
                init(context, executorService)
                instance ?: AnnouncementRepository().also {
                    instance = it
                }
            }
    }

    /**
     * Fetches all announcements remotely
     *
     * @param fetchedFinished - flag which is updated when all announcements has been fetched
     */
    fun fetchAnnouncements(fetchedFinished: MutableLiveData<Boolean>) {
        // The error handler only logs the title and message, and fetchedFinished is posted only
        // from onResponse, so a failed call writes nothing locally and leaves the flag unset.
        remoteUserDataSource.fetchAnnouncements(
            CallMapper(
                object : ReducedRetrofitCallback<List<Announcement>>(
                    ReducedRetrofitCallback.ErrorHandlerListener { title, message ->
                        Log.d(
                            TAG,
                            "fetchAnnouncements -> $title: $message"
                        )
                    }) {
                    // All database work for the server list is queued on localDataSource.executor,
                    // so this callback returns as soon as the work is scheduled.
                    override fun onResponse(announcements: List<Announcement>) {
                        // 1. Validate
                        if (announcements.isEmpty())
                            // An empty server list still goes through the database work, so all
                            // local announcements are deleted and fetchedFinished is posted.
                            Log.d(TAG, "fetchAnnouncements -> no announcements")
                        // 2. log
                        Log.d(TAG, "fetchAnnouncements -> $announcements")
                        // 3. insert & update
                        localDataSource.executor.execute {
                            // 3.1. get the dao
                            localDataSource.announcementDao()?.let { dao ->
                                // 3.2. get all locally saved announcements
                                (dao.getAllAnnouncements())?.let { announcementEntities ->
                                    // 3.3. initializing temps
                                    val newAnnouncementEntities =
                                        mutableListOf<Announcement>()
                                    // Starts as every local entity keyed by id; the loop below
                                    // replaces the entries the server also returned and leaves the
                                    // rest as they were. Example: local ids 1, 2, 3 and server ids
                                    // 2, 3, 4 give new [4], rebuilt 2 and 3, and untouched 1.
                                    val updatedAnnouncementEntities =
                                        hashMapOf<Int, AnnouncementEntity?>(
                                            *announcementEntities.map { it.id to it }.toTypedArray()
                                        )

                                    // 3.4. validate local announcements
                                    val announcementIdList = announcementEntities.map {
                                        it.id
                                    }
                                    Log.d(
                                        TAG,
                                        "already saved announcements -> " +
                                                "$announcementIdList"
                                    )
                                    // add new announcements
                                    newAnnouncementEntities.addAll(
                                        announcements.filter { !announcementIdList.contains(it.id) }
                                    )
                                    // rebuild old ones
                                    announcements.forEach {
                                        // Only ids already saved locally are rebuilt: server
                                        // values replace title, body, type and value, a null
                                        // persistent becomes 0, and archive is copied from the
                                        // local entity so a refresh does not reset it.
                                        if (updatedAnnouncementEntities.containsKey(it.id)) {
                                            updatedAnnouncementEntities[it.id] = AnnouncementEntity(
                                                id = it.id,
                                                title = it.title,
                                                body = it.body,
                                                persistent = it.persistent ?: 0,
                                                archive = updatedAnnouncementEntities[it.id]?.archive
                                                    ?: 0,
                                                type = it.type,
                                                value = it.value
                                            )
                                        }
                                    }

                                    // 3.5. insert all new announcements
                                    Log.d(
                                        TAG, "inserting new announcements -> " +
                                                "$newAnnouncementEntities"
                                    )
                                    // Writes only the server announcements whose ids were not
                                    // saved before, converted with toEntity.
                                    dao.insertAll(
                                        newAnnouncementEntities.map {
                                            it.toEntity()
                                        }
                                    )

                                    // 3.6. update old ones (example: replace persistent, etc)
                                    Log.d(
                                        TAG, "updating old announcements: " +
                                                "$updatedAnnouncementEntities"
                                    )
                                    // Writes back every local entity in the map, rebuilt or
                                    // unchanged alike; in the example that is ids 1, 2 and 3,
                                    // including id 1, which is deleted just after.
                                    dao.insertAll(updatedAnnouncementEntities.values.toCollection(ArrayList()))

                                    // 3.7. delete outdated announcements
                                    val apiAnnouncementIds = announcements.map {
                                        it.id
                                    }
                                    // Local entities whose id the server no longer returns, only
                                    // id 1 in the example; an empty server list makes every local
                                    // entity outdated.
                                    val outdatedAnnouncements =
                                        announcementEntities.filter { !apiAnnouncementIds.contains(it.id) }
                                    Log.d(
                                        TAG, "deleting expired announcements -> " +
                                                "$outdatedAnnouncements"
                                    )
                                    // The flag is set with postValue because this runs on the
                                    // executor thread, and it is reached only when both the dao
                                    // and the local list were non-null.
                                    dao.deleteAll(outdatedAnnouncements)

                                    // 3.8. update flag when finished
                                    fetchedFinished.postValue(true)
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * Retrieves all announcements locally
     *
     * @param liveData - contains the list of all announcements
     */
    fun getAllAnnouncements(liveData: MutableLiveData<List<Announcement>>) {
        // Posts only a non-empty list, so when the table is empty, observers keep whatever value
        // liveData already held.
        localDataSource.executor.execute {
            localDataSource.announcementDao().getAllAnnouncements().map {
                it.toAnnouncement()
            }.also {
                Log.d(TAG, "getAnnouncementsForEvent: $it")
                if (it.isNotEmpty()) {
                    liveData.postValue(it)
                }
            }
        }
    }

    /**
     * Retrieves all unread announcements for a screen name locally
     *
     * @param screen - name of the fragment
     * @param liveData - contains the list of all announcements
     */
    fun getAnnouncementsForScreen(
        screen: String,
        liveData: MutableLiveData<List<Announcement>>
    ) {
        // Unlike the other two reads, this one posts the result even when no unread announcement
        // matches the screen, so observers can receive an empty list.
        localDataSource.executor.execute {
            localDataSource.announcementDao().getUnreadAnnouncementsOnScreen(screen).map {
                it.toAnnouncement()
            }.also {
                Log.d(TAG, "getAnnouncementsForScreen: $it")
                liveData.postValue(it)
            }
        }
    }

    /**
     * Retrieves all unread announcements for a type event locally
     *
     * @param event - name of the event
     * @param liveData - contains the list of all announcements
     */
    fun getAnnouncementsForEvent(
        event: String,
        liveData: MutableLiveData<List<Announcement>>
    ) {
        // Posts only when at least one unread announcement matches the event; an empty result
        // leaves liveData untouched.
        localDataSource.executor.execute {
            localDataSource.announcementDao().getUnreadAnnouncementsOnEvent(event).map {
                it.toAnnouncement()
            }.also {
                Log.d(TAG, "getAnnouncementsForEvent: $it")
                if (it.isNotEmpty()) {
                    liveData.postValue(it)
                }
            }
        }
    }

    /**
     * Close the announcement and updates it locally
     *
     * @param announcement - represents the target announcement
     */
    fun invalidateAnnouncement(announcement: Announcement) {
        // Only the id is used; the log runs on the caller's thread, while closeAnnouncement is
        // queued on the executor and nothing reports when it finishes.
        Log.d(TAG, "invalidateAnnouncement: ${announcement.id}")
        localDataSource.executor.execute {
            localDataSource.announcementDao().closeAnnouncement(announcement.id)
        }
    }
}
