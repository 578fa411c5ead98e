/*
 * Drives RidesHistoryPagingSource against a StandInServer route that answers page n with one ride
 * of id n*10, out of three pages. The tests load by key and check three things for each page: its
 * ride ids, its prevKey and nextKey, and the page query the source sent. They also check that a
 * failed call becomes a LoadResult.Error, and which key getRefreshKey picks from a PagingState.
 * setUp starts the server and calls BaseAPI.init before any load runs, and tearDown closes the
 * server after each test.
 */
package com.torsavio.repository.source

import android.app.Application
import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.torsavio.restapi.base.BaseAPI
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.restapi.service.user.UserAPI
import com.torsavio.stubs.server.Json
import com.torsavio.stubs.server.Reply
import com.torsavio.stubs.server.StandInServer
import com.torsavio.testing.Endpoint
import com.torsavio.testing.idleUntil
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The page keys of the rides history and its error result, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RidesHistoryPagingSourceTest {
    private lateinit var server: StandInServer
    private lateinit var history: Endpoint
    /**
     * A getter, so every use builds a new source over UserAPI.getInstance(), and each load or key
     * check starts from a fresh source.
     */
    private val source get() = RidesHistoryPagingSource(UserAPI.getInstance())

    @Before
    fun setUp() {
        server = StandInServer.start()
        history = Endpoint(server, "GET", "user/history-rides")
        // Reads the page query the source sent. For example, page=2 gives current_page 2 and one
        // ride with id 20, while last_page stays 3 for every page.
        history.answer = {
            val page = it.query("page")!!.toInt()
            Reply.ok(Json.obj("total", 25, "current_page", page, "last_page", 3, "data", Json.arr(Json.obj("id", page * 10))))
        }
        BaseAPI.init("3.1.0") { "token" }
    }

    @After
    fun tearDown() {
        server.close()
    }

    /** Loads on another thread, since the callback may be posted to the main looper this one runs. */
    private fun load(key: Int?): LoadResult<Int, RideInfo> {
        // A null key means the first load, made as a Refresh; any other key is an Append of that
        // page, and both ask for 10 items.
        val params: LoadParams<Int> = if (key == null) LoadParams.Refresh(null, 10, false) else LoadParams.Append(key, 10, false)
        val result = AtomicReference<LoadResult<Int, RideInfo>>()
        thread { result.set(runBlocking { source.load(params) }) }
        // idleUntil drives the main looper from this thread while the load thread waits, and fails
        // after its timeout if no result arrives.
        idleUntil("a page") { result.get() != null }
        return result.get()
    }

    private fun keys(result: LoadResult<Int, RideInfo>) =
        (result as LoadResult.Page).let { Triple(it.data.map(RideInfo::id), it.prevKey, it.nextKey) }

    @Test
    fun pagesLinkToTheirNeighboursAndTheLastHasNoNext() {
        // The first page has no prevKey and points to page 2; page 3 equals last_page, so its
        // nextKey is null.
        assertEquals(Triple(listOf(10L), null, 2), keys(load(null)))
        assertEquals(Triple(listOf(20L), 1, 3), keys(load(2)))
        assertEquals(Triple(listOf(30L), 2, null), keys(load(3)))
        assertEquals(listOf("page=1", "page=2", "page=3"), server.requests("GET", "user/history-rides").map { it.query })
    }

    @Test
    fun aFailedCallIsAnErrorResultEvenWithoutAMessage() {
        // Every call from now on gets this 422 reply; its title is expected not to reach the
        // throwable, whose message stays null.
        history.replies(Reply.status(422, Json.obj("title", "History unavailable")))
        val result = load(null)
        assertEquals(null, ((result as LoadResult.Error).throwable.message))
    }

    @Test
    fun refreshStartsFromThePageAroundTheAnchor() {
        val first = LoadResult.Page(listOf(RideInfo(id = 10)), null, 2)
        val second = LoadResult.Page(listOf(RideInfo(id = 20)), 1, 3)
        val config = PagingConfig(pageSize = 10)
        // Each page holds one item, so anchor 1 lies in the second page, and the expected key is
        // that page's own number, 2. Anchor 0 in the first page gives 1, and no anchor gives no
        // key.
        assertEquals(2, source.getRefreshKey(PagingState(listOf(first, second), 1, config, 0)))
        assertEquals(1, source.getRefreshKey(PagingState(listOf(first), 0, config, 0)))
        assertNull(source.getRefreshKey(PagingState(listOf(first), null, config, 0)))
    }
}
