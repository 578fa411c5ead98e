/*
 * Checks how CallMapper turns an announcements reply into one RetrofitCallback call, recorded by
 * Outcome, and how ReducedRetrofitCallback folds failures into a title and message pair. Each
 * fetch sets the route's replies and then waits for the single outcome of a call. The server field
 * is nullable so that the last test can close the server early, and tearDown then skips closing it
 * again.
 */
package com.torsavio.restapi.callbacks

import android.app.Application
import com.torsavio.restapi.base.BaseAPI
import com.torsavio.restapi.base.CallMapper
import com.torsavio.restapi.beans.common.Announcement
import com.torsavio.restapi.service.user.UserAPI
import com.torsavio.stubs.server.Json
import com.torsavio.stubs.server.Reply
import com.torsavio.stubs.server.StandInServer
import com.torsavio.testing.Endpoint
import com.torsavio.testing.Outcome
import com.torsavio.testing.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How CallMapper and ReducedRetrofitCallback turn server answers and transport failures into callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitCallbacksTest {
    private var server: StandInServer? = null
    private lateinit var announcements: Endpoint

    @Before
    fun setUp() {
        server = StandInServer.start()
        announcements = Endpoint(server!!, "GET", "announcement/all")
        BaseAPI.init("3.1.0") { "token" }
    }

    @After
    fun tearDown() {
        server?.close()
    }

    private fun fetch(vararg replies: Reply): List<Any?> {
        announcements.replies(*replies)
        return Outcome<List<Announcement>>().also { UserAPI.getInstance().fetchAnnouncements(it.mapper()) }.await()
    }

    @Test
    fun aSuccessBodyIsTheResponseAndNoBodyAFailure() {
        val body = fetch(Reply.ok(Json.arr(Json.obj("id", 7, "title", "News"))))
        assertEquals(listOf("response", listOf(Announcement(id = 7, title = "News"))), body)

        // A 204 has no body, which counts as a failure with the generic text and an empty error
        // message, not as a response.
        val noContent = fetch(Reply.status(204, null))
        assertEquals(listOf("failure", "Something went wrong...", ""), noContent.take(3))
    }

    @Test
    fun anErrorBodyGivesTitleWithErrorAndMessageEachFillingTheOther() {
        // The title becomes the error code. When only message or only error is given it fills both
        // remaining places; when both are given, error comes first and message second.
        assertEquals(listOf("failure", "Invalid", "Bad phone", "Bad phone"),
            fetch(Reply.status(422, Json.obj("title", "Invalid", "message", "Bad phone"))))
        assertEquals(listOf("failure", "Invalid", "Bad code", "Bad code"),
            fetch(Reply.status(422, Json.obj("title", "Invalid", "error", "Bad code"))))
        assertEquals(listOf("failure", "Invalid", "E", "M"),
            fetch(Reply.status(422, Json.obj("title", "Invalid", "error", "E", "message", "M"))))
    }

    @Test
    fun anErrorBodyThatIsNotJsonGivesTheGenericFailure() {
        // A 400 without a JSON body gives the same generic failure as a success reply with no
        // body.
        assertEquals(listOf("failure", "Something went wrong...", ""), fetch(Reply.status(400, null)).take(3))
    }

    @Test
    fun reducedCallbackShowsTitleAndMessageOrAConnectionProblem() {
        val errors = java.util.concurrent.CopyOnWriteArrayList<Pair<String?, String?>>()
        // Only the error lambda is given here; any success would fail the test from inside the
        // callback.
        val reduced = object : ReducedRetrofitCallback<List<Announcement>>({ title, message -> errors += title to message }) {
            override fun onResponse(response: List<Announcement>) = throw AssertionError("no success expected")
        }
        announcements.replies(Reply.status(409, Json.obj("title", "Busy", "error", "Ride in progress")))
        UserAPI.getInstance().fetchAnnouncements(CallMapper(reduced))
        // The callback arrives through the main looper, so idleUntil runs the looper until the
        // first error is recorded.
        idleUntil("the error") { errors.size == 1 }
        assertEquals("Busy" to "Ride in progress", errors[0])

        // With the server closed, the call fails in transport, and the reduced callback reports
        // that as "Connection problem" with a non-null message.
        server!!.close()
        server = null
        UserAPI.getInstance().fetchAnnouncements(CallMapper(reduced))
        idleUntil("the network error") { errors.size == 2 }
        assertEquals("Connection problem", errors[1].first)
        assertNotNull(errors[1].second)
    }
}
