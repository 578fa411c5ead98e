/*
 * Exercises ActiveRidesRepository against the real AppDatabase and reads the stored ids back
 * through activeRideDao. setUp opens a fresh database and points
 * BaseDataRepository.localDataSource at it. Sync results are checked right after the call, while
 * clearRide's answer is read after an empty onDb block.
 */
package com.torsavio.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torsavio.database.base.AppDatabase
import com.torsavio.repository.base.BaseDataRepository
import com.torsavio.testing.app
import com.torsavio.testing.closeDatabase
import com.torsavio.testing.onDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reconciliation of the ride ids kept on the device with the server's active rides, on the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActiveRidesRepositoryTest {
    private val repository = ActiveRidesRepository()

    private val unresolved = MutableLiveData<Long>()

    /** Every id the observer is handed. */
    private val reported = mutableListOf<Long>()

    @Before
    fun setUp() {
        // Each id set on unresolved is appended, so reported holds every reported id, not just the
        // last one.
        unresolved.observeForever { reported += it }
        closeDatabase()
        BaseDataRepository.localDataSource = AppDatabase.getInstance(app)
    }

    @After
    fun tearDown() = closeDatabase()

    private fun storedIds() = onDb { AppDatabase.getInstance(app).activeRideDao().activeRides.map { it.id }.sorted() }

    @Test
    fun syncStoresNewRemoteRidesAndReportsLocalOnesTheServerNoLongerHas() {
        repository.syncActiveRides(listOf(1L, 2L, 3L), unresolved)
        assertEquals(listOf(1L, 2L, 3L), storedIds())
        assertEquals(emptyList<Long>(), reported)

        // The server now has 2 and 4: 4 is added, and 1 and 3 are reported but stay stored.
        repository.syncActiveRides(listOf(2L, 4L), unresolved)
        assertEquals(listOf(1L, 2L, 3L, 4L), storedIds())
        assertEquals(listOf(1L, 3L), reported.sorted())
    }

    @Test
    fun clearRideDeletesTheRideAndSaysWhetherItWasStored() {
        repository.syncActiveRides(listOf(5L, 6L), unresolved)
        val proceed = MutableLiveData<Boolean>()

        repository.clearRide(5L, proceed)
        // The empty onDb block is the wait between clearRide and the checks.
        onDb { }
        assertEquals(true, proceed.value)
        assertEquals(listOf(6L), storedIds())

        // Id 5 is already gone, so the second answer is false.
        repository.clearRide(5L, proceed)
        onDb { }
        assertEquals(false, proceed.value)
    }
}
