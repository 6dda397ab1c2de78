/*
 * Measures file I/O in a Sentry span and, through a second constructor, queues JSON caches for
 * writing into an SQLite table. The same six fields take different meanings depending on which
 * constructor ran, so each method only makes sense for the instance that constructor built. In the
 * span role, executeAndTrack runs each I/O call and adds its count to bytesProcessed, closeStream
 * closes the stream, and finish writes description, byte count, thread and stack-frame data before
 * ending the span with the recorded status. In the database role, flush hands each queued cache to
 * storeToDatabase once isDatabaseOpen reports true, then empties the queue.
 */
package io.sentry.instrumentation.file

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.base.JsonCache
import app.config2.AppLog
import app.network4.BackgroundExecutor
import io.sentry.SpanStatus
import io.sentry.ISpan
import io.sentry.SentryIntegrationPackageStorage
import io.sentry.SentryOptions
import io.sentry.SentryStackTraceFactory
import io.sentry.protocol.SentryStackFrame
import io.sentry.util.Platform
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable
import java.text.StringCharacterIterator
import java.util.Locale

class b_2 {
    /**
     * Holds the ISpan in the span constructor and the path String in the context constructor;
     * finish and the error paths cast it to ISpan, so they belong to the span role.
     */
    val span: Any?
    val file: Serializable?
    val extra: Any?
    var bytesProcessed = 0L
    /**
     * Starts as OK in the span constructor and becomes INTERNAL_ERROR after any IOException from
     * executeAndTrack or closeStream; finish passes the final value to span.finish.
     */
    var status: Any? = null
    /**
     * SentryOptions in the span role; isDatabaseOpen reads the same field as an SQLiteDatabase,
     * and the context constructor leaves it null.
     */
    var options: Any? = null

    /**
     * Builds the span role: the stack-trace factory is created from the same options that finish
     * later uses, and an integration name is added to the shared SentryIntegrationPackageStorage
     * singleton on every construction.
     */
    constructor(span: ISpan?, file: File?, options: SentryOptions) {
        this.status = SpanStatus.OK
        this.span = span
        this.file = file
        this.options = options
        this.extra = SentryStackTraceFactory(options)
        SentryIntegrationPackageStorage.getInstance().addIntegration(run {
            val cs = CharArray(6)
            cs[3] = (0x53c0 xor 0x53a5).toChar()
            cs[0] = (cs[3].code xor 0x23).toChar()
            cs[4] = (cs[0].code xor 0x0f).toChar()
            cs[5] = (cs[4].code xor 0x06).toChar()
            cs[2] = (cs[4].code xor 0x25).toChar()
            cs[1] = (cs[4].code xor 0x20).toChar()
            String(cs).intern()
        })
    }

    constructor(context: Context, path: String) {
        // Computed first because it is the last element of the array assigned to extra below.
        val lastItem = run {
            val cs = CharArray(11)
            cs[4] = (0x4115 xor 0x4156).toChar()
            cs[5] = (cs[4].code xor 0x31).toChar()
            cs[0] = (cs[5].code xor 0x16).toChar()
            cs[10] = (cs[4].code xor 0x27).toChar()
            cs[9] = (cs[0].code xor 0x01).toChar()
            cs[8] = (cs[4].code xor 0x37).toChar()
            cs[7] = (cs[5].code xor 0x13).toChar()
            cs[3] = (cs[9].code xor 0x00).toChar()
            cs[6] = (cs[0].code xor 0x01).toChar()
            cs[2] = (cs[9].code xor 0x11).toChar()
            cs[1] = (cs[10].code xor 0x05).toChar()
            String(cs).intern()
        }

        this.span = path
        // Starts empty; flush returns early while it holds no entries.
        this.file = ArrayList<Any?>()
        this.extra = arrayOf<String>(

            run {
                val cs = CharArray(2)
                cs[0] = (0x82d4 xor 0x82bd).toChar()
                cs[1] = (cs[0].code xor 0x0d).toChar()
                String(cs).intern()
            },

            run {
                val cs = CharArray(9)
                cs[3] = (0x4b1a xor 0x4b74).toChar()
                cs[7] = (cs[3].code xor 0x1a).toChar()
                cs[8] = (cs[7].code xor 0x15).toChar()
                cs[1] = (cs[8].code xor 0x17).toChar()
                cs[4] = (cs[1].code xor 0x02).toChar()
                cs[5] = (cs[3].code xor 0x2a).toChar()
                cs[0] = (cs[8].code xor 0x04).toChar()
                cs[6] = (cs[3].code xor 0x0f).toChar()
                cs[2] = (cs[5].code xor 0x21).toChar()
                String(cs).intern()
            },

            lastItem
        )
        // -1 means no row has been inserted yet.
        this.bytesProcessed = -1

        // Submitted after every field is assigned, so the task receives a fully initialised
        // instance; until the database is assigned to options, storeToDatabase and flush do
        // nothing.
        BackgroundExecutor.submit(DatabaseOpenTask(this, context))
    }

    /**
     * Only chars[0] depends on arg; every other slot is derived from a slot set earlier, so the
     * assignment order must stay as written.
     */
    private fun decodeString(arg: Int): CharArray {
        val chars = CharArray(9)
        chars[0] = (arg xor 0x1dae).toChar()
        chars[5] = (chars[0].code xor 21).toChar()
        chars[4] = (chars[5].code xor 93).toChar()
        chars[7] = (chars[0].code xor 28).toChar()
        chars[1] = (chars[7].code xor 19).toChar()
        chars[2] = (chars[0].code xor 10).toChar()
        chars[8] = (chars[1].code xor 12).toChar()
        chars[6] = (chars[1].code xor 0).toChar()
        chars[3] = (chars[5].code xor 22).toChar()
        return chars
    }

    /**
     * Only chars[5] depends on arg, and each later slot reads slots already filled, so reordering
     * these lines would change the result.
     */
    private fun decodeStringAlt(arg: Int): CharArray {
        val chars = CharArray(9)
        chars[5] = (0xffffce6d.toInt() xor arg).toChar()
        chars[4] = (chars[5].code xor 94).toChar()
        chars[6] = (chars[5].code xor 17).toChar()
        chars[8] = (chars[4].code xor 70).toChar()
        chars[1] = (chars[8].code xor 1).toChar()
        chars[0] = (chars[4].code xor 72).toChar()
        chars[3] = (chars[5].code xor 21).toChar()
        chars[7] = (chars[1].code xor 29).toChar()
        chars[2] = (chars[4].code xor 66).toChar()
        return chars
    }

    /**
     * Closes the stream and always ends the span through finish, whether close succeeds or throws;
     * the catch sets INTERNAL_ERROR and the throwable before finally runs, so finish reports the
     * failure, and the exception is still rethrown.
     */
    @Throws(IOException::class)
    fun closeStream(stream: Closeable) {
        try {
            stream.close()
        } catch (e: IOException) {
            status = SpanStatus.INTERNAL_ERROR
            if (span != null) {
                (span as ISpan).setThrowable(e)
            }
            throw e
        } finally {
            finish()
        }
    }

    /**
     * Does nothing when span is null; otherwise builds a size text, sets the description and data
     * entries, and finishes the span with the current status.
     */
    fun finish() {
        val span = this.span as ISpan?
        if (span != null) {
            // Counts outside (-1000, 1000) are scaled down by thousands and tagged with a unit character
            val details: String = if (bytesProcessed > -1000 && bytesProcessed < 1000) {
                // For example 512 bytes gives "512" followed by the two-character suffix built
                // below.
                bytesProcessed.toString() + run {
                    val cs = CharArray(2)
                    cs[0] = (0x8647 xor 0x8667).toChar()
                    cs[1] = (cs[0].code xor 0x62).toChar()
                    String(cs).intern()
                }
            } else {
                val iteratorText = run {
                    val cs = CharArray(6)
                    cs[5] = (0xa57 xor 0xa12).toChar()
                    cs[3] = (cs[5].code xor 0x11).toChar()
                    cs[4] = (cs[5].code xor 0x15).toChar()
                    cs[2] = (cs[4].code xor 0x17).toChar()
                    cs[0] = (cs[2].code xor 0x2c).toChar()
                    cs[1] = (cs[2].code xor 0x0a).toChar()
                    String(cs).intern()
                }
                // The iterator starts on the first character, which serves as the unit when the
                // count is divided once by 1000.0 and never by the loop.
                val charIterator = StringCharacterIterator(iteratorText)
                var bytesCopy = bytesProcessed
                // Example: 1,500,000 passes once, becomes 1500 and moves the iterator to index 1,
                // so the output is 1.5 with the second unit; 5000 skips the loop and gives 5.0
                // with the first unit. Long.MAX_VALUE needs five passes, so the iterator stays
                // within the six characters.
                while (bytesCopy <= -999950 || bytesCopy >= 999950) {
                    bytesCopy /= 1000L
                    charIterator.next()
                }
                // The remaining count is divided by a further 1000.0 here, so the first unit
                // already stands for one step of 1000.
                String.format(
                    Locale.ROOT,
                    run {
                        val cs = CharArray(8)
                        cs[4] = (0x132d xor 0x130d).toChar()
                        cs[5] = (cs[4].code xor 0x05).toChar()
                        cs[6] = (cs[4].code xor 0x43).toChar()
                        cs[2] = (cs[5].code xor 0x14).toChar()
                        cs[7] = (cs[2].code xor 0x73).toChar()
                        cs[1] = (cs[6].code xor 0x4d).toChar()
                        cs[3] = (cs[6].code xor 0x05).toChar()
                        cs[0] = (cs[7].code xor 0x67).toChar()
                        String(cs).intern()
                    },
                    bytesCopy / 1000.0,
                    charIterator.current()
                )
            }
            // In the span role options is SentryOptions, which supplies both the PII setting and
            // the thread checker below.
            val opts = options as SentryOptions
            val f = file as File?
            if (f != null) {
                // Description is the file name, a two-character separator, the size text and a
                // closing character.
                val fileDetails = f.name + run {
                    val cs = CharArray(2)
                    cs[1] = (0x122c xor 0x1204).toChar()
                    cs[0] = (cs[1].code xor 0x08).toChar()
                    String(cs).intern()
                } + details + String(charArrayOf((0xe3c xor 0xe15).toChar())).intern()
                span.setDescription(fileDetails)
                // The absolute path can expose user data, so it is attached only on Android
                // or when default PII sending is enabled.
                if (Platform.isAndroid() || opts.isSendDefaultPii()) {
                    // The key is derived at run time through decodeStringAlt from a computed seed.
                    span.w(f.absolutePath, String(decodeStringAlt(1533831182 - 585144834 + 17)).intern())
                }
            } else {
                // Without a file the size text alone becomes the description.
                span.setDescription(details)
            }
            // The raw count is recorded as well as the scaled text, so the exact byte total is
            // kept even for large values.
            span.w(bytesProcessed, String(decodeString((-81 - 979376220) xor 0xaa55fa9b.toInt())).intern())
            // Compares the current thread's id with the options' thread checker to decide whether
            // the I/O ran on the main thread.
            val mainThread = opts.getThreadChecker().isMainThread(Thread.currentThread().id)
            span.w(mainThread, run {
                val cs = CharArray(19)
                cs[2] = (0xa4f xor 0xa20).toChar()
                cs[3] = (cs[2].code xor 0x0c).toChar()
                cs[17] = (cs[2].code xor 0x0e).toChar()
                cs[9] = (cs[17].code xor 0x00).toChar()
                cs[16] = (cs[2].code xor 0x0a).toChar()
                cs[11] = (cs[16].code xor 0x0b).toChar()
                cs[6] = (cs[16].code xor 0x01).toChar()
                cs[12] = (cs[2].code xor 0x30).toChar()
                cs[10] = (cs[9].code xor 0x08).toChar()
                cs[4] = (cs[16].code xor 0x0e).toChar()
                cs[18] = (cs[9].code xor 0x05).toChar()
                cs[1] = (cs[11].code xor 0x02).toChar()
                cs[15] = (cs[11].code xor 0x1c).toChar()
                cs[8] = (cs[2].code xor 0x02).toChar()
                cs[0] = (cs[4].code xor 0x09).toChar()
                cs[13] = (cs[3].code xor 0x17).toChar()
                cs[5] = (cs[8].code xor 0x08).toChar()
                cs[14] = (cs[9].code xor 0x09).toChar()
                cs[7] = (cs[17].code xor 0x3e).toChar()
                String(cs).intern()
            })
            // Stack frames are captured only for main-thread I/O.
            if (mainThread) {
                // The new Exception is never thrown; it only supplies the current call stack.
                val frames = (extra as SentryStackTraceFactory).getStackFrames(Exception().stackTrace, false)
                // Prefer in-app frames; otherwise keep the frames whose module has none of the excluded prefixes
                val filteredFrames = if (frames == null) {
                    // A null frame array still produces an empty list, so the frames entry is
                    // always set on the main thread.
                    emptyList<Any?>()
                } else {
                    frames
                        .filter { (it as SentryStackFrame).isInApp == true }
                        .ifEmpty {
                            frames.filter { item ->
                                val module = (item as SentryStackFrame).module
                                !(module != null && (module.startsWith(run {
                                    val cs = CharArray(4)
                                    cs[1] = (0x2e36 xor 0x2e43).toChar()
                                    cs[0] = (cs[1].code xor 0x06).toChar()
                                    cs[3] = (cs[0].code xor 0x5d).toChar()
                                    cs[2] = (cs[3].code xor 0x40).toChar()
                                    String(cs).intern()
                                }) || module.startsWith(run {
                                    val cs = CharArray(5)
                                    cs[1] = (0x02cd xor 0x02ac).toChar()
                                    cs[0] = (cs[1].code xor 0x0b).toChar()
                                    cs[2] = (cs[1].code xor 0x17).toChar()
                                    cs[3] = (cs[0].code xor 0x0b).toChar()
                                    cs[4] = (cs[1].code xor 0x4f).toChar()
                                    String(cs).intern()
                                }) || module.startsWith(run {
                                    val cs = CharArray(8)
                                    cs[4] = (0x7004 xor 0x706b).toChar()
                                    cs[7] = (cs[4].code xor 0x41).toChar()
                                    cs[6] = (cs[4].code xor 0x0b).toChar()
                                    cs[5] = (cs[6].code xor 0x0d).toChar()
                                    cs[1] = (cs[4].code xor 0x01).toChar()
                                    cs[3] = (cs[5].code xor 0x1b).toChar()
                                    cs[2] = (cs[7].code xor 0x4a).toChar()
                                    cs[0] = (cs[2].code xor 0x05).toChar()
                                    String(cs).intern()
                                }) || module.startsWith(run {
                                    val cs = CharArray(12)
                                    cs[10] = (0xe70e xor 0xe76a).toChar()
                                    cs[5] = (cs[10].code xor 0x0a).toChar()
                                    cs[1] = (cs[5].code xor 0x01).toChar()
                                    cs[2] = (cs[1].code xor 0x02).toChar()
                                    cs[7] = (cs[10].code xor 0x16).toChar()
                                    cs[0] = (cs[10].code xor 0x07).toChar()
                                    cs[4] = (cs[2].code xor 0x0c).toChar()
                                    cs[6] = (cs[1].code xor 0x0b).toChar()
                                    cs[3] = (cs[10].code xor 0x4a).toChar()
                                    cs[8] = (cs[10].code xor 0x0b).toChar()
                                    cs[9] = (cs[6].code xor 0x0d).toChar()
                                    cs[11] = (cs[7].code xor 0x5c).toChar()
                                    String(cs).intern()
                                })))
                            }
                        }
                }
                // Stores whichever list the filter chose: in-app frames, or the module-filtered
                // frames when no frame is in-app.
                span.w(filteredFrames, run {
                    val cs = CharArray(10)
                    cs[4] = (0xdfb4 xor 0xdfeb).toChar()
                    cs[8] = (cs[4].code xor 0x3c).toChar()
                    cs[7] = (cs[8].code xor 0x02).toChar()
                    cs[9] = (cs[8].code xor 0x08).toChar()
                    cs[5] = (cs[7].code xor 0x12).toChar()
                    cs[2] = (cs[4].code xor 0x33).toChar()
                    cs[1] = (cs[7].code xor 0x00).toChar()
                    cs[6] = (cs[1].code xor 0x15).toChar()
                    cs[3] = (cs[2].code xor 0x00).toChar()
                    cs[0] = (cs[7].code xor 0x02).toChar()
                    String(cs).intern()
                })
            }
            // Finishing last means every description and data entry above is in place before the
            // span closes.
            span.finish(status as SpanStatus?)
        }
    }

    /**
     * Returns false while options is null, which holds the database role's writes back until a
     * database is assigned.
     */
    fun isDatabaseOpen(): Boolean {
        val db = options as SQLiteDatabase?
        return db != null && db?.isOpen() ?: false
    }

    /**
     * Serializes one cache into a single byte column and inserts it as a new row; does nothing
     * unless the database is open.
     */
    fun storeToDatabase(cache: JsonCache) {
        if (isDatabaseOpen()) {
            val db = options as SQLiteDatabase? ?: return
            // Values are stored as strings so the map holds only String pairs, which a HashMap can
            // write through ObjectOutputStream.
            val map = HashMap<String, String>()
            for ((key, value) in cache.entries) {
                map.put(key, value.toString())
            }
            // On an IOException the trace is printed and null is used, so the row is still
            // inserted with a null byte value.
            val entriesBytesStream = try {
                val bytesStream = ByteArrayOutputStream()
                val objStream = ObjectOutputStream(bytesStream)
                objStream.writeObject(map)
                // The object stream is closed before toByteArray so its buffered data reaches
                // bytesStream.
                objStream.close()
                bytesStream.close()
                bytesStream.toByteArray()
            } catch (e1: IOException) {
                e1.printStackTrace()
                null
            }
            // Capacity 2, though only one column is put.
            val values = ContentValues(2).apply {
                put(
                    run {
                        val cs = CharArray(9)
                        cs[7] = (0x18bc xor 0x18c8).toChar()
                        cs[0] = (cs[7].code xor 0x11).toChar()
                        cs[5] = (cs[0].code xor 0x21).toChar()
                        cs[6] = (cs[5].code xor 0x25).toChar()
                        cs[3] = (cs[6].code xor 0x0f).toChar()
                        cs[2] = (cs[7].code xor 0x11).toChar()
                        cs[1] = (cs[7].code xor 0x02).toChar()
                        cs[8] = (cs[6].code xor 0x00).toChar()
                        cs[4] = (cs[1].code xor 0x02).toChar()
                        String(cs).intern()
                    },
                    entriesBytesStream
                )
            }
            // SQLiteDatabase.insert returns the new row id, or -1 on error; either value replaces
            // bytesProcessed.
            bytesProcessed = db.insert(
                run {
                    val cs = CharArray(6)
                    cs[4] = (0xcd60 xor 0xcd14).toChar()
                    cs[1] = (cs[4].code xor 0x02).toChar()
                    cs[2] = (cs[4].code xor 0x11).toChar()
                    cs[5] = (cs[1].code xor 0x05).toChar()
                    cs[0] = (cs[1].code xor 0x13).toChar()
                    cs[3] = (cs[4].code xor 0x1a).toChar()
                    String(cs).intern()
                }, null, values
            ).toLong()
            // Logs a verbose message with the resulting row id so failed inserts show as -1.
            AppLog.logVerbose(
                run {
                    val cs = charArrayOf((0x7e9f xor 0x7efd).toChar())
                    String(cs).intern()
                },
                run {
                    val cs = CharArray(27)
                    cs[7] = (0xbcea xor 0xbc9c).toChar()
                    cs[15] = (cs[7].code xor 0x12).toChar()
                    cs[20] = (cs[15].code xor 0x05).toChar()
                    cs[14] = (cs[7].code xor 0x56).toChar()
                    cs[0] = (cs[15].code xor 0x25).toChar()
                    cs[19] = (cs[14].code xor 0x42).toChar()
                    cs[5] = (cs[15].code xor 0x44).toChar()
                    cs[6] = (cs[0].code xor 0x24).toChar()
                    cs[8] = (cs[15].code xor 0x01).toChar()
                    cs[16] = (cs[20].code xor 0x00).toChar()
                    cs[23] = (cs[7].code xor 0x4c).toChar()
                    cs[21] = (cs[5].code xor 0x53).toChar()
                    cs[22] = (cs[6].code xor 0x00).toChar()
                    cs[24] = (cs[22].code xor 0x45).toChar()
                    cs[18] = (cs[23].code xor 0x5b).toChar()
                    cs[10] = (cs[16].code xor 0x15).toChar()
                    cs[1] = (cs[15].code xor 0x00).toChar()
                    cs[12] = (cs[15].code xor 0x10).toChar()
                    cs[17] = (cs[20].code xor 0x15).toChar()
                    cs[26] = (cs[14].code xor 0x53).toChar()
                    cs[2] = (cs[22].code xor 0x01).toChar()
                    cs[4] = (cs[16].code xor 0x05).toChar()
                    cs[11] = (cs[4].code xor 0x44).toChar()
                    cs[9] = (cs[18].code xor 0x0f).toChar()
                    cs[3] = (cs[16].code xor 0x04).toChar()
                    cs[13] = (cs[22].code xor 0x0a).toChar()
                    cs[25] = (cs[15].code xor 0x41).toChar()
                    String(cs).intern()
                }, bytesProcessed
            )
        }
    }

    // Writes all pending caches once the database is open, then empties the queue
    fun flush() {
        // Skipped entirely while the database is not open, so queued caches stay in the list for a
        // later call.
        if (isDatabaseOpen()) {
            val fileCaches = file as ArrayList<JsonCache>
            // The empty check runs before taking the lock to avoid locking when there is nothing
            // to write.
            if (fileCaches.size <= 0) return
            // Writing and clearing under one lock means a second flush that waits here finds the
            // list already empty and inserts nothing twice.
            synchronized(this) {
                for (cache in fileCaches) {
                    storeToDatabase(cache)
                }
                fileCaches.clear()
            }
        }
    }

    /**
     * Runs one I/O call, adds its Int or Long result to bytesProcessed and returns the result
     * unchanged; any other result type is returned without counting.
     */
    fun executeAndTrack(task: a_2): Any? {
        try {
            val count = task.call()
            // Example: a result of 4096 adds 4096; a result of -1, the usual end-of-stream value,
            // leaves the count as it is.
            if (count is Int) {
                if (count != -1) {
                    bytesProcessed += count
                }
            } else if (count is Long) {
                if (count != -1L) {
                    bytesProcessed += count
                }
            }
            return count
        } catch (e: IOException) {
            // The span is not finished here; that is left to closeStream, which calls finish once
            // the stream is closed.
            status = SpanStatus.INTERNAL_ERROR
            if (span != null) {
                (span as ISpan).setThrowable(e)
            }
            throw e
        }
    }

    /** ISpan.setData with the value first, the order the calls above pass it in. */
    private fun ISpan.w(value: Any?, key: String) = setData(key, value)
}
