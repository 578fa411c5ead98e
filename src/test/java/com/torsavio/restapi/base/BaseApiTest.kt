/*
 * Exercises BaseAPI's headers, retries and re-authentication through UserAPI, CommonAPI and
 * DataRepository against a StandInServer. BaseAPI.init takes the app version and a token supplier;
 * here the supplier reads the token AtomicReference, so a test can change the token between calls
 * or while a call is under way. fetch runs fetchAnnouncements and waits for its Outcome.
 * sentTokens reads the Authorization headers the server saw on that route and then clears them, so
 * each count covers only the requests since the previous read.
 */
package com.torsavio.restapi.base

import android.app.Application
import com.google.gson.JsonArray
import com.torsavio.database.shared_pref.SharedPrefsData
import com.torsavio.repository.base.BaseDataRepository
import com.torsavio.repository.base.DataRepository
import com.torsavio.restapi.beans.common.Announcement
import com.torsavio.restapi.beans.common.DomainRequest
import com.torsavio.restapi.beans.common.DomainResponse
import com.torsavio.restapi.beans.user.User
import com.torsavio.restapi.service.common.CommonAPI
import com.torsavio.restapi.service.user.UserAPI
import com.torsavio.stubs.server.Reply
import com.torsavio.stubs.server.StandInServer
import com.torsavio.testing.Endpoint
import com.torsavio.testing.Outcome
import com.torsavio.testing.app
import com.torsavio.testing.clearStatic
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** BaseAPI's headers, 5xx retry and 401 re-authentication, through the app's API classes and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseApiTest {
    private lateinit var server: StandInServer
    private lateinit var announcements: Endpoint
    /**
     * Starts as "stale" in every test; a route answer may switch it to "fresh" while a call is
     * under way.
     */
    private val token = AtomicReference<String?>("stale")

    @Before
    fun setUp() {
        server = StandInServer.start()
        announcements = Endpoint(server, "GET", "announcement/all")
        BaseAPI.init("3.1.0-rc1") { token.get() }
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun fetch(): List<Any?> =
        Outcome<List<Announcement>>().also { UserAPI.getInstance().fetchAnnouncements(it.mapper()) }.await()

    private fun sentTokens(): List<String?> {
        val tokens = server.requests("GET", "announcement/all").map { it.header("Authorization") }
        server.clearRequests()
        return tokens
    }

    @Test
    fun everyRequestCarriesTheListenersTokenOrAnEmptyOneAndTheVersion() {
        assertEquals("response", fetch()[0])
        val call = server.lastRequest("GET", "announcement/all")
        // Exactly one Authorization header carries the supplier's token. The version header drops
        // the "-rc1" suffix given to init, while the User-Agent keeps the full version.
        assertEquals(listOf("stale"), call.headers.values("Authorization"))
        assertEquals("android 3.1.0", call.header("Cargo-app-version"))
        assertTrue(call.header("User-Agent")!!.startsWith("CarGo/3.1.0-rc1(android;"))

        server.clearRequests()
        // With no token the header is still sent, as an empty string, rather than left out.
        token.set(null)
        fetch()
        assertEquals(listOf(""), sentTokens())
    }

    @Test
    fun serverErrorsAreSentUpToFourTimesClientErrorsOnce() {
        announcements.replies(Reply.error(500, "Down", "Try later"))
        // A 500 is sent four times in all, then fails with the reply's title as the error code and
        // its message in both remaining places.
        assertEquals(listOf("failure", "Down", "Try later", "Try later"), fetch())
        assertEquals(4, sentTokens().size)

        // Two server errors, then a success: the third request succeeds, so only three are sent
        // and the caller sees the response.
        announcements.replies(Reply.error(503, "Down", "Try later"), Reply.error(502, "Down", "Try later"), Reply.ok(JsonArray()))
        assertEquals(listOf("response", emptyList<Announcement>()), fetch())
        assertEquals(3, sentTokens().size)

        // A 4xx other than 401 is not retried: one request, one failure.
        announcements.replies(Reply.error(404, "Not found", "No such page"))
        assertEquals("failure", fetch()[0])
        assertEquals(1, sentTokens().size)
    }

    @Test
    fun unauthorizedIsRetriedOnceWithTheRefreshedToken() {
        // The first request, sent with "stale", gets a 401 and switches the supplier to "fresh"
        // before replying; the retry reads the supplier again and succeeds.
        announcements.answer = {
            if (it.header("Authorization") == "fresh") Reply.ok(JsonArray())
            else Reply.error(401, "Unauthorized", "Token expired").also { token.set("fresh") }
        }
        assertEquals("response", fetch()[0])
        assertEquals(listOf("stale", "fresh"), sentTokens())
    }

    @Test
    fun unauthorizedIsNotRetriedWithTheSameOrNoTokenNorForLogin() {
        // The supplier still returns "stale", the token already sent, so the 401 is not retried
        // and fails after one request.
        announcements.replies(Reply.error(401, "Unauthorized", "Token expired"))
        assertEquals(listOf("failure", "Unauthorized", "Token expired", "Token expired"), fetch())
        assertEquals(listOf("stale"), sentTokens())

        // No token means an empty header, and its 401 is not retried either.
        token.set(null)
        assertEquals("failure", fetch()[0])
        assertEquals(listOf(""), sentTokens())

        // No API wraps user/login: OkHttp's call of the authenticator is made here directly.
        token.set("fresh")
        val login = Request.Builder().url(StandInServer.BASE_URL + "user/login?lang=en").header("Authorization", "stale").build()
        val unauthorized = Response.Builder().request(login).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        // A fresh token is available, yet a 401 for user/login gets no new request, because
        // authenticate returns null.
        assertNull(UserAPI.getInstance().authenticate(null, unauthorized))
    }

    @Test
    fun dataRepositoryInitSendsTheStoredLoginToken() {
        // Clears the DataRepository instance left by an earlier test, so that init runs its setup
        // again here.
        clearStatic(DataRepository::class.java, "INSTANCE")
        DataRepository.init(app, Executors.newSingleThreadExecutor(), "3.1.0")
        val user = server.createUser("+381601234567", "Ana", "Anić", "ana@mail.example")
        // The token is stored only after init has run, and the call below is still expected to
        // succeed with it.
        SharedPrefsData.setToken(app, server.issueToken(user.id))

        val outcome = Outcome<User>().also { BaseDataRepository.remoteUserDataSource.fetchUserDetails(user.id, it.mapper()) }.await()
        assertEquals("response", outcome[0])
        assertEquals(user.id, (outcome[1] as User).id)
    }

    @Test
    fun domainFailoverMovesToTheNextMirrorThenToTheFallbackHost() {
        val api = CommonAPI()
        // Starting from the current domain, generateNewDomain moves to the first mirror and
        // reports true.
        assertTrue(api.generateNewDomain(api.currentDomain))
        assertEquals("https://api.mirror-one.example/", api.currentDomain)
        server.setDomainAvailable("api.mirror-one.example", false)
        // Once the server marks the mirror unavailable, checkDomain reports it as not available.
        val outcome = Outcome<DomainResponse>().also { api.checkDomain(DomainRequest(null), it.mapper()) }.await()
        assertFalse((outcome[1] as DomainResponse).isAvailable)

        // From the last mirror there is no next one, so the call returns false and currentDomain
        // falls back to the fallback host.
        assertFalse(api.generateNewDomain("https://api.mirror-three.example/"))
        assertEquals("https://api.delivery-host.example/", api.currentDomain)
    }
}
