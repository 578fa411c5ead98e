/*
 * Checks that WidgetDataRepository's popular addresses read back as an empty list before anything
 * is saved, and as exactly the saved list afterwards, with CarGoDataStore as the local cache.
 */
package com.torsavio.repository

import android.app.Application
import com.torsavio.repository.base.BaseDataRepository
import com.torsavio.repository.source.CarGoDataStore
import com.torsavio.restapi.beans.location.Address
import com.torsavio.testing.app
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widget's popular addresses in the DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetDataRepositoryTest {
    @Test
    fun popularAddressesAreEmptyUntilSavedThenReadBack() {
        // The repository reads through BaseDataRepository's static localCacheSource, so that
        // source must be set before the repository is built and used.
        BaseDataRepository.localCacheSource = CarGoDataStore()
        val repository = WidgetDataRepository()
        // first() takes one emitted list and stops collecting, so runBlocking returns without
        // waiting for the flow to end.
        assertEquals(emptyList<Address>(), runBlocking { repository.getPopularAddresses(app).first() })

        val home = Address(id = 4, name = "Home", lat = 44.8176, lng = 20.4569, type = 1)
        repository.updatePopularAddresses(app, listOf(home))
        assertEquals(listOf(home), runBlocking { repository.getPopularAddresses(app).first() })
    }
}
