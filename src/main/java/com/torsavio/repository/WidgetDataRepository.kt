/*
 * Gives the widget the cached popular addresses and a check for whether a user id is stored, using
 * the local cache source and shared preferences.
 */
package com.torsavio.repository

import android.content.Context
import com.torsavio.database.shared_pref.SharedPrefsData
import com.torsavio.repository.base.BaseDataRepository
import com.torsavio.restapi.beans.location.Address
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

/**
 * Repository to manage data for the widget.
 */
class WidgetDataRepository : BaseDataRepository() {
    companion object {
        private var instance: WidgetDataRepository? = null

        /**
         * Returns the singleton instance of this repository
         */
        fun getInstance(
            context: Context,
            executorService: ExecutorService
        ): WidgetDataRepository = instance ?: synchronized(WidgetDataRepository::class.java) {
            init(context, executorService)
            instance ?: WidgetDataRepository().also {
                instance = it
            }
        }
    }

    /**
     * runBlocking makes this call hold its thread until savePopularAddresses has finished.
     */
    fun updatePopularAddresses(context: Context, list: List<Address>) =
        runBlocking { localCacheSource.savePopularAddresses(context, list) }

    /**
     * Returns the cache source's Flow as is, without collecting it here.
     */
    fun getPopularAddresses(context: Context): Flow<List<Address>> =
        localCacheSource.getPopularAddresses(context)

    /**
     * Any stored user id other than -1L counts as logged in.
     */
    fun isUserLoggedIn(context: Context): Boolean =
        SharedPrefsData.getUserId(context) != -1L
}
