/*
 * Runs one of fifteen small jobs from a single Runnable, picking the job by the integer baby and
 * casting latch and futureTask to whatever types that job needs. Most branches pass one object to
 * another: dispatch, route, set a typeface, close a connection, or run a runnable. Others
 * coordinate shared state under locks, such as an image-processing flag, a one-shot deferred slot,
 * a pending-result list and a cache that loads once it holds enough entries. Every branch casts
 * without checking, so the caller must pair each code with the right objects, or run fails with
 * ClassCastException. Failures are mostly logged or forwarded to a completer or delivery object,
 * but branches 10 and 12 throw out of run.
 */
package app.dispatch4

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Size
import app.analytics2.AppUtils
import app.base.JsonCache
import app.bytes.ValueHolder
import app.camera2.ConfigEntry
import app.camera2.Dispatcher
import app.component.Deferred
import app.component.PendingResult
import app.config2.AppLog
import app.core2.CaptureRequest2
import app.fonts.TypefaceSetter
import app.futures.Completer
import app.grouping.Response
import app.keyset.dispatch.DispatchHandler
import app.network4.CacheLoader
import app.provider.PendingFuture
import app.runner.ResultDelivery
import app.runner.ThreadConfig
import app.strings.CancelableTask
import app.strings4.QrDecodeHolder
import com.google.firebase.messaging.u_2
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.TimeoutException

/**
 * Runs one of several small tasks, picked by [baby], on [latch] and [futureTask].
 */
class TaskRunner(
    @JvmField val baby: Int,
    @JvmField val latch: Any?,
    @JvmField val futureTask: Any?
) : Runnable {
    /**
     * Does all its work synchronously on the calling thread. The branch depends only on baby,
     * which is fixed when the runner is built, so a given TaskRunner does the same job every time
     * it runs.
     */
    override fun run() {
        // Codes 0 to 14 each pick a fixed job. Any other value, including a negative one, falls
        // into the else branch, which calls a Callable and delivers its outcome.
        when (baby) {
            0 -> {
                // The result is handed to the dispatcher unchanged. Nothing is caught, so an
                // exception from dispatch propagates out of run.
                val result = this.latch as DispatchResult
                (futureTask as Dispatcher).dispatch(result)
            }
            // Handles one image frame for a LifecycleWatcher. The frame is sent on only when the
            // watcher is not active. In either case the processing flag is cleared and onRelease
            // is called afterwards, unless an uncaught exception happens first.
            1 -> {
                val grp = this.latch as LifecycleWatcher
                val image = futureTask as ImageProxy

                // Reads activeState under the watcher's lock, so it sees the last value written
                // under that lock. The lock is released again before any frame work begins, so the
                // submit below does not run while holding it.
                val rlCli = synchronized(grp.lock) {
                    grp.activeState
                }
                // When activeState is true the frame is skipped entirely, but the processing reset
                // and onRelease below still run.
                if (!rlCli) {
                    // The size comes from the image's own dimensions; for example, a 640 by 480
                    // frame gives Size(640, 480).
                    val ency = Size(image.width, image.height)

                    // stateData must be non-null when the watcher is inactive. The !! throws
                    // NullPointerException otherwise, and that exception escapes before processing
                    // is reset.
                    val stateData = grp.stateData!!
                    // Takes the first key the map's iterator yields. With several entries the
                    // choice follows the map's iteration order. An empty map throws
                    // NoSuchElementException here, and a non-String key fails the cast.
                    val key = stateData.tags.map.keys.iterator().next() as String
                    // The value stored under that key must be an Int; a missing entry or a value
                    // of another type fails the cast.
                    val value = stateData.tags.map[key] as Int

                    // Bundles the frame, its size and the state data into one target, so whoever
                    // handles the capture request receives all three together.
                    val hector = ImageWrapper(image, ency, stateData)

                    // Clears stateData once it is taken, so one piece of state is consumed by
                    // exactly one frame. The next frame that reaches this branch needs stateData
                    // set again, or the !! above throws.
                    grp.stateData = null

                    // The request pairs the chosen key with a one-element list holding that key's
                    // value, e.g. key k with value 3 gives a request for k with [3].
                    val capReq = CaptureRequest2(key, Collections.singletonList(value))

                    capReq.addTarget(hector)

                    // A failure to submit is caught and only logged, so the processing reset and
                    // onRelease below still run for this frame.
                    try {
                        grp.cursorRef.submit(capReq)
                    } catch (e: Exception) {
                        // The log tag is built one character at a time from constants. Each entry
                        // after the first is derived from one set earlier, so these assignments
                        // must keep their order.
                        val tagChars = CharArray(24)
                        tagChars[13] = (0xffffc27e xor 0xffffc20d).toInt().toChar()
                        tagChars[9] = (tagChars[13].code xor 0x1c).toChar()
                        tagChars[16] = (tagChars[13].code xor 0x23).toChar()
                        tagChars[0] = (tagChars[9].code xor 0x2c).toChar()
                        tagChars[17] = (tagChars[16].code xor 0x39).toChar()
                        tagChars[10] = (tagChars[0].code xor 0x20).toChar()
                        tagChars[8] = (tagChars[17].code xor 0x1b).toChar()
                        tagChars[12] = (tagChars[0].code xor 0x30).toChar()
                        tagChars[15] = (tagChars[8].code xor 0).toChar()
                        tagChars[19] = (tagChars[10].code xor 6).toChar()
                        tagChars[20] = (tagChars[13].code xor 0x1f).toChar()
                        tagChars[11] = (tagChars[19].code xor 0).toChar()
                        tagChars[14] = (tagChars[9].code xor 0).toChar()
                        tagChars[7] = (tagChars[17].code xor 0x39).toChar()
                        tagChars[23] = (tagChars[13].code xor 0x16).toChar()
                        tagChars[5] = (tagChars[23].code xor 0x17).toChar()
                        tagChars[22] = (tagChars[16].code xor 0x3e).toChar()
                        tagChars[4] = (tagChars[20].code xor 0x19).toChar()
                        tagChars[6] = (tagChars[14].code xor 0xa).toChar()
                        tagChars[21] = (tagChars[23].code xor 0xc).toChar()
                        tagChars[3] = (tagChars[15].code xor 6).toChar()
                        tagChars[2] = (tagChars[23].code xor 0x15).toChar()
                        tagChars[18] = (tagChars[11].code xor 0x15).toChar()
                        tagChars[1] = (tagChars[16].code xor 0x31).toChar()
                        // intern returns the shared canonical instance of the tag string.
                        val tag = String(tagChars).intern()
                        // The message prefix is built the same way. The exception message is
                        // appended to it, and a null message appends the text null.
                        val messageChars = CharArray(30)
                        messageChars[6] = (0xffffdee3 xor 0xffffde91).toInt().toChar()
                        messageChars[16] = (messageChars[6].code xor 0x1b).toChar()
                        messageChars[11] = (messageChars[6].code xor 1).toChar()
                        messageChars[3] = (messageChars[11].code xor 7).toChar()
                        messageChars[23] = (messageChars[3].code xor 0x15).toChar()
                        messageChars[15] = (messageChars[23].code xor 0x41).toChar()
                        messageChars[17] = (messageChars[11].code xor 0x1e).toChar()
                        messageChars[18] = (messageChars[23].code xor 0).toChar()
                        messageChars[25] = (messageChars[16].code xor 5).toChar()
                        messageChars[27] = (messageChars[18].code xor 5).toChar()
                        messageChars[10] = (messageChars[15].code xor 0x53).toChar()
                        messageChars[28] = (messageChars[17].code xor 0x4c).toChar()
                        messageChars[22] = (messageChars[23].code xor 7).toChar()
                        messageChars[24] = (messageChars[6].code xor 0x1b).toChar()
                        messageChars[7] = (messageChars[25].code xor 3).toChar()
                        messageChars[21] = (messageChars[25].code xor 0x4c).toChar()
                        messageChars[13] = (messageChars[21].code xor 0x4e).toChar()
                        messageChars[20] = (messageChars[25].code xor 9).toChar()
                        messageChars[5] = (messageChars[22].code xor 0x16).toChar()
                        messageChars[19] = (messageChars[5].code xor 0x17).toChar()
                        messageChars[29] = (messageChars[3].code xor 0x54).toChar()
                        messageChars[14] = (messageChars[22].code xor 1).toChar()
                        messageChars[9] = (messageChars[25].code xor 9).toChar()
                        messageChars[4] = (messageChars[23].code xor 0x41).toChar()
                        messageChars[0] = (messageChars[28].code xor 0x71).toChar()
                        messageChars[2] = (messageChars[22].code xor 0x15).toChar()
                        messageChars[26] = (messageChars[9].code xor 0).toChar()
                        messageChars[12] = (messageChars[5].code xor 0x19).toChar()
                        messageChars[1] = (messageChars[12].code xor 6).toChar()
                        messageChars[8] = (messageChars[5].code xor 0x13).toChar()
                        val prefix = String(messageChars).intern()
                        // Logs the failure without rethrowing, so the caller of run never sees a
                        // submit error.
                        AppUtils.logError(tag, prefix + e.message)
                    }
                }

                // processing is reset under the watcher's lock whether the frame was skipped,
                // submitted, or failed to submit.
                synchronized(grp.lock) {
                    grp.processing = false
                }
                // onRelease runs outside the lock and only after processing has been set to false.
                grp.onRelease()
            }
            // Performs the required first action, then the second one if it is present. If the
            // first throws, the second is never performed.
            2 -> {
                (this.latch as Action).perform()
                // futureTask may be null in this branch; only latch must be set.
                val action = futureTask as Action?
                action?.perform()
            }
            3 -> {
                // Same shape as code 0, but it dispatches a Job instead of a DispatchResult; the
                // dispatcher receives the job unchanged.
                val job = this.latch as Job
                val dispatcher = futureTask as Dispatcher
                dispatcher.dispatch(job)
            }
            4 -> {
                // Passes the consent status to the router. futureTask must be a ConsentStatus2,
                // and any exception from route propagates.
                val handler = this.latch as Router
                handler.route(futureTask as ConsentStatus2)
            }
            // Closes the connection, then completes the completer with null if one was given.
            // Completion comes only after close returns, so a waiter learns of it once the
            // connection is closed. If close throws, the completer is never completed.
            5 -> {
                (this.latch as Connection).close()
                // A null completer is allowed; then only the close happens.
                val task = futureTask as Completer?
                task?.complete(null)
            }
            6 -> {
                // The connection is read from the holder's target field rather than passed in
                // directly, so the holder must already point at a Connection when this runs.
                val holder18 = this.latch as QrDecodeHolder
                val conn = holder18.target as Connection

                // Both objects are required; the dispatcher receives the connection itself, not
                // the holder.
                val trans = futureTask as Dispatcher

                trans.dispatch(conn)
            }
            // Applies the given typeface to the setter. Both latch and futureTask are required.
            7 -> {
                (this.latch as TypefaceSetter).setTypeface(futureTask as Typeface)
            }
            8 -> {
                // Adds one JsonCache entry to the loader's fileSpan, then counts the stored
                // entries and starts a single load-and-store pass once the count reaches
                // limits.minEntries.
                val net = this.latch as CacheLoader
                val arg = futureTask as JsonCache

                // fileSpan supports two modes chosen by c(). When c() is false, entries go into
                // the in-memory list held in field c. When c() is true, e() is called first and
                // the entry is passed to d().
                val cache = net.fileSpan

                if (!cache.c()) {
                    // The list is appended while holding the fileSpan's monitor, so runners adding
                    // to the same span at the same time do not interleave their writes to the
                    // list.
                    synchronized(cache) {
                        (cache.c as ArrayList<Any?>).add(arg)
                    }
                } else {
                    // e() is called before d(arg) here, just as it is called before the database
                    // is read in the count below.
                    cache.e()
                    cache.d(arg)
                }

                // Reads fileSpan and c() again rather than reusing the earlier answer, so the
                // count follows whichever mode the span reports now.
                val countCache = net.fileSpan
                val sz = if (countCache.c()) {
                    countCache.e()
                    // In database mode field d holds the SQLiteDatabase. The count is the number
                    // of rows in a table whose name is built from constants just below.
                    val db = countCache.d as SQLiteDatabase
                    val tableChars = CharArray(6)
                    tableChars[0] = (0x6d34 xor 0x6d51).toChar()
                    tableChars[1] = (tableChars[0].code xor 0x13).toChar()
                    tableChars[4] = (tableChars[0].code xor 0x11).toChar()
                    tableChars[3] = (tableChars[4].code xor 0x1a).toChar()
                    tableChars[2] = (tableChars[4].code xor 0x11).toChar()
                    tableChars[5] = (tableChars[2].code xor 0x16).toChar()
                    // queryNumEntries returns that table's row count as a Long, which matches the
                    // Long size taken from the list in the other mode.
                    DatabaseUtils.queryNumEntries(db, String(tableChars).intern())
                } else {
                    (countCache.c as ArrayList<*>).size.toLong()
                }

                // For example, with minEntries 10, entries one to nine only accumulate and the
                // tenth qualifies. Because the test is >=, every later addition also qualifies
                // while the count stays at or above the limit.
                if (sz >= net.limits.minEntries) {
                    // compareAndSet lets exactly one runner start a load. Others that find loading
                    // already true skip it. This branch does not clear loading after a successful
                    // load, so later runners keep skipping until loading is set false elsewhere.
                    if (net.loading.compareAndSet(false, true)) {
                        try {
                            // load runs first, then store receives the value read from
                            // pendingResponse after load has returned.
                            net.load()

                            net.store(net.pendingResponse.get() as Response<Any>)
                        } catch (e: Throwable) {
                            // On any failure the flag is cleared again, so a later addition that
                            // meets the limit can retry the load.
                            net.loading.set(false)
                            // The log message is built from constants in the same dependent order
                            // as the tags above. It is logged under the loader's id together with
                            // the throwable.
                            val messageChars = CharArray(42)
                            messageChars[0] = (0x3587 xor 0x35d5).toChar()
                            messageChars[28] = (messageChars[0].code xor 0x3d).toChar()
                            messageChars[13] = (messageChars[0].code xor 0x20).toChar()
                            messageChars[29] = (messageChars[0].code xor 0x3c).toChar()
                            messageChars[17] = (messageChars[13].code xor 0).toChar()
                            messageChars[23] = (messageChars[13].code xor 0x1f).toChar()
                            messageChars[31] = (messageChars[29].code xor 0x1e).toChar()
                            messageChars[3] = (messageChars[23].code xor 8).toChar()
                            messageChars[38] = (messageChars[17].code xor 0x48).toChar()
                            messageChars[40] = (messageChars[28].code xor 0x4a).toChar()
                            messageChars[21] = (messageChars[23].code xor 0x4d).toChar()
                            messageChars[12] = (messageChars[28].code xor 0).toChar()
                            messageChars[15] = (messageChars[3].code xor 1).toChar()
                            messageChars[8] = (messageChars[40].code xor 5).toChar()
                            messageChars[39] = (messageChars[12].code xor 0x4f).toChar()
                            messageChars[37] = (messageChars[0].code xor 0x21).toChar()
                            messageChars[1] = (messageChars[31].code xor 0x15).toChar()
                            messageChars[18] = (messageChars[3].code xor 0xc).toChar()
                            messageChars[7] = (messageChars[21].code xor 0x44).toChar()
                            messageChars[20] = (messageChars[21].code xor 0x47).toChar()
                            messageChars[34] = (messageChars[1].code xor 6).toChar()
                            messageChars[4] = (messageChars[17].code xor 0x1b).toChar()
                            messageChars[36] = (messageChars[12].code xor 0x1c).toChar()
                            messageChars[5] = (messageChars[3].code xor 0x13).toChar()
                            messageChars[27] = (messageChars[3].code xor 0xc).toChar()
                            messageChars[19] = (messageChars[37].code xor 0x1d).toChar()
                            messageChars[2] = (messageChars[39].code xor 0x43).toChar()
                            messageChars[6] = (messageChars[13].code xor 0x17).toChar()
                            messageChars[41] = (messageChars[6].code xor 0x16).toChar()
                            messageChars[35] = (messageChars[15].code xor 1).toChar()
                            messageChars[9] = (messageChars[2].code xor 6).toChar()
                            messageChars[26] = (messageChars[8].code xor 0x53).toChar()
                            messageChars[25] = (messageChars[36].code xor 0).toChar()
                            messageChars[16] = (messageChars[35].code xor 0x10).toChar()
                            messageChars[32] = (messageChars[40].code xor 0x57).toChar()
                            messageChars[11] = (messageChars[17].code xor 0).toChar()
                            messageChars[33] = (messageChars[18].code xor 6).toChar()
                            messageChars[10] = (messageChars[40].code xor 0x57).toChar()
                            messageChars[30] = (messageChars[37].code xor 0x53).toChar()
                            messageChars[22] = (messageChars[21].code xor 0x45).toChar()
                            messageChars[24] = (messageChars[18].code xor 0).toChar()
                            messageChars[14] = (messageChars[36].code xor 0x53).toChar()
                            AppLog.log(net.id, String(messageChars).intern(), e)
                        }
                    }
                }
            }
            9 -> {
                // Runs the task if one is given. Any Throwable it raises goes to the handler's a
                // method. With a null handler the throwable is dropped silently, and a null task
                // does nothing.
                val task = this.latch as Runnable?
                if (task != null) {
                    try {
                        task.run()
                    } catch (e: Throwable) {
                        (futureTask as u_2?)?.a(e)
                    }
                }
            }
            10 -> {
                // Moves a Deferred from EMPTY to holding pendingFuture and takes its stored
                // handler. A Deferred already in any other state makes run throw instead.
                val defa = this.latch as Deferred
                val pendingFuture = futureTask as PendingFuture

                // The state is compared by identity with the shared EMPTY marker, and this check
                // is made while holding the Deferred's monitor.
                synchronized(defa) {
                if (defa.state === Deferred.EMPTY) {
                    val rs: DispatchHandler?
                    synchronized(defa) {
                        rs = defa.handler
                        defa.handler = null
                        defa.state = pendingFuture
                    }
                    // Throws NullPointerException when no handler was stored, even though the
                    // state change above has already been made.
                    Objects.requireNonNull(rs)
                } else {
                    // Any state other than EMPTY ends in IllegalStateException, whose message is
                    // built from constants.
                    val messageChars = CharArray(34)
                    messageChars[3] = (0x6c06 xor 0x6c70).toChar()
                    messageChars[13] = (messageChars[3].code xor 0x56).toChar()
                    messageChars[24] = (messageChars[13].code xor 0x4f).toChar()
                    messageChars[20] = (messageChars[24].code xor 3).toChar()
                    messageChars[16] = (messageChars[24].code xor 0x4f).toChar()
                    messageChars[7] = (messageChars[20].code xor 0x44).toChar()
                    messageChars[29] = (messageChars[13].code xor 0x4f).toChar()
                    messageChars[30] = (messageChars[13].code xor 0x4e).toChar()
                    messageChars[28] = (messageChars[20].code xor 0x4c).toChar()
                    messageChars[10] = (messageChars[16].code xor 0x43).toChar()
                    messageChars[22] = (messageChars[3].code xor 0x12).toChar()
                    messageChars[15] = (messageChars[28].code xor 0x45).toChar()
                    messageChars[23] = (messageChars[24].code xor 0x4f).toChar()
                    messageChars[5] = (messageChars[10].code xor 7).toChar()
                    messageChars[33] = (messageChars[16].code xor 0xe).toChar()
                    messageChars[11] = (messageChars[5].code xor 5).toChar()
                    messageChars[0] = (messageChars[30].code xor 0x1e).toChar()
                    messageChars[27] = (messageChars[28].code xor 0x59).toChar()
                    messageChars[18] = (messageChars[23].code xor 0x41).toChar()
                    messageChars[4] = (messageChars[28].code xor 0x49).toChar()
                    messageChars[12] = (messageChars[11].code xor 0xf).toChar()
                    messageChars[21] = (messageChars[22].code xor 1).toChar()
                    messageChars[14] = (messageChars[16].code xor 0x42).toChar()
                    messageChars[25] = (messageChars[15].code xor 0xb).toChar()
                    messageChars[32] = (messageChars[18].code xor 4).toChar()
                    messageChars[8] = (messageChars[27].code xor 0x50).toChar()
                    messageChars[31] = (messageChars[32].code xor 6).toChar()
                    messageChars[26] = (messageChars[30].code xor 2).toChar()
                    messageChars[9] = (messageChars[12].code xor 0x4e).toChar()
                    messageChars[1] = (messageChars[32].code xor 0x17).toChar()
                    messageChars[6] = (messageChars[31].code xor 6).toChar()
                    messageChars[19] = (messageChars[12].code xor 2).toChar()
                    messageChars[2] = (messageChars[24].code xor 0).toChar()
                    messageChars[17] = (messageChars[33].code xor 0x4d).toChar()
                    throw IllegalStateException(String(messageChars).intern())
                }
                }
            }
            11 -> {
                // If results is still null the future is queued in waiters; otherwise its value is
                // read at once and appended to results.
                val resource = latch as PendingResult
                val activity = futureTask as PendingFuture

                // The null check and the add happen under the resource's monitor, so each future
                // is either queued or has its value added, never both.
                synchronized(resource) {
                    if (resource.results == null) {
                        resource.waiters.add(activity)
                    } else {
                        // get() runs while the resource's lock is held, so no other code locking
                        // the resource can proceed until it returns.
                        resource.results!!.add(activity.get())
                    }
                }
            }
            12 -> {
                // Waits on the entry's future. On success it decrements the shared active count.
                // On failure it logs, then throws IllegalArgumentException with the original
                // exception as its cause.
                val configurator = this.latch as ConfigEntry
                val future = configurator.future
                // futureTask must be a String; it becomes the tail of the failure log message.
                val message = futureTask as String

                try {
                    // get() is used only to learn whether the future completed or failed; the
                    // value it returns is discarded.
                    future.get()
                    // The shared count is decremented only when the future completed normally,
                    // never on the failure path.
                    ConfigEntry.activeCount.decrementAndGet()
                    ConfigEntry.cache.get()
                    configurator.toString()
                } catch (e: Exception) {
                    // The tag, a prefix and an infix are each built from constants. The logged
                    // message reads prefix, the entry's toString, infix, then the message string.
                    val tagChars = CharArray(17)
                    tagChars[6] = (0xffff9e89 xor 0xffff9ee8).toInt().toChar()
                    tagChars[16] = (tagChars[6].code xor 4).toChar()
                    tagChars[0] = (tagChars[6].code xor 0x25).toChar()
                    tagChars[2] = (tagChars[6].code xor 7).toChar()
                    tagChars[4] = (tagChars[0].code xor 0x36).toChar()
                    tagChars[5] = (tagChars[0].code xor 0x36).toChar()
                    tagChars[12] = (tagChars[5].code xor 0).toChar()
                    tagChars[14] = (tagChars[5].code xor 0x13).toChar()
                    tagChars[10] = (tagChars[16].code xor 0x36).toChar()
                    tagChars[9] = (tagChars[0].code xor 0x21).toChar()
                    tagChars[13] = (tagChars[10].code xor 0x35).toChar()
                    tagChars[3] = (tagChars[12].code xor 0x17).toChar()
                    tagChars[15] = (tagChars[3].code xor 6).toChar()
                    tagChars[8] = (tagChars[15].code xor 0xf).toChar()
                    tagChars[1] = (tagChars[8].code xor 9).toChar()
                    tagChars[11] = (tagChars[9].code xor 0x10).toChar()
                    tagChars[7] = (tagChars[1].code xor 7).toChar()
                    val dbgTitle = String(tagChars).intern()
                    val prefixChars = CharArray(35)
                    prefixChars[6] = (0x37b0 xor 0x37d3).toChar()
                    prefixChars[32] = (prefixChars[6].code xor 0xc).toChar()
                    prefixChars[31] = (prefixChars[32].code xor 9).toChar()
                    prefixChars[17] = (prefixChars[31].code xor 3).toChar()
                    prefixChars[2] = (prefixChars[31].code xor 3).toChar()
                    prefixChars[18] = (prefixChars[31].code xor 0x46).toChar()
                    prefixChars[12] = (prefixChars[17].code xor 0x10).toChar()
                    prefixChars[34] = (prefixChars[32].code xor 0x4f).toChar()
                    prefixChars[11] = (prefixChars[6].code xor 0x10).toChar()
                    prefixChars[16] = (prefixChars[2].code xor 6).toChar()
                    prefixChars[25] = (prefixChars[11].code xor 0x12).toChar()
                    prefixChars[9] = (prefixChars[17].code xor 1).toChar()
                    prefixChars[28] = (prefixChars[6].code xor 0xc).toChar()
                    prefixChars[7] = (prefixChars[18].code xor 0x54).toChar()
                    prefixChars[5] = (prefixChars[28].code xor 0xa).toChar()
                    prefixChars[22] = (prefixChars[2].code xor 8).toChar()
                    prefixChars[23] = (prefixChars[25].code xor 8).toChar()
                    prefixChars[33] = (prefixChars[9].code xor 0x16).toChar()
                    prefixChars[15] = (prefixChars[2].code xor 4).toChar()
                    prefixChars[4] = (prefixChars[25].code xor 0x11).toChar()
                    prefixChars[1] = (prefixChars[23].code xor 7).toChar()
                    prefixChars[29] = (prefixChars[6].code xor 0xd).toChar()
                    prefixChars[13] = (prefixChars[5].code xor 0x17).toChar()
                    prefixChars[26] = (prefixChars[33].code xor 6).toChar()
                    prefixChars[8] = (prefixChars[23].code xor 0xc).toChar()
                    prefixChars[30] = (prefixChars[33].code xor 0x52).toChar()
                    prefixChars[14] = (prefixChars[15].code xor 7).toChar()
                    prefixChars[24] = (prefixChars[15].code xor 0xf).toChar()
                    prefixChars[19] = (prefixChars[1].code xor 0x1a).toChar()
                    prefixChars[3] = (prefixChars[9].code xor 0x1c).toChar()
                    prefixChars[21] = (prefixChars[7].code xor 6).toChar()
                    prefixChars[10] = (prefixChars[30].code xor 0).toChar()
                    prefixChars[0] = (prefixChars[7].code xor 0x21).toChar()
                    prefixChars[27] = (prefixChars[25].code xor 8).toChar()
                    prefixChars[20] = (prefixChars[10].code xor 0x45).toChar()
                    val prefix = String(prefixChars).intern()
                    val infixChars = CharArray(14)
                    infixChars[2] = (0xffffce19 xor 0xffffce6d).toInt().toChar()
                    infixChars[1] = (infixChars[2].code xor 0x27).toChar()
                    infixChars[11] = (infixChars[1].code xor 0x36).toChar()
                    infixChars[8] = (infixChars[11].code xor 0x17).toChar()
                    infixChars[6] = (infixChars[8].code xor 0x52).toChar()
                    infixChars[5] = (infixChars[11].code xor 0xe).toChar()
                    infixChars[9] = (infixChars[8].code xor 0x13).toChar()
                    infixChars[13] = (infixChars[11].code xor 0x6f).toChar()
                    infixChars[3] = (infixChars[6].code xor 0x41).toChar()
                    infixChars[10] = (infixChars[9].code xor 2).toChar()
                    infixChars[4] = (infixChars[11].code xor 6).toChar()
                    infixChars[0] = (infixChars[5].code xor 0x61).toChar()
                    infixChars[7] = (infixChars[5].code xor 0x3f).toChar()
                    infixChars[12] = (infixChars[5].code xor 0x51).toChar()
                    val infix = String(infixChars).intern()
                    AppUtils.logError(dbgTitle, prefix + configurator + infix + message)

                    // The exception is built and thrown while holding configurator.lock, so
                    // enabled and retries are read under that lock; the throw leaves the block and
                    // releases it.
                    synchronized(configurator.lock) {
                        // The format string is built from constants. It takes the entry, its
                        // enabled flag and its retries count as the three format arguments.
                        val formatChars = CharArray(86)
                        formatChars[75] = (0x5fea xor 0x5fca).toChar()
                        formatChars[20] = (formatChars[75].code xor 0).toChar()
                        formatChars[41] = (formatChars[75].code xor 0x4e).toChar()
                        formatChars[31] = (formatChars[41].code xor 0xc).toChar()
                        formatChars[15] = (formatChars[31].code xor 1).toChar()
                        formatChars[50] = (formatChars[75].code xor 0x45).toChar()
                        formatChars[80] = (formatChars[15].code xor 0x13).toChar()
                        formatChars[12] = (formatChars[20].code xor 0x52).toChar()
                        formatChars[38] = (formatChars[75].code xor 0x43).toChar()
                        formatChars[6] = (formatChars[75].code xor 0x41).toChar()
                        formatChars[78] = (formatChars[20].code xor 0x43).toChar()
                        formatChars[35] = (formatChars[12].code xor 1).toChar()
                        formatChars[25] = (formatChars[78].code xor 0x10).toChar()
                        formatChars[84] = (formatChars[41].code xor 0).toChar()
                        formatChars[69] = (formatChars[31].code xor 0x12).toChar()
                        formatChars[85] = (formatChars[25].code xor 0x5d).toChar()
                        formatChars[71] = (formatChars[20].code xor 0x43).toChar()
                        formatChars[36] = (formatChars[80].code xor 0x15).toChar()
                        formatChars[43] = (formatChars[6].code xor 0x5b).toChar()
                        formatChars[49] = (formatChars[38].code xor 0x17).toChar()
                        formatChars[52] = (formatChars[75].code xor 0x4d).toChar()
                        formatChars[32] = (formatChars[71].code xor 0x4f).toChar()
                        formatChars[57] = (formatChars[52].code xor 8).toChar()
                        formatChars[54] = (formatChars[80].code xor 0x1e).toChar()
                        formatChars[81] = (formatChars[35].code xor 7).toChar()
                        formatChars[59] = (formatChars[85].code xor 0xe).toChar()
                        formatChars[66] = (formatChars[57].code xor 0xb).toChar()
                        formatChars[14] = (formatChars[36].code xor 4).toChar()
                        formatChars[7] = (formatChars[50].code xor 7).toChar()
                        formatChars[29] = (formatChars[59].code xor 0).toChar()
                        formatChars[34] = (formatChars[41].code xor 0x1b).toChar()
                        formatChars[0] = (formatChars[7].code xor 0x26).toChar()
                        formatChars[39] = (formatChars[81].code xor 0x1b).toChar()
                        formatChars[40] = (formatChars[15].code xor 0x16).toChar()
                        formatChars[76] = (formatChars[84].code xor 0xb).toChar()
                        formatChars[68] = (formatChars[78].code xor 0x1b).toChar()
                        formatChars[30] = (formatChars[52].code xor 0x48).toChar()
                        formatChars[47] = (formatChars[69].code xor 0x2d).toChar()
                        formatChars[83] = (formatChars[78].code xor 0xc).toChar()
                        formatChars[33] = (formatChars[57].code xor 0x45).toChar()
                        formatChars[13] = (formatChars[41].code xor 8).toChar()
                        formatChars[23] = (formatChars[41].code xor 2).toChar()
                        formatChars[53] = (formatChars[81].code xor 0x1d).toChar()
                        formatChars[4] = (formatChars[41].code xor 0x1c).toChar()
                        formatChars[64] = (formatChars[66].code xor 0x4e).toChar()
                        formatChars[28] = (formatChars[30].code xor 0x1f).toChar()
                        formatChars[19] = (formatChars[50].code xor 0x16).toChar()
                        formatChars[45] = (formatChars[83].code xor 0x4a).toChar()
                        formatChars[62] = (formatChars[29].code xor 0x54).toChar()
                        formatChars[5] = (formatChars[28].code xor 0x48).toChar()
                        formatChars[48] = (formatChars[76].code xor 0x45).toChar()
                        formatChars[16] = (formatChars[49].code xor 0x11).toChar()
                        formatChars[22] = (formatChars[66].code xor 0xd).toChar()
                        formatChars[61] = (formatChars[0].code xor 0x2d).toChar()
                        formatChars[2] = (formatChars[34].code xor 0x13).toChar()
                        formatChars[11] = (formatChars[64].code xor 0x55).toChar()
                        formatChars[55] = (formatChars[31].code xor 3).toChar()
                        formatChars[3] = (formatChars[2].code xor 3).toChar()
                        formatChars[17] = (formatChars[14].code xor 0x41).toChar()
                        formatChars[63] = (formatChars[64].code xor 0x48).toChar()
                        formatChars[26] = (formatChars[41].code xor 0xb).toChar()
                        formatChars[10] = (formatChars[4].code xor 0x21).toChar()
                        formatChars[74] = (formatChars[62].code xor 0x10).toChar()
                        formatChars[73] = (formatChars[25].code xor 0x16).toChar()
                        formatChars[65] = (formatChars[68].code xor 0xd).toChar()
                        formatChars[27] = (formatChars[48].code xor 0x44).toChar()
                        formatChars[1] = (formatChars[29].code xor 0x45).toChar()
                        formatChars[58] = (formatChars[28].code xor 0x5e).toChar()
                        formatChars[9] = (formatChars[73].code xor 0).toChar()
                        formatChars[24] = (formatChars[41].code xor 1).toChar()
                        formatChars[67] = (formatChars[53].code xor 0xc).toChar()
                        formatChars[21] = (formatChars[43].code xor 0x61).toChar()
                        formatChars[51] = (formatChars[62].code xor 6).toChar()
                        formatChars[8] = (formatChars[33].code xor 0x4c).toChar()
                        formatChars[44] = (formatChars[7].code xor 0x42).toChar()
                        formatChars[56] = (formatChars[78].code xor 0x17).toChar()
                        formatChars[46] = (formatChars[74].code xor 0x17).toChar()
                        formatChars[37] = (formatChars[67].code xor 0x3a).toChar()
                        formatChars[60] = (formatChars[80].code xor 7).toChar()
                        formatChars[72] = (formatChars[29].code xor 0x54).toChar()
                        formatChars[70] = (formatChars[29].code xor 0x45).toChar()
                        formatChars[42] = (formatChars[64].code xor 0x54).toChar()
                        formatChars[79] = (formatChars[14].code xor 4).toChar()
                        formatChars[82] = (formatChars[12].code xor 0x1b).toChar()
                        formatChars[77] = (formatChars[15].code xor 0x1b).toChar()
                        formatChars[18] = (formatChars[22].code xor 0x46).toChar()
                        val format = String(formatChars).intern()
                        // Arguments are passed in the order entry, enabled, retries, and the
                        // caught exception is kept as the cause.
                        throw IllegalArgumentException(String.format(format, configurator, configurator.enabled, configurator.retries), e)
                    }
                }
            }
            13 -> {
                // Acts as a timeout check. If the future is not done when this runs, the completer
                // fails with TimeoutException and the task is cancelled. If the future is already
                // done, nothing happens.
                val f = latch as CancelableTask
                if (!f.future.isDone) {
                    // The timeout message is built from constants before the completer is failed.
                    val messageChars = CharArray(39)
                    messageChars[30] = (0xffffaace xor 0xffffaaba).toInt().toChar()
                    messageChars[20] = (messageChars[30].code xor 0x15).toChar()
                    messageChars[7] = (messageChars[20].code xor 2).toChar()
                    messageChars[4] = (messageChars[20].code xor 0xe).toChar()
                    messageChars[1] = (messageChars[7].code xor 2).toChar()
                    messageChars[17] = (messageChars[1].code xor 0x14).toChar()
                    messageChars[13] = (messageChars[17].code xor 1).toChar()
                    messageChars[10] = (messageChars[20].code xor 0x11).toChar()
                    messageChars[14] = (messageChars[4].code xor 0xa).toChar()
                    messageChars[22] = (messageChars[14].code xor 0).toChar()
                    messageChars[0] = (messageChars[10].code xor 0x33).toChar()
                    messageChars[31] = (messageChars[7].code xor 0xb).toChar()
                    messageChars[21] = (messageChars[30].code xor 0x17).toChar()
                    messageChars[19] = (messageChars[14].code xor 3).toChar()
                    messageChars[18] = (messageChars[13].code xor 6).toChar()
                    messageChars[3] = (messageChars[13].code xor 0x1a).toChar()
                    messageChars[35] = (messageChars[19].code xor 0x53).toChar()
                    messageChars[38] = (messageChars[18].code xor 0x42).toChar()
                    messageChars[8] = (messageChars[3].code xor 1).toChar()
                    messageChars[32] = (messageChars[31].code xor 1).toChar()
                    messageChars[37] = (messageChars[22].code xor 0x55).toChar()
                    messageChars[5] = (messageChars[37].code xor 0x44).toChar()
                    messageChars[24] = (messageChars[38].code xor 0x59).toChar()
                    messageChars[11] = (messageChars[37].code xor 0x5c).toChar()
                    messageChars[12] = (messageChars[19].code xor 3).toChar()
                    messageChars[34] = (messageChars[17].code xor 0x55).toChar()
                    messageChars[33] = (messageChars[19].code xor 8).toChar()
                    messageChars[27] = (messageChars[19].code xor 0x46).toChar()
                    messageChars[36] = (messageChars[30].code xor 0x44).toChar()
                    messageChars[23] = (messageChars[35].code xor 0x79).toChar()
                    messageChars[28] = (messageChars[34].code xor 0x57).toChar()
                    messageChars[16] = (messageChars[27].code xor 0x53).toChar()
                    messageChars[25] = (messageChars[5].code xor 7).toChar()
                    messageChars[26] = (messageChars[36].code xor 0x44).toChar()
                    messageChars[29] = (messageChars[11].code xor 5).toChar()
                    messageChars[2] = (messageChars[36].code xor 0x5e).toChar()
                    messageChars[9] = (messageChars[36].code xor 0x5d).toChar()
                    messageChars[6] = (messageChars[34].code xor 0).toChar()
                    messageChars[15] = (messageChars[3].code xor 0x4e).toChar()
                    val msg = String(messageChars).intern()
                    (futureTask as Completer).completeExceptionally(TimeoutException(msg))
                    // The completer is failed before f is cancelled, so anything waiting on the
                    // completer gets the TimeoutException.
                    f.cancel(true)
                }
            }
            14 -> {
                // Prepares the current thread from the config before running the wrapped runnable.
                // The runnable then runs with the new priority and, when one is given, the
                // StrictMode thread policy.
                val config = latch as ThreadConfig
                // setThreadPriority applies to whichever thread calls run. The new priority stays
                // on that thread after run returns.
                android.os.Process.setThreadPriority(config.priority)
                // A null policy leaves the thread's current StrictMode policy as it is.
                config.subscriberThreadPolicy?.let { p -> StrictMode.setThreadPolicy(p) }
                (futureTask as Runnable).run()
            }
            else -> {
                // Default branch: calls the Callable and reports its value or exception through
                // the ResultDelivery stored in the holder's value.
                val callable = this.latch as Callable<*>
                val holder = futureTask as ValueHolder

                // The holder's value must be a ResultDelivery, or the cast fails before the
                // callable is ever called.
                val deliver = holder.value as ResultDelivery

                try {
                    // The callable's result is passed to set as it is, including null.
                    deliver.set(callable.call())
                } catch (e: Exception) {
                    // Only Exception is caught. An Error thrown by call escapes run, and the
                    // delivery then gets neither a value nor an exception.
                    deliver.setException(e)
                }
            }
        }
    }
}
