/*
 * Runs AnnouncementRepository against StandInServer and the real database. setUp starts the
 * server, initialises BaseAPI and opens a fresh database for both BaseDataRepository sources. It
 * then seeds two "home" announcements: id 1 is closed through archive 1 and id 2 is open. Fetches
 * are awaited through the finished LiveData, and reads through an empty onDb block.
 */
package com.torsavio.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torsavio.database.base.AppDatabase
import com.torsavio.database.entity.AnnouncementEntity
import com.torsavio.repository.base.BaseDataRepository
import com.torsavio.restapi.base.BaseAPI
import com.torsavio.restapi.beans.common.Announcement
import com.torsavio.restapi.service.user.UserAPI
import com.torsavio.stubs.server.Json
import com.torsavio.stubs.server.Reply
import com.torsavio.stubs.server.StandInServer
import com.torsavio.testing.Endpoint
import com.torsavio.testing.app
import com.torsavio.testing.closeDatabase
import com.torsavio.testing.idleUntil
import com.torsavio.testing.onDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Announcements fetched into the real database, then read back per screen and event and closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementRepositoryTest {
    private lateinit var server: StandInServer
    private lateinit var remote: Endpoint
    private val repository = AnnouncementRepository()
    /**
     * A getter, so each use asks AppDatabase.getInstance again and follows the database reopened
     * in setUp.
     */
    private val dao get() = AppDatabase.getInstance(app).announcementDao()

    @Before
    fun setUp() {
        server = StandInServer.start()
        // The GET announcement/all route; a test scripts its reply through remote.
        remote = Endpoint(server, "GET", "announcement/all")
        BaseAPI.init("3.1.0") { "token" }
        closeDatabase()
        BaseDataRepository.localDataSource = AppDatabase.getInstance(app)
        BaseDataRepository.remoteUserDataSource = UserAPI.getInstance()
        onDb {
            dao.insertAll(listOf(
                AnnouncementEntity(1, title = "Closed", archive = 1, value = "home"),
                AnnouncementEntity(2, title = "Open", value = "home")))
        }
    }

    @After
    fun tearDown() {
        server.close()
        closeDatabase()
    }

    private fun storedIds() = onDb { dao.allAnnouncements.map { it.id }.sorted() }

    @Test
    fun fetchInsertsNewUpdatesKnownKeepingTheirCloseAndDeletesTheRest() {
        // Against the seed, id 1 is edited, id 2 is missing and id 3 is new.
        remote.replies(Reply.ok(Json.arr(
            Json.obj("id", 1, "title", "Closed, edited", "persistent", 1, "value", "home"),
            Json.obj("id", 3, "title", "Rate us", "type", "event", "value", "ride_end"))))
        val finished = MutableLiveData<Boolean>()
        repository.fetchAnnouncements(finished)
        idleUntil("the stored announcements") { finished.value == true }

        // Id 1 takes the server's title and persistent 1 but keeps its archive 1 from the device.
        // Id 2 is deleted. Id 3 gets persistent and archive 0 and a null in the field after title,
        // the values it lacked in the reply.
        assertEquals(listOf(
            AnnouncementEntity(1, "Closed, edited", null, persistent = 1, archive = 1, type = null, value = "home"),
            AnnouncementEntity(3, "Rate us", null, persistent = 0, archive = 0, type = "event", value = "ride_end")),
            onDb { dao.allAnnouncements.sortedBy { it.id } })
    }

    @Test
    fun anEmptyServerListDeletesTheStoredAnnouncementsAndFinishes() {
        val finished = MutableLiveData<Boolean>()
        // No reply is scripted, and the test expects the fetch to act on an empty list and still
        // report finished.
        repository.fetchAnnouncements(finished)
        idleUntil("the emptied announcements") { finished.value == true }

        assertEquals(emptyList<Int>(), storedIds())
    }

    @Test
    fun unreadAnnouncementsAreReadPerScreenAndEventUntilClosed() {
        // Adds an open ride_end event announcement to the two seeded ones.
        onDb { dao.insertAll(listOf(AnnouncementEntity(3, title = "Rate us", value = "ride_end"))) }
        val all = MutableLiveData<List<Announcement>>()
        val screen = MutableLiveData<List<Announcement>>()
        val event = MutableLiveData<List<Announcement>>()
        repository.getAllAnnouncements(all)
        repository.getAnnouncementsForScreen("home", screen)
        repository.getAnnouncementsForEvent("ride_end", event)
        onDb { }
        assertEquals(listOf(1, 2, 3), all.value!!.map { it.id }.sorted())
        // Only id 2 comes back for home, since id 1 was closed; the whole Announcement is
        // compared, not only its id.
        assertEquals(listOf(Announcement(2, "Open", persistent = 0, value = "home")), screen.value)
        assertEquals(listOf(3), event.value!!.map { it.id })

        // Only the id is needed to close an announcement.
        repository.invalidateAnnouncement(Announcement(id = 2))
        repository.invalidateAnnouncement(Announcement(id = 3))
        repository.getAnnouncementsForScreen("home", screen)
        repository.getAnnouncementsForEvent("ride_end", event)
        onDb { }
        // The screen result is posted even when it is empty.
        assertEquals(emptyList<Announcement>(), screen.value)
        // An empty result for an event is not posted: the last list stays.
        assertEquals(listOf(3), event.value!!.map { it.id })
    }
}
