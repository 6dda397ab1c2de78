/*
 * Turns progress updates into outgoing payloads. track merges each update into a shared
 * DownloadProgress, feeds the pending Client and the optional CookieStore, and adjusts the
 * optional BaseMetadata. It then calls report for the event, and again for a newly reached percent
 * step. report uses the event's runtime class and the sessionStarted flag to decide whether to
 * send it; if so, it adds JsonPayload entries built from settings, the store, and the pending
 * profile and snapshot to event.items, then hands the event to sink.process. When config is given,
 * the constructor also starts a repeating Timer whose task is built from config and a
 * LazyViewFunction bound to this reporter.
 */
package app.cache

import app.config7.LazyViewFunction
import app.config2.SessionIdentifier
import app.auth.Registry
import app.format.CompatUtils
import heartbeat.BaseMetadata
import app.fields.EmptyHeaderProvider
import app.fields.FallbackHeaderProvider
import app.fields.PairKeyProviderI
import app.fields.PlainKeyProviderA
import app.fields.PlainKeyProviderD
import app.mapping.CodeMap
import milestones.PartialHeaderProvider
import app.base.JsonPayload
import app.progress.DownloadProgress
import app.progress.Profile
import app.progress.Snapshot
import app.util5.AppUtils
import session.Client
import app.core2.CookieStore
import app.time.DurationRecord

import java.util.Timer
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * steps, allowedTypes and extraEvents are optional: a null steps list disables step reports, a
 * null allowedTypes admits every event class, and a null extraEvents appends nothing. The name
 * parameter is taken but never stored or read here.
 */
class TelemetryReporter(
    name: String,
    val sink: SessionIdentifier,
    initial: DownloadProgress?,
    val source: CookieStore?,
    val config: BaseMetadata?,
    val steps: List<Int>?,
    val allowedTypes: List<KClass<*>>?,
    val extraEvents: List<JsonPayload>?,
) : MediaReporter {
    /**
     * Accumulated progress state, created with all fifteen constructor arguments null. initial,
     * every state passed to track, and PartialHeaderProvider events are merged into it, and report
     * reads it to build the content payload.
     */
    val settings = DownloadProgress(
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
    )
    /**
     * Holds the profile, snapshot and sequence recorded by track. report reads the profile and
     * snapshot, and track clears them after certain event types.
     */
    val pendingState = Client()
    /**
     * Becomes true once a FallbackHeaderProvider has gone through report's gate, and stays true
     * until an EmptyHeaderProvider arrives. While it is true, further FallbackHeaderProvider
     * events are dropped.
     */
    var sessionStarted = false
    /**
     * Percent steps already reported by takeNextStep. Entries are only ever added, so each step
     * value is announced at most once for the life of this reporter.
     */
    val sentSteps = mutableListOf<Int>()

    init {
        // With a null initial, settings keeps all its fields null until the first track call
        // merges a state.
        initial?.let { settings.merge(it) }
        // Runs only when config is supplied. A TimerHolder is reused from config.timerFactory when
        // it yields one, otherwise a fresh one is created; the holder is stored back on config and
        // a TimeoutTask is scheduled on a new Timer. The cast accepts null, so a missing factory
        // and a null result both fall through to TimerHolder().
        config?.also { params ->
            val handler = LazyViewFunction(this, 2)
            val factory = params.timerFactory
            val holder = (factory?.invoke() as TimerHolder?) ?: TimerHolder()
            params.timerHolder = holder
            val task = TimeoutTask(params, handler)
            // periodSeconds is turned into milliseconds and used as both the first delay and the
            // period. With periodSeconds = 30, the task first runs 30000 ms after construction and
            // then every 30000 ms. The 1000L factor makes the product a Long.
            val interval = params.periodSeconds * 1000L
            // Timer() starts its own non-daemon background thread. The timer is kept on the
            // holder, which is reachable through config.
            holder.timer = Timer().apply {
                schedule(task, interval, interval)
            }
        }
    }

    /**
     * Decides whether the event is sent, extends event.items with payloads, and then passes the
     * event to sink.process. A filtered-out event returns before items or the sink are touched.
     * The method reads and writes sessionStarted and reads settings without its own lock: calls
     * coming from track hold the reporter's monitor, but direct calls do not.
     */
    fun report(event: Registry) {
        val isFallback = event is FallbackHeaderProvider
        // A FallbackHeaderProvider passes only if sessionStarted was false. It sets the flag even
        // when allowedTypes then rejects it, so a rejected one still blocks later ones. Other
        // events face only the allowedTypes check, and an EmptyHeaderProvider clears the flag
        // first.
        val shouldReport = if (isFallback) {
            if (sessionStarted) {
                false
            } else {
                sessionStarted = true
                // contains compares the exact runtime KClass, so a subclass of a listed type is
                // rejected unless it is listed itself.
                allowedTypes?.contains(event::class) ?: true
            }
        } else {
            if (event is EmptyHeaderProvider) {
                sessionStarted = false
            }
            allowedTypes?.contains(event::class) ?: true
        }
        if (!shouldReport) return
        // The payloads built below are added to this collection in a single addAll call near the
        // end.
        val items = event.items
        // Built once here because the profile payload below uses the same key.
        val totalKey = String(totalKeyChars(851434139 - 692416343 + 66)).intern()
        // Maps settings to key/value pairs. Three fields get defaults when null: value becomes
        // 0.0, visible becomes false and failed becomes true, so those keys are present in every
        // content payload. The other keys appear only when set. status is sent in its toString
        // form.
        val extras = mapOf<String, Any?>(
            String(valueKeyChars(289175431 - 131325995 - 31)).intern() to (settings.value ?: 0.0),
            totalKey to settings.total,
            String(visibleKeyChars((13 - 1090077436) xor 0x9e6e5a18.toInt())).intern() to (settings.visible ?: false),
            String(activeKeyChars(832389761 - -542115715 + 126)).intern() to settings.active,
            String(pausedKeyChars((0x38befcb xor 0x6c029b61) - 1)).intern() to settings.paused,
            String(titleKeyChars((0x662e728e xor 0x1d95790f) + 4)).intern() to settings.title,
            String(readyKeyChars((0x5f671ff4 xor 0x27a4d846) - 73)).intern() to settings.ready,
            String(statusKeyChars(605067743 - 70124830 + 107)).intern() to settings.status?.toString(),
            String(loadingKeyChars((0x58d0447d xor 0x1c58ce2d) - 106)).intern() to settings.loading,
            String(failedKeyChars((5 - 2142901768) xor 0x986ab253.toInt())).intern() to (settings.failed ?: true),
            String(cancelledKeyChars((0x4a60b832 xor 0x7add16a4) + 76)).intern() to settings.cancelled,
            String(messageKeyChars(23371139 + 880429221 + 23)).intern() to settings.message,
            String(speedKeyChars(1598557156 + 137581423 - 124)).intern() to settings.speed,
            String(labelKeyChars((-26 - 1759965260) xor 0xf4150740.toInt())).intern() to settings.label,
            String(countKeyChars((64 - 2124448096) xor 0x92937dc9.toInt())).intern() to settings.count,
        )
        // Drops null-valued entries so unset fields are omitted instead of sent as nulls. For
        // example, if only value and total are set, the map holds value, total, visible and
        // failed.
        val contentExtras = buildMap {
            extras.forEach { (k, v) ->
                if (v != null) {
                    put(k, v)
                }
            }
        }
        // The content payload is built for every event that passes the gate, even when all
        // optional fields are null.
        val contentEvent: JsonPayload =
            JsonPayload(String(contentEventNameChars(1533080858 - 51455577 + 102)).intern(), contentExtras)
        // Built only when a CookieStore was supplied. It reads the store's primary record and its
        // secondary statistics.
        val appEvent: JsonPayload? = source?.let { store ->
            val record = store.primary
            val stats = store.secondary
            // Durations are converted by DurationRecord.toSeconds and the timestamp by
            // CompatUtils.formatTimestamp. The four counts are kept only when positive, so a count
            // of 0 vanishes in the null filter. The listener entry treats the listener count as
            // seconds: three listeners become a 3-second duration before conversion. A ratio of
            // 0.98765 is sent as 0.987, because toInt truncates 987.65 to 987.
            val durationExtras = mapOf<String, Any?>(
                String(recordLabelKeyChars(1901312779 - 1639362063 - 54)).intern() to record.label,
                String(timestampKeyChars(570708358 + 807329328 - 76)).intern() to
                    CompatUtils.formatTimestamp(record.timestamp),
                String(recordCountKeyChars(1281167954 - 1181635618 - 112)).intern() to record.count,
                String(durationKeyChars((0x25bb2c3a xor 0x66a588ee) - 6)).intern() to
                    DurationRecord.toSeconds(stats.duration),
                String(totalTimeKeyChars(1674433906 - 417906395 - 112)).intern() to
                    DurationRecord.toSeconds(stats.total),
                String(markKeyChars(1002475175 - 94984149 + 114)).intern() to
                    DurationRecord.toSeconds(stats.mark),
                String(lapsKeyChars(1599109193 - 1342611340 - 33)).intern() to
                    DurationRecord.toSeconds(stats.laps),
                String(pausedTimeKeyChars((-111 - 474703643) xor 0xb5b1e84d.toInt())).intern() to
                    DurationRecord.toSeconds(stats.paused),
                String(startCountKeyChars((0x470e2a8a xor 0x39bbbc1) - 19)).intern() to
                    stats.startCount.takeIf { it > 0 },
                String(sampleCountKeyChars(1832526765 - 632172171 - 112)).intern() to
                    stats.sampleCount.takeIf { it > 0 },
                String(hitCountKeyChars(918955279 - 541365556 - 89)).intern() to
                    stats.hitCount.takeIf { it > 0 },
                String(missCountKeyChars(2061923095 - 17626337 - 71)).intern() to
                    stats.missCount.takeIf { it > 0 },
                // Ratio truncated to three decimals; omitted when it is exactly 1
                String(progressRatioKeyChars(4158248 - -1438755770 - 14)).intern() to
                    if (stats.progressRatio == 1.0) null else (stats.progressRatio * 1000).toInt() / 1000.0,
                String(listenerTimeKeyChars(682438787 + 544746768 + 63)).intern() to
                    DurationRecord.toSeconds(stats.listeners.size.toDuration(DurationUnit.SECONDS)),
            )
            // Applies the same null filter as the content payload; this also removes the zero
            // counts and a ratio of exactly 1.
            val allowedExtras = buildMap {
                durationExtras.forEach { (k, v) ->
                    if (v != null) {
                        put(k, v)
                    }
                }
            }
            // The schema name comes from AppUtils rather than from one of the private char
            // builders.
            JsonPayload(AppUtils.SESSION_SCHEMA, allowedExtras)
        }
        // The content payload always comes first, followed by the store payload when there is one.
        val contentEvents = listOfNotNull(contentEvent, appEvent)
        // Built once and shared by the profile and snapshot payloads.
        val nameKey = String(nameKeyChars((0x713b4a80 xor 0x6d127926) - 1)).intern()
        // Present only while pendingState holds a profile. track clears the profile after
        // PlainKeyProviderD or PairKeyProviderI events, but only after those events have been
        // reported.
        val profileEvent: JsonPayload? = pendingState.profile?.let { profile ->
            val profileFields = mapOf<String, Any?>(
                String(profileIdKeyChars(1920869762 - 616436053 - 103)).intern() to profile.id,
                nameKey to profile.name,
                String(categoryKeyChars((51 - 807531052) xor 0x98794968.toInt())).intern() to profile.category,
                String(indexKeyChars(1392202924 - 1294738467 - 63)).intern() to profile.index,
                totalKey to profile.total,
                String(enabledKeyChars((0x435f5468 xor 0x34d5ecc4) - 48)).intern() to profile.enabled,
            )
            // Null profile fields are dropped; for example, a profile with no category sends no
            // category key.
            val profileExtras = buildMap {
                profileFields.forEach { (k, v) ->
                    if (v != null) {
                        put(k, v)
                    }
                }
            }
            JsonPayload(AppUtils.PROFILE_SCHEMA, profileExtras)
        }
        // Present only while pendingState holds a snapshot, which track clears after a
        // PlainKeyProviderA event. The snapshot type is sent in its toString form.
        val snapshotEvent: JsonPayload? = pendingState.snapshot?.let { snapshot ->
            val snapshotFields = mapOf<String, Any?>(
                String(snapshotIdKeyChars(1498024156 - 649137868 - 26)).intern() to snapshot.id,
                nameKey to snapshot.name,
                String(snapshotDurationKeyChars((-89 - 1678883395) xor 0xe55d3526.toInt())).intern() to
                    snapshot.duration,
                String(typeKeyChars((0x3be259a3 xor 0x23f38621) + 42)).intern() to snapshot.type?.toString(),
                String(positionKeyChars(1109617843 - 552720264 + 25)).intern() to snapshot.position,
            )
            // Applies the same null filter as the other payloads, so unset snapshot fields send no
            // key.
            val snapshotExtras = buildMap {
                snapshotFields.forEach { (k, v) ->
                    if (v != null) {
                        put(k, v)
                    }
                }
            }
            JsonPayload(AppUtils.SNAPSHOT_SCHEMA, snapshotExtras)
        }
        // Final order is content, store, profile, snapshot, then every entry of extraEvents in
        // list order. With no store, profile, snapshot or extras, only the content payload is
        // added.
        val newItems = contentEvents + listOfNotNull(profileEvent, snapshotEvent)
        items.addAll(newItems + (extraEvents ?: emptyList<JsonPayload>()))
        // The sink is called after items has been extended, so it receives the event with the new
        // payloads.
        sink.process(event)
    }

    /**
     * Entry point for updates. Everything runs inside synchronized(this), so concurrent track
     * calls apply one at a time and the nested report calls share the lock. The order is fixed:
     * merge state, apply a partial header, record pending state and store stats, update config,
     * report the event, report a new step, and only then clear the profile or snapshot. A null
     * event still merges state and records, and can still trigger a step report.
     */
    override fun track(
        event: Registry?,
        state: DownloadProgress?,
        profile: Profile?,
        snapshot: Snapshot?
    ) {
        synchronized(this) {
            // Merging first means the recorders, the config update and the payloads built in
            // report all see the new values.
            state?.let { settings.merge(it) }
            // A PartialHeaderProvider also writes into settings before anything reads it; other
            // event types are not applied here.
            when (event) {
                is PartialHeaderProvider -> event.applyTo(settings)
            }
            // pendingState is updated before report, so the profile and snapshot passed here
            // already appear in this event's payloads.
            pendingState.record(event, settings, profile, snapshot)
            // Runs before report, which reads this store's primary and secondary values.
            source?.recordRequestStats(event, settings, snapshot)
            // A null failed counts as failed, which sets config.enabled to true. When failed is
            // false, enabled becomes false and count is reset to 0; when failed is true, count
            // keeps its value.
            config?.also { params ->
                val failed = settings.failed ?: true
                params.enabled = failed
                if (!failed) params.count = 0
            }
            // The event itself is reported before any step event.
            event?.let { report(it) }

            // A step report is a separate CodeMap event built from the current percent. It passes
            // through the same gate, so allowedTypes must admit CodeMap for it to reach the sink.
            // The step is marked as sent even when the gate then drops it.
            if (takeNextStep()) {
                report(CodeMap(settings.getPercent()))
            }
            // Clearing happens after reporting, so the event's own payloads still carry the
            // profile or snapshot being cleared.
            when (event) {
                is PlainKeyProviderA -> {
                    // After a PlainKeyProviderA, the snapshot and the sequence counter are both
                    // reset.
                    pendingState.snapshot = null
                    pendingState.sequence = 0
                }
                is PlainKeyProviderD, is PairKeyProviderI -> {
                    // PlainKeyProviderD and PairKeyProviderI clear only the profile and leave the
                    // snapshot in place.
                    pendingState.profile = null
                }
            }
        }
    }

    // Records the highest reached step once; true when a new one was reached
    fun takeNextStep(): Boolean {
        // Returns false without a step while settings.failed is true or unset, when steps is null,
        // or when no percent is available.
        if (settings.failed ?: true) return false
        val configuredSteps = steps ?: return false
        val percent = settings.getPercent() ?: return false
        // Picks the largest configured step that is not above the percent. With steps [25, 50,
        // 75], a percent of 60 gives 50 and a percent of 10 gives none. A jump from 10 to 80
        // yields only 75, skipping 25 and 50; if the percent later falls to 30, 25 is reported
        // then.
        val target = configuredSteps.filter { it <= percent }.maxOrNull() ?: return false
        // The check is on the step value already sent, so duplicate entries in steps cause no
        // repeat report.
        if (sentSteps.contains(target)) return false
        sentSteps += target
        return true
    }

    // Character decoders for the obfuscated map keys and event name
    private fun visibleKeyChars(i: Int) : CharArray {
    val cs = CharArray(5)
    cs[0] = (0xffffe76c.toInt().xor(i )) .toChar()
    cs[4] = (cs[0 ].code.xor(1 )) .toChar()
    cs[2] = (cs[4 ].code.xor(0 )) .toChar()
    cs[3] = (cs[2 ].code.xor(1 )) .toChar()
    cs[1] = (cs[0 ].code.xor(11 )) .toChar()
    return cs
}
/**
 * Ten slots: the seed goes into the last one and the others are derived back from it.
 */
private fun messageKeyChars(i: Int) : CharArray {
    val cs = CharArray(10)
    cs[9] = (0xffffe65a.toInt().xor(i )) .toChar()
    cs[8] = (cs[9 ].code.xor(21 )) .toChar()
    cs[1] = (cs[9 ].code.xor(9 )) .toChar()
    cs[7] = (cs[1 ].code.xor(21 )) .toChar()
    cs[0] = (cs[8 ].code.xor(0 )) .toChar()
    cs[5] = (cs[8 ].code.xor(2 )) .toChar()
    cs[3] = (cs[5 ].code.xor(11 )) .toChar()
    cs[2] = (cs[1 ].code.xor(13 )) .toChar()
    cs[4] = (cs[8 ].code.xor(21 )) .toChar()
    cs[6] = (cs[3 ].code.xor(45 )) .toChar()
    return cs
}
/**
 * Ten slots, seeded at index 0 from 0x4ae4 and the argument; slot 7 copies slot 8.
 */
private fun activeKeyChars(i: Int) : CharArray {
    val cs = CharArray(10)
    cs[0] = (0x4ae4.xor(i )) .toChar()
    cs[8] = (cs[0 ].code.xor(3 )) .toChar()
    cs[7] = (cs[8 ].code.xor(0 )) .toChar()
    cs[3] = (cs[7 ].code.xor(9 )) .toChar()
    cs[6] = (cs[3 ].code.xor(30 )) .toChar()
    cs[4] = (cs[3 ].code.xor(31 )) .toChar()
    cs[1] = (cs[6 ].code.xor(7 )) .toChar()
    cs[9] = (cs[8 ].code.xor(11 )) .toChar()
    cs[2] = (cs[6 ].code.xor(30 )) .toChar()
    cs[5] = (cs[4 ].code.xor(16 )) .toChar()
    return cs
}
/**
 * Eleven slots, seeded at index 10, for the first key of the content payload.
 */
private fun valueKeyChars(i: Int) : CharArray {
    val cs = CharArray(11)
    cs[10] = (0xffff9758.toInt().xor(i )) .toChar()
    cs[9] = (cs[10 ].code.xor(8 )) .toChar()
    cs[6] = (cs[9 ].code.xor(25 )) .toChar()
    cs[8] = (cs[9 ].code.xor(4 )) .toChar()
    cs[1] = (cs[6 ].code.xor(1 )) .toChar()
    cs[7] = (cs[10 ].code.xor(49 )) .toChar()
    cs[2] = (cs[1 ].code.xor(7 )) .toChar()
    cs[5] = (cs[7 ].code.xor(58 )) .toChar()
    cs[3] = (cs[9 ].code.xor(31 )) .toChar()
    cs[4] = (cs[2 ].code.xor(23 )) .toChar()
    cs[0] = (cs[5 ].code.xor(13 )) .toChar()
    return cs
}
/**
 * Twelve slots, seeded at index 1. Slot 6 copies slot 3 and slot 0 copies slot 8.
 */
private fun lapsKeyChars(i: Int) : CharArray {
    val cs = CharArray(12)
    cs[1] = (0xffffd8f5.toInt().xor(i )) .toChar()
    cs[3] = (cs[1 ].code.xor(12 )) .toChar()
    cs[5] = (cs[3 ].code.xor(21 )) .toChar()
    cs[4] = (cs[1 ].code.xor(58 )) .toChar()
    cs[7] = (cs[4 ].code.xor(61 )) .toChar()
    cs[2] = (cs[3 ].code.xor(8 )) .toChar()
    cs[6] = (cs[3 ].code.xor(0 )) .toChar()
    cs[10] = (cs[4 ].code.xor(55 )) .toChar()
    cs[8] = (cs[7 ].code.xor(26 )) .toChar()
    cs[9] = (cs[10 ].code.xor(37 )) .toChar()
    cs[0] = (cs[8 ].code.xor(0 )) .toChar()
    cs[11] = (cs[9 ].code.xor(50 )) .toChar()
    return cs
}
/**
 * Four slots seeded at index 3; slot 2 copies slot 1 through the XOR with 0.
 */
private fun readyKeyChars(i: Int) : CharArray {
    val cs = CharArray(4)
    cs[3] = (0xffffc719.toInt().xor(i )) .toChar()
    cs[1] = (cs[3 ].code.xor(31 )) .toChar()
    cs[2] = (cs[1 ].code.xor(0 )) .toChar()
    cs[0] = (cs[2 ].code.xor(3 )) .toChar()
    return cs
}
/**
 * Nine slots, seeded at index 3, for the snapshot's type entry.
 */
private fun typeKeyChars(i: Int) : CharArray {
    val cs = CharArray(9)
    cs[3] = (0xffffdfcd.toInt().xor(i )) .toChar()
    cs[5] = (cs[3 ].code.xor(53 )) .toChar()
    cs[7] = (cs[3 ].code.xor(17 )) .toChar()
    cs[2] = (cs[3 ].code.xor(4 )) .toChar()
    cs[1] = (cs[2 ].code.xor(23 )) .toChar()
    cs[6] = (cs[7 ].code.xor(9 )) .toChar()
    cs[4] = (cs[6 ].code.xor(18 )) .toChar()
    cs[8] = (cs[5 ].code.xor(49 )) .toChar()
    cs[0] = (cs[8 ].code.xor(7 )) .toChar()
    return cs
}
/**
 * Builds the 65-character name passed to JsonPayload for the content payload. Like the key
 * builders, it runs each time report gets past its gate, before intern().
 */
private fun contentEventNameChars(i: Int) : CharArray {
    val cs = CharArray(65)
    cs[13] = (0xffffcf57.toInt().xor(i )) .toChar()
    cs[29] = (cs[13 ].code.xor(31 )) .toChar()
    cs[53] = (cs[13 ].code.xor(3 )) .toChar()
    cs[28] = (cs[53 ].code.xor(29 )) .toChar()
    cs[5] = (cs[28 ].code.xor(13 )) .toChar()
    cs[40] = (cs[28 ].code.xor(15 )) .toChar()
    cs[55] = (cs[5 ].code.xor(11 )) .toChar()
    cs[39] = (cs[55 ].code.xor(1 )) .toChar()
    cs[49] = (cs[28 ].code.xor(4 )) .toChar()
    cs[11] = (cs[53 ].code.xor(28 )) .toChar()
    cs[62] = (cs[5 ].code.xor(83 )) .toChar()
    cs[46] = (cs[28 ].code.xor(11 )) .toChar()
    cs[45] = (cs[11 ].code.xor(22 )) .toChar()
    cs[9] = (cs[46 ].code.xor(22 )) .toChar()
    cs[27] = (cs[11 ].code.xor(28 )) .toChar()
    cs[64] = (cs[55 ].code.xor(88 )) .toChar()
    cs[59] = (cs[55 ].code.xor(71 )) .toChar()
    cs[1] = (cs[27 ].code.xor(20 )) .toChar()
    cs[47] = (cs[13 ].code.xor(2 )) .toChar()
    cs[52] = (cs[9 ].code.xor(29 )) .toChar()
    cs[32] = (cs[62 ].code.xor(92 )) .toChar()
    cs[16] = (cs[39 ].code.xor(30 )) .toChar()
    cs[23] = (cs[9 ].code.xor(26 )) .toChar()
    cs[14] = (cs[62 ].code.xor(92 )) .toChar()
    cs[33] = (cs[28 ].code.xor(1 )) .toChar()
    cs[12] = (cs[29 ].code.xor(24 )) .toChar()
    cs[35] = (cs[14 ].code.xor(67 )) .toChar()
    cs[0] = (cs[1 ].code.xor(14 )) .toChar()
    cs[38] = (cs[40 ].code.xor(5 )) .toChar()
    cs[51] = (cs[16 ].code.xor(24 )) .toChar()
    cs[26] = (cs[53 ].code.xor(93 )) .toChar()
    cs[17] = (cs[28 ].code.xor(15 )) .toChar()
    cs[24] = (cs[14 ].code.xor(15 )) .toChar()
    cs[30] = (cs[0 ].code.xor(30 )) .toChar()
    cs[22] = (cs[9 ].code.xor(7 )) .toChar()
    cs[37] = (cs[13 ].code.xor(21 )) .toChar()
    cs[50] = (cs[16 ].code.xor(4 )) .toChar()
    cs[25] = (cs[24 ].code.xor(16 )) .toChar()
    cs[34] = (cs[38 ].code.xor(19 )) .toChar()
    cs[63] = (cs[50 ].code.xor(94 )) .toChar()
    cs[54] = (cs[5 ].code.xor(0 )) .toChar()
    cs[2] = (cs[26 ].code.xor(66 )) .toChar()
    cs[60] = (cs[64 ].code.xor(2 )) .toChar()
    cs[10] = (cs[23 ].code.xor(7 )) .toChar()
    cs[31] = (cs[24 ].code.xor(19 )) .toChar()
    cs[20] = (cs[59 ].code.xor(67 )) .toChar()
    cs[19] = (cs[47 ].code.xor(19 )) .toChar()
    cs[3] = (cs[31 ].code.xor(5 )) .toChar()
    cs[41] = (cs[30 ].code.xor(40 )) .toChar()
    cs[48] = (cs[27 ].code.xor(92 )) .toChar()
    cs[21] = (cs[2 ].code.xor(21 )) .toChar()
    cs[7] = (cs[2 ].code.xor(1 )) .toChar()
    cs[56] = (cs[50 ].code.xor(22 )) .toChar()
    cs[18] = (cs[21 ].code.xor(23 )) .toChar()
    cs[4] = (cs[34 ].code.xor(77 )) .toChar()
    cs[6] = (cs[22 ].code.xor(27 )) .toChar()
    cs[57] = (cs[59 ].code.xor(66 )) .toChar()
    cs[43] = (cs[27 ].code.xor(31 )) .toChar()
    cs[58] = (cs[11 ].code.xor(14 )) .toChar()
    cs[44] = (cs[2 ].code.xor(13 )) .toChar()
    cs[61] = (cs[35 ].code.xor(2 )) .toChar()
    cs[42] = (cs[34 ].code.xor(7 )) .toChar()
    cs[15] = (cs[62 ].code.xor(95 )) .toChar()
    cs[8] = (cs[39 ].code.xor(71 )) .toChar()
    cs[36] = (cs[13 ].code.xor(29 )) .toChar()
    return cs
}
/**
 * Sixteen slots, seeded at index 4, for the cancelled entry of the content payload.
 */
private fun cancelledKeyChars(i: Int) : CharArray {
    val cs = CharArray(16)
    cs[4] = (0xffffae97.toInt().xor(i )) .toChar()
    cs[8] = (cs[4 ].code.xor(27 )) .toChar()
    cs[9] = (cs[4 ].code.xor(37 )) .toChar()
    cs[1] = (cs[4 ].code.xor(28 )) .toChar()
    cs[13] = (cs[1 ].code.xor(28 )) .toChar()
    cs[0] = (cs[8 ].code.xor(30 )) .toChar()
    cs[6] = (cs[4 ].code.xor(16 )) .toChar()
    cs[3] = (cs[13 ].code.xor(1 )) .toChar()
    cs[5] = (cs[3 ].code.xor(6 )) .toChar()
    cs[7] = (cs[9 ].code.xor(25 )) .toChar()
    cs[15] = (cs[13 ].code.xor(16 )) .toChar()
    cs[2] = (cs[7 ].code.xor(42 )) .toChar()
    cs[12] = (cs[5 ].code.xor(6 )) .toChar()
    cs[10] = (cs[2 ].code.xor(10 )) .toChar()
    cs[11] = (cs[7 ].code.xor(42 )) .toChar()
    cs[14] = (cs[4 ].code.xor(7 )) .toChar()
    return cs
}
/**
 * Nine slots, seeded at index 7, for the enabled entry of the profile payload.
 */
private fun enabledKeyChars(i: Int) : CharArray {
    val cs = CharArray(9)
    cs[7] = (0xffffb810.toInt().xor(i )) .toChar()
    cs[0] = (cs[7 ].code.xor(31 )) .toChar()
    cs[1] = (cs[0 ].code.xor(24 )) .toChar()
    cs[5] = (cs[7 ].code.xor(13 )) .toChar()
    cs[3] = (cs[7 ].code.xor(28 )) .toChar()
    cs[6] = (cs[5 ].code.xor(3 )) .toChar()
    cs[2] = (cs[0 ].code.xor(26 )) .toChar()
    cs[8] = (cs[1 ].code.xor(14 )) .toChar()
    cs[4] = (cs[2 ].code.xor(25 )) .toChar()
    return cs
}
/**
 * Seven slots, seeded at index 1, for the snapshot's position entry.
 */
private fun positionKeyChars(i: Int) : CharArray {
    val cs = CharArray(7)
    cs[1] = (0xffff952b.toInt().xor(i )) .toChar()
    cs[5] = (cs[1 ].code.xor(21 )) .toChar()
    cs[3] = (cs[5 ].code.xor(41 )) .toChar()
    cs[6] = (cs[1 ].code.xor(10 )) .toChar()
    cs[2] = (cs[5 ].code.xor(30 )) .toChar()
    cs[0] = (cs[1 ].code.xor(31 )) .toChar()
    cs[4] = (cs[1 ].code.xor(6 )) .toChar()
    return cs
}
/**
 * Nine slots, seeded at index 6, for the snapshot's duration entry.
 */
private fun snapshotDurationKeyChars(i: Int) : CharArray {
    val cs = CharArray(9)
    cs[6] = (0x702b.xor(i )) .toChar()
    cs[1] = (cs[6 ].code.xor(29 )) .toChar()
    cs[5] = (cs[1 ].code.xor(32 )) .toChar()
    cs[0] = (cs[6 ].code.xor(26 )) .toChar()
    cs[8] = (cs[0 ].code.xor(22 )) .toChar()
    cs[4] = (cs[0 ].code.xor(7 )) .toChar()
    cs[7] = (cs[5 ].code.xor(57 )) .toChar()
    cs[3] = (cs[1 ].code.xor(6 )) .toChar()
    cs[2] = (cs[0 ].code.xor(18 )) .toChar()
    return cs
}
/**
 * Nine slots seeded at index 1; slot 4 copies slot 1 through the XOR with 0.
 */
private fun timestampKeyChars(i: Int) : CharArray {
    val cs = CharArray(9)
    cs[1] = (0x2f1e.xor(i )) .toChar()
    cs[6] = (cs[1 ].code.xor(16 )) .toChar()
    cs[4] = (cs[1 ].code.xor(0 )) .toChar()
    cs[3] = (cs[1 ].code.xor(6 )) .toChar()
    cs[2] = (cs[1 ].code.xor(21 )) .toChar()
    cs[7] = (cs[2 ].code.xor(32 )) .toChar()
    cs[5] = (cs[6 ].code.xor(1 )) .toChar()
    cs[8] = (cs[3 ].code.xor(6 )) .toChar()
    cs[0] = (cs[4 ].code.xor(7 )) .toChar()
    return cs
}
/**
 * Seven slots, seeded at index 1, for the snapshot's id entry.
 */
private fun snapshotIdKeyChars(i: Int) : CharArray {
    val cs = CharArray(7)
    cs[1] = (0xfffff984.toInt().xor(i )) .toChar()
    cs[6] = (cs[1 ].code.xor(22 )) .toChar()
    cs[0] = (cs[1 ].code.xor(16 )) .toChar()
    cs[2] = (cs[0 ].code.xor(7 )) .toChar()
    cs[4] = (cs[0 ].code.xor(9 )) .toChar()
    cs[3] = (cs[0 ].code.xor(3 )) .toChar()
    cs[5] = (cs[3 ].code.xor(40 )) .toChar()
    return cs
}
/**
 * Twelve slots, seeded at index 5, for the speed entry of the content payload.
 */
private fun speedKeyChars(i: Int) : CharArray {
    val cs = CharArray(12)
    cs[5] = (0x5eb6.xor(i )) .toChar()
    cs[10] = (cs[5 ].code.xor(21 )) .toChar()
    cs[9] = (cs[10 ].code.xor(21 )) .toChar()
    cs[3] = (cs[5 ].code.xor(24 )) .toChar()
    cs[11] = (cs[9 ].code.xor(4 )) .toChar()
    cs[2] = (cs[3 ].code.xor(24 )) .toChar()
    cs[0] = (cs[10 ].code.xor(4 )) .toChar()
    cs[1] = (cs[10 ].code.xor(24 )) .toChar()
    cs[7] = (cs[9 ].code.xor(10 )) .toChar()
    cs[6] = (cs[9 ].code.xor(2 )) .toChar()
    cs[4] = (cs[6 ].code.xor(1 )) .toChar()
    cs[8] = (cs[7 ].code.xor(57 )) .toChar()
    return cs
}
/**
 * Fourteen slots seeded at index 10. Slots 2 and 5 come out equal, as do slots 3, 6 and 9, because
 * each group uses the same source and constant.
 */
private fun listenerTimeKeyChars(i: Int) : CharArray {
    val cs = CharArray(14)
    cs[10] = (0x5db1.xor(i )) .toChar()
    cs[2] = (cs[10 ].code.xor(13 )) .toChar()
    cs[5] = (cs[10 ].code.xor(13 )) .toChar()
    cs[6] = (cs[10 ].code.xor(23 )) .toChar()
    cs[11] = (cs[2 ].code.xor(6 )) .toChar()
    cs[1] = (cs[2 ].code.xor(1 )) .toChar()
    cs[9] = (cs[10 ].code.xor(23 )) .toChar()
    cs[7] = (cs[9 ].code.xor(35 )) .toChar()
    cs[4] = (cs[2 ].code.xor(11 )) .toChar()
    cs[0] = (cs[9 ].code.xor(23 )) .toChar()
    cs[13] = (cs[5 ].code.xor(10 )) .toChar()
    cs[12] = (cs[0 ].code.xor(6 )) .toChar()
    cs[8] = (cs[1 ].code.xor(14 )) .toChar()
    cs[3] = (cs[10 ].code.xor(23 )) .toChar()
    return cs
}
/**
 * Five slots, seeded at index 1, for the title entry.
 */
private fun titleKeyChars(i: Int) : CharArray {
    val cs = CharArray(5)
    cs[1] = (0xbe4.xor(i )) .toChar()
    cs[0] = (cs[1 ].code.xor(13 )) .toChar()
    cs[3] = (cs[0 ].code.xor(9 )) .toChar()
    cs[2] = (cs[1 ].code.xor(3 )) .toChar()
    cs[4] = (cs[2 ].code.xor(14 )) .toChar()
    return cs
}
/**
 * Eleven slots seeded at index 8; slot 4 copies slot 1 and slot 6 copies slot 8.
 */
private fun indexKeyChars(i: Int) : CharArray {
    val cs = CharArray(11)
    cs[8] = (0x3023.xor(i )) .toChar()
    cs[1] = (cs[8 ].code.xor(6 )) .toChar()
    cs[4] = (cs[1 ].code.xor(0 )) .toChar()
    cs[0] = (cs[1 ].code.xor(31 )) .toChar()
    cs[2] = (cs[1 ].code.xor(11 )) .toChar()
    cs[9] = (cs[2 ].code.xor(11 )) .toChar()
    cs[5] = (cs[8 ].code.xor(26 )) .toChar()
    cs[7] = (cs[2 ].code.xor(16 )) .toChar()
    cs[6] = (cs[8 ].code.xor(0 )) .toChar()
    cs[3] = (cs[0 ].code.xor(32 )) .toChar()
    cs[10] = (cs[0 ].code.xor(30 )) .toChar()
    return cs
}
/**
 * Eight slots, seeded at index 6, for a store count that is sent only when positive.
 */
private fun sampleCountKeyChars(i: Int) : CharArray {
    val cs = CharArray(8)
    cs[6] = (0xfffff4d9.toInt().xor(i )) .toChar()
    cs[7] = (cs[6 ].code.xor(24 )) .toChar()
    cs[3] = (cs[6 ].code.xor(25 )) .toChar()
    cs[0] = (cs[7 ].code.xor(18 )) .toChar()
    cs[4] = (cs[3 ].code.xor(23 )) .toChar()
    cs[2] = (cs[3 ].code.xor(48 )) .toChar()
    cs[5] = (cs[3 ].code.xor(19 )) .toChar()
    cs[1] = (cs[3 ].code.xor(22 )) .toChar()
    return cs
}
/**
 * Six slots, seeded at index 4, for the failed entry, which defaults to true.
 */
private fun failedKeyChars(i: Int) : CharArray {
    val cs = CharArray(6)
    cs[4] = (0x5bcb.xor(i )) .toChar()
    cs[5] = (cs[4 ].code.xor(1 )) .toChar()
    cs[3] = (cs[5 ].code.xor(23 )) .toChar()
    cs[1] = (cs[3 ].code.xor(18 )) .toChar()
    cs[0] = (cs[1 ].code.xor(17 )) .toChar()
    cs[2] = (cs[5 ].code.xor(17 )) .toChar()
    return cs
}
/**
 * Thirteen slots, seeded at index 1, for a store duration entry.
 */
private fun pausedTimeKeyChars(i: Int) : CharArray {
    val cs = CharArray(13)
    cs[1] = (0x7052.xor(i )) .toChar()
    cs[6] = (cs[1 ].code.xor(15 )) .toChar()
    cs[10] = (cs[6 ].code.xor(15 )) .toChar()
    cs[8] = (cs[6 ].code.xor(3 )) .toChar()
    cs[0] = (cs[6 ].code.xor(18 )) .toChar()
    cs[2] = (cs[1 ].code.xor(4 )) .toChar()
    cs[5] = (cs[10 ].code.xor(28 )) .toChar()
    cs[4] = (cs[2 ].code.xor(47 )) .toChar()
    cs[7] = (cs[8 ].code.xor(3 )) .toChar()
    cs[3] = (cs[10 ].code.xor(12 )) .toChar()
    cs[11] = (cs[0 ].code.xor(26 )) .toChar()
    cs[9] = (cs[11 ].code.xor(28 )) .toChar()
    cs[12] = (cs[5 ].code.xor(18 )) .toChar()
    return cs
}
/**
 * Ten slots seeded at index 2; slot 8 copies slot 3.
 */
private fun totalTimeKeyChars(i: Int) : CharArray {
    val cs = CharArray(10)
    cs[2] = (0x164a.xor(i )) .toChar()
    cs[0] = (cs[2 ].code.xor(25 )) .toChar()
    cs[5] = (cs[2 ].code.xor(12 )) .toChar()
    cs[9] = (cs[2 ].code.xor(9 )) .toChar()
    cs[3] = (cs[2 ].code.xor(8 )) .toChar()
    cs[8] = (cs[3 ].code.xor(0 )) .toChar()
    cs[1] = (cs[5 ].code.xor(8 )) .toChar()
    cs[6] = (cs[0 ].code.xor(1 )) .toChar()
    cs[4] = (cs[0 ].code.xor(36 )) .toChar()
    cs[7] = (cs[3 ].code.xor(22 )) .toChar()
    return cs
}
/**
 * Fourteen slots seeded at index 9; slots 1 and 6 are equal because both use slot 9 with 12.
 */
private fun recordLabelKeyChars(i: Int) : CharArray {
    val cs = CharArray(14)
    cs[9] = (0xcaf.xor(i )) .toChar()
    cs[8] = (cs[9 ].code.xor(26 )) .toChar()
    cs[4] = (cs[8 ].code.xor(18 )) .toChar()
    cs[10] = (cs[8 ].code.xor(28 )) .toChar()
    cs[12] = (cs[10 ].code.xor(38 )) .toChar()
    cs[6] = (cs[9 ].code.xor(12 )) .toChar()
    cs[1] = (cs[9 ].code.xor(12 )) .toChar()
    cs[13] = (cs[1 ].code.xor(1 )) .toChar()
    cs[0] = (cs[4 ].code.xor(12 )) .toChar()
    cs[11] = (cs[0 ].code.xor(3 )) .toChar()
    cs[2] = (cs[11 ].code.xor(10 )) .toChar()
    cs[7] = (cs[0 ].code.xor(30 )) .toChar()
    cs[3] = (cs[8 ].code.xor(26 )) .toChar()
    cs[5] = (cs[3 ].code.xor(58 )) .toChar()
    return cs
}
/**
 * Twelve slots, seeded at index 11, for the record's count entry.
 */
private fun recordCountKeyChars(i: Int) : CharArray {
    val cs = CharArray(12)
    cs[11] = (0xffffbdac.toInt().xor(i )) .toChar()
    cs[10] = (cs[11 ].code.xor(13 )) .toChar()
    cs[9] = (cs[10 ].code.xor(23 )) .toChar()
    cs[0] = (cs[9 ].code.xor(6 )) .toChar()
    cs[8] = (cs[9 ].code.xor(4 )) .toChar()
    cs[7] = (cs[9 ].code.xor(19 )) .toChar()
    cs[3] = (cs[8 ].code.xor(21 )) .toChar()
    cs[4] = (cs[7 ].code.xor(44 )) .toChar()
    cs[5] = (cs[4 ].code.xor(39 )) .toChar()
    cs[2] = (cs[8 ].code.xor(28 )) .toChar()
    cs[1] = (cs[10 ].code.xor(8 )) .toChar()
    cs[6] = (cs[3 ].code.xor(19 )) .toChar()
    return cs
}
/**
 * Ten slots seeded at index 4; slot 2 copies slot 7.
 */
private fun categoryKeyChars(i: Int) : CharArray {
    val cs = CharArray(10)
    cs[4] = (0x471b.xor(i )) .toChar()
    cs[8] = (cs[4 ].code.xor(61 )) .toChar()
    cs[6] = (cs[8 ].code.xor(63 )) .toChar()
    cs[0] = (cs[6 ].code.xor(21 )) .toChar()
    cs[7] = (cs[4 ].code.xor(17 )) .toChar()
    cs[2] = (cs[7 ].code.xor(0 )) .toChar()
    cs[3] = (cs[7 ].code.xor(4 )) .toChar()
    cs[9] = (cs[4 ].code.xor(16 )) .toChar()
    cs[1] = (cs[9 ].code.xor(22 )) .toChar()
    cs[5] = (cs[7 ].code.xor(12 )) .toChar()
    return cs
}
/**
 * Ten slots, seeded at index 7, for a store count that is sent only when positive.
 */
private fun missCountKeyChars(i: Int) : CharArray {
    val cs = CharArray(10)
    cs[7] = (0x7d84.xor(i )) .toChar()
    cs[6] = (cs[7 ].code.xor(8 )) .toChar()
    cs[9] = (cs[6 ].code.xor(7 )) .toChar()
    cs[2] = (cs[6 ].code.xor(16 )) .toChar()
    cs[1] = (cs[7 ].code.xor(15 )) .toChar()
    cs[8] = (cs[6 ].code.xor(6 )) .toChar()
    cs[4] = (cs[9 ].code.xor(8 )) .toChar()
    cs[0] = (cs[1 ].code.xor(5 )) .toChar()
    cs[5] = (cs[7 ].code.xor(2 )) .toChar()
    cs[3] = (cs[2 ].code.xor(48 )) .toChar()
    return cs
}
/**
 * Seven slots, seeded at index 1, for the label entry of the content payload.
 */
private fun labelKeyChars(i: Int) : CharArray {
    val cs = CharArray(7)
    cs[1] = (0x8af.xor(i )) .toChar()
    cs[2] = (cs[1 ].code.xor(20 )) .toChar()
    cs[4] = (cs[1 ].code.xor(28 )) .toChar()
    cs[3] = (cs[2 ].code.xor(13 )) .toChar()
    cs[5] = (cs[4 ].code.xor(29 )) .toChar()
    cs[6] = (cs[4 ].code.xor(16 )) .toChar()
    cs[0] = (cs[3 ].code.xor(29 )) .toChar()
    return cs
}
/**
 * Six slots, seeded at index 3, for the count entry of the content payload.
 */
private fun countKeyChars(i: Int) : CharArray {
    val cs = CharArray(6)
    cs[3] = (0x35c.xor(i )) .toChar()
    cs[2] = (cs[3 ].code.xor(25 )) .toChar()
    cs[5] = (cs[2 ].code.xor(9 )) .toChar()
    cs[1] = (cs[3 ].code.xor(26 )) .toChar()
    cs[0] = (cs[2 ].code.xor(26 )) .toChar()
    cs[4] = (cs[2 ].code.xor(1 )) .toChar()
    return cs
}
/**
 * Eight slots. Its result becomes totalKey, which both the content and profile payloads use.
 */
private fun totalKeyChars(i: Int) : CharArray {
    val cs = CharArray(8)
    cs[4] = (0x6bf2.xor(i )) .toChar()
    cs[2] = (cs[4 ].code.xor(6 )) .toChar()
    cs[1] = (cs[4 ].code.xor(1 )) .toChar()
    cs[6] = (cs[4 ].code.xor(27 )) .toChar()
    cs[5] = (cs[4 ].code.xor(29 )) .toChar()
    cs[3] = (cs[1 ].code.xor(20 )) .toChar()
    cs[0] = (cs[6 ].code.xor(11 )) .toChar()
    cs[7] = (cs[4 ].code.xor(26 )) .toChar()
    return cs
}
/**
 * Fifteen slots seeded at index 2; slots 0, 8 and 12 are equal because each is slot 2 XORed with
 * 6.
 */
private fun progressRatioKeyChars(i: Int) : CharArray {
    val cs = CharArray(15)
    cs[2] = (0x1eb3.xor(i )) .toChar()
    cs[0] = (cs[2 ].code.xor(6 )) .toChar()
    cs[12] = (cs[2 ].code.xor(6 )) .toChar()
    cs[6] = (cs[0 ].code.xor(24 )) .toChar()
    cs[4] = (cs[0 ].code.xor(13 )) .toChar()
    cs[7] = (cs[12 ].code.xor(3 )) .toChar()
    cs[8] = (cs[2 ].code.xor(6 )) .toChar()
    cs[10] = (cs[4 ].code.xor(7 )) .toChar()
    cs[14] = (cs[0 ].code.xor(4 )) .toChar()
    cs[13] = (cs[2 ].code.xor(19 )) .toChar()
    cs[9] = (cs[6 ].code.xor(26 )) .toChar()
    cs[3] = (cs[8 ].code.xor(49 )) .toChar()
    cs[11] = (cs[8 ].code.xor(51 )) .toChar()
    cs[5] = (cs[7 ].code.xor(3 )) .toChar()
    cs[1] = (cs[14 ].code.xor(19 )) .toChar()
    return cs
}
/**
 * The shortest builder, with three slots seeded at index 1.
 */
private fun startCountKeyChars(i: Int) : CharArray {
    val cs = CharArray(3)
    cs[1] = (0xffff915c.toInt().xor(i )) .toChar()
    cs[2] = (cs[1 ].code.xor(23 )) .toChar()
    cs[0] = (cs[1 ].code.xor(5 )) .toChar()
    return cs
}
/**
 * Four slots. Its result becomes nameKey, shared by the profile and snapshot payloads.
 */
private fun nameKeyChars(i: Int) : CharArray {
    val cs = CharArray(4)
    cs[3] = (0x33c0.xor(i )) .toChar()
    cs[0] = (cs[3 ].code.xor(11 )) .toChar()
    cs[1] = (cs[3 ].code.xor(4 )) .toChar()
    cs[2] = (cs[0 ].code.xor(3 )) .toChar()
    return cs
}
/**
 * Ten slots, seeded at index 5, for a store count that is sent only when positive.
 */
private fun hitCountKeyChars(i: Int) : CharArray {
    val cs = CharArray(10)
    cs[5] = (0xffff8feb.toInt().xor(i )) .toChar()
    cs[2] = (cs[5 ].code.xor(26 )) .toChar()
    cs[3] = (cs[2 ].code.xor(32 )) .toChar()
    cs[1] = (cs[5 ].code.xor(13 )) .toChar()
    cs[6] = (cs[2 ].code.xor(3 )) .toChar()
    cs[8] = (cs[6 ].code.xor(21 )) .toChar()
    cs[0] = (cs[2 ].code.xor(18 )) .toChar()
    cs[7] = (cs[3 ].code.xor(35 )) .toChar()
    cs[4] = (cs[7 ].code.xor(27 )) .toChar()
    cs[9] = (cs[6 ].code.xor(20 )) .toChar()
    return cs
}
/**
 * Ten slots seeded at index 1; slot 3 copies slot 8.
 */
private fun durationKeyChars(i: Int) : CharArray {
    val cs = CharArray(10)
    cs[1] = (0xffffa4a7.toInt().xor(i )) .toChar()
    cs[4] = (cs[1 ].code.xor(57 )) .toChar()
    cs[2] = (cs[4 ].code.xor(61 )) .toChar()
    cs[8] = (cs[2 ].code.xor(8 )) .toChar()
    cs[5] = (cs[1 ].code.xor(5 )) .toChar()
    cs[0] = (cs[4 ].code.xor(36 )) .toChar()
    cs[9] = (cs[4 ].code.xor(52 )) .toChar()
    cs[6] = (cs[4 ].code.xor(49 )) .toChar()
    cs[3] = (cs[8 ].code.xor(0 )) .toChar()
    cs[7] = (cs[1 ].code.xor(16 )) .toChar()
    return cs
}
/**
 * Ten slots, seeded at index 6, for the paused entry of the content payload.
 */
private fun pausedKeyChars(i: Int) : CharArray {
    val cs = CharArray(10)
    cs[6] = (0x74db.xor(i )) .toChar()
    cs[2] = (cs[6 ].code.xor(4 )) .toChar()
    cs[4] = (cs[6 ].code.xor(1 )) .toChar()
    cs[5] = (cs[4 ].code.xor(7 )) .toChar()
    cs[9] = (cs[6 ].code.xor(31 )) .toChar()
    cs[1] = (cs[6 ].code.xor(27 )) .toChar()
    cs[3] = (cs[6 ].code.xor(23 )) .toChar()
    cs[8] = (cs[3 ].code.xor(4 )) .toChar()
    cs[7] = (cs[4 ].code.xor(22 )) .toChar()
    cs[0] = (cs[3 ].code.xor(9 )) .toChar()
    return cs
}
/**
 * Fifteen slots, seeded at index 9, for a store duration entry.
 */
private fun markKeyChars(i: Int) : CharArray {
    val cs = CharArray(15)
    cs[9] = (0x3720.xor(i )) .toChar()
    cs[8] = (cs[9 ].code.xor(1 )) .toChar()
    cs[7] = (cs[8 ].code.xor(28 )) .toChar()
    cs[0] = (cs[8 ].code.xor(17 )) .toChar()
    cs[10] = (cs[0 ].code.xor(57 )) .toChar()
    cs[14] = (cs[0 ].code.xor(16 )) .toChar()
    cs[12] = (cs[10 ].code.xor(57 )) .toChar()
    cs[6] = (cs[8 ].code.xor(4 )) .toChar()
    cs[5] = (cs[0 ].code.xor(24 )) .toChar()
    cs[1] = (cs[8 ].code.xor(12 )) .toChar()
    cs[3] = (cs[0 ].code.xor(17 )) .toChar()
    cs[2] = (cs[10 ].code.xor(32 )) .toChar()
    cs[11] = (cs[6 ].code.xor(20 )) .toChar()
    cs[13] = (cs[14 ].code.xor(1 )) .toChar()
    cs[4] = (cs[1 ].code.xor(57 )) .toChar()
    return cs
}
/**
 * Four slots, seeded at index 3, for the profile's id entry.
 */
private fun profileIdKeyChars(i: Int) : CharArray {
    val cs = CharArray(4)
    cs[3] = (0x13a2.xor(i )) .toChar()
    cs[0] = (cs[3 ].code.xor(5 )) .toChar()
    cs[1] = (cs[0 ].code.xor(5 )) .toChar()
    cs[2] = (cs[3 ].code.xor(45 )) .toChar()
    return cs
}
/**
 * Five slots, seeded at index 1, for the loading entry.
 */
private fun loadingKeyChars(i: Int) : CharArray {
    val cs = CharArray(5)
    cs[1] = (0xffff8993.toInt().xor(i )) .toChar()
    cs[4] = (cs[1 ].code.xor(17 )) .toChar()
    cs[0] = (cs[1 ].code.xor(24 )) .toChar()
    cs[3] = (cs[0 ].code.xor(8 )) .toChar()
    cs[2] = (cs[4 ].code.xor(16 )) .toChar()
    return cs
}
/**
 * Nine slots, seeded at index 4, for the status entry, which is sent as a string.
 */
private fun statusKeyChars(i: Int) : CharArray {
    val cs = CharArray(9)
    cs[4] = (0xffff954d.toInt().xor(i )) .toChar()
    cs[5] = (cs[4 ].code.xor(53 )) .toChar()
    cs[6] = (cs[5 ].code.xor(45 )) .toChar()
    cs[3] = (cs[6 ].code.xor(16 )) .toChar()
    cs[0] = (cs[5 ].code.xor(57 )) .toChar()
    cs[2] = (cs[6 ].code.xor(29 )) .toChar()
    cs[7] = (cs[5 ].code.xor(36 )) .toChar()
    cs[8] = (cs[4 ].code.xor(4 )) .toChar()
    cs[1] = (cs[2 ].code.xor(1 )) .toChar()
    return cs
}
}
