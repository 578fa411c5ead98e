/*
 * Helpers the data-layer tests share. idleUntil and onDb let a test wait on work running on other
 * threads while still running the main looper, where callbacks and posted values are delivered.
 * clearStatic and closeDatabase reset singletons between tests. Endpoint registers a server route
 * once and lets the test swap its answer, and Outcome records the single callback that one call
 * produces.
 */
package com.torsavio.testing

import android.app.Application
import android.os.Looper
import com.google.gson.JsonArray
import com.torsavio.database.base.AppDatabase
import com.torsavio.restapi.base.CallMapper
import com.torsavio.restapi.callbacks.RetrofitCallback
import com.torsavio.stubs.server.Exchange
import com.torsavio.stubs.server.Reply
import com.torsavio.stubs.server.StandInServer
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the data-layer tests share: the test's application, waits, the database and stand-in routes. */
val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs what was posted to the main looper (LiveData.postValue, callbacks) until [done] holds. */
fun idleUntil(what: String, done: () -> Boolean) {
    // A 20-second deadline; each pass runs the looper and then sleeps 5 ms, so a condition met by
    // another thread is seen within one pass.
    val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
    while (!done()) {
        if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Runs [block] on the database's executor, where the repositories run their DAO calls, waits for it and for all
 *  the work queued there before it, then delivers what was posted to the main looper. */
fun <T> onDb(block: () -> T): T {
    val task = FutureTask(block)
    AppDatabase.getInstance(app).executor.execute(task)
    // get waits up to 20 seconds and throws on timeout or if the block threw; the looper is idled
    // only after the block returns, so values it posted are delivered before this returns.
    return task.get(20, TimeUnit.SECONDS).also { shadowOf(Looper.getMainLooper()).idle() }
}

/** Sets a private static singleton field back to null, so the next getInstance builds it for this test. */
fun clearStatic(owner: Class<*>, field: String) {
    // The target is null because the field is static.
    owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
}

/** Closes the database of an earlier test (whose files Robolectric has removed) so getInstance opens a new one. */
fun closeDatabase() {
    // Reads INSTANCE, closes the database it holds if there is one, then sets the field to null.
    val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}

/** A stand-in route whose answer the test sets through [answer] or [replies]. */
class Endpoint(server: StandInServer, method: String, path: String) {
    /**
     * Volatile, as the route reads it whenever a request arrives while the test may set it from
     * its own thread.
     */
    @Volatile
    var answer: (Exchange) -> Reply = { Reply.ok(JsonArray()) }

    init {
        // The route calls answer on every request, so a later change to answer takes effect on the
        // next request without registering the route again.
        server.routes().open(method, path) { answer(it) }
    }

    /** Answers with [replies] in turn, then keeps answering with the last one. */
    fun replies(vararg replies: Reply) {
        val queue = ConcurrentLinkedDeque(replies.toList())
        // With replies A and B, the first request polls A, the second finds one left and peeks B,
        // and every later request peeks B again. With no replies, every request gets null.
        answer = { if (queue.size > 1) queue.poll() else queue.peek() }
    }
}

/** Records the one outcome of a call: ["response", body], ["failure", errorCode, errorMessage, message] or
 *  ["network", message]. */
class Outcome<T> : RetrofitCallback<T> {
    /**
     * Volatile, since the callback may set it on a thread other than the one waiting in await.
     */
    @Volatile
    private var outcome: List<Any?>? = null

    fun mapper() = CallMapper(this)

    fun await(): List<Any?> {
        idleUntil("a callback") { outcome != null }
        return outcome!!
    }

    override fun onResponse(response: T) {
        outcome = listOf("response", response)
    }

    override fun onFailure(errorCode: String?, errorMessage: String?, message: String?) {
        outcome = listOf("failure", errorCode, errorMessage, message)
    }

    override fun onNetworkError(message: String?) {
        outcome = listOf("network", message)
    }
}
