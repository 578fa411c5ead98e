/*
 * Runs DeliveryAddressDao against AppDatabase under Robolectric. Writes and reads go through onDb,
 * and each test then waits with idleUntil until the LiveData list shows the change. setUp closes
 * the database, opens it again and subscribes a forever observer, then waits for the first
 * emission. tearDown removes that observer and closes the database.
 */
package com.torsavio.database.dao

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.torsavio.database.base.AppDatabase
import com.torsavio.database.entity.DeliveryAddress
import com.torsavio.testing.app
import com.torsavio.testing.closeDatabase
import com.torsavio.testing.idleUntil
import com.torsavio.testing.onDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** DeliveryAddressDao on the real database: writes and the observed list of addresses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryAddressDaoTest {
    private lateinit var dao: DeliveryAddressDao
    private lateinit var live: LiveData<List<DeliveryAddress>>
    private var list: List<DeliveryAddress>? = null
    /**
     * Holds the latest emitted list; names() and the waits read it with !!, which is why setUp
     * waits for the first list.
     */
    private val observer = Observer<List<DeliveryAddress>> { list = it }

    @Before
    fun setUp() {
        closeDatabase()
        dao = AppDatabase.getInstance(app).deliveryAddressDao()
        live = dao.allDeliveryAddresses
        live.observeForever(observer)
        idleUntil("the first list") { list != null }
    }

    @After
    fun tearDown() {
        live.removeObserver(observer)
        closeDatabase()
    }

    /**
     * Id 0 lets insert assign the id; every other field is fixed, and apartment stays unset.
     */
    private fun address(id: Long, name: String) = DeliveryAddress().apply {
        this.id = id
        addressName = name
        address = "Knez Mihailova 1"
        addressType = 2
        lat = 44.8176
        lng = 20.4569
        floor = "3"
    }

    private fun names(): List<String?> = list!!.map { it.addressName }

    @Test
    fun insertGivesANewIdUpdateAndDeleteActOnThatIdAndTheListFollows() {
        onDb { dao.insert(address(0, "Home")); dao.insert(address(0, "Work")) }
        idleUntil("two addresses") { list!!.size == 2 }
        val home = list!!.first { it.addressName == "Home" }
        val stored = onDb { dao.getAddress(home.id) }
        assertEquals(listOf("Knez Mihailova 1", 2, 44.8176, 20.4569, "3", null),
            listOf(stored.address, stored.addressType, stored.lat, stored.lng, stored.floor, stored.apartment))

        // Changes the very object taken from the list, and update finds the row by its id.
        onDb { dao.update(home.apply { addressName = "Old home"; apartment = "12" }) }
        idleUntil("the update") { "Old home" in names() }
        assertEquals("12", onDb { dao.getAddress(home.id) }.apartment)

        // The object passed to delete shares only the id with the stored row, yet the row goes, so
        // rows are matched by id.
        onDb { dao.delete(address(home.id, "any name")) }
        idleUntil("the delete") { names() == listOf("Work") }
        assertNull(onDb { dao.getAddress(home.id) })
    }

    @Test
    fun insertWithAStoredIdReplacesTheRowAndClearEmptiesTheTable() {
        // Both inserts carry id 9, and the second replaces the first instead of failing.
        onDb { dao.insert(address(9, "Home")); dao.insert(address(9, "Office")) }
        idleUntil("the replaced address") { names() == listOf("Office") }

        onDb { dao.clearAddresses() }
        idleUntil("an empty list") { list!!.isEmpty() }
    }
}
