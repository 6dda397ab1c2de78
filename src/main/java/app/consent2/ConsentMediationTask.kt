/*
 * Turns the stored service consents into per-partner mediation records, writes one log line per
 * record and returns them as a MediationResultPayload. mediate() first reads the policy to find
 * out whether a CCPA opt-out value applies. It then combines the consent map, the optional
 * TcfFilter and that value into a ConsentState. With a TcfFilter, every MediationService whose
 * code names a TCF vendor gets a Flags-based record, and possibly a second one applied through the
 * ConsentApplier. Each consent tag then becomes either a fixed-name ConsentFlag record or a record
 * from the service mapped to that tag, and all records are logged and copied into ConsentApplied
 * entries in that same order.
 */
package app.consent2

import android.support.v4.media.a_2
import app.handlers.ConsentApplier
import app.mediation.MediationService
import app.settings.ConsentFlag
import app.settings.ConsentRecord
import app.settings.ConsentState
import app.settings.Flags
import app.settings.TcfFilter
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.mediation.data.ConsentApplied
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import io.sentry.transport.m_2
import java.util.Locale

/**
 * Holds the inputs for one mediation pass. mediate() only reads these three fields, so the
 * instance can be run again, but every run repeats its calls into the ConsentApplier, the
 * MediationService objects and the logger. consents supplies the tag-to-value map. filter, when
 * non-null, turns on the per-vendor TCF section.
 */
class ConsentMediationTask(
    private val context: ConsentManager,
    private val consents: ArrayList<UsercentricsServiceConsent>,
    private val filter: TcfFilter?
) {
    /**
     * Builds the result in four stages, and their order matters. The CCPA value must be known
     * before ConsentState is built. TCF records are added to result before tag records. Logging
     * walks result only after both are complete, so the log and the returned list share one order.
     * A failed cast anywhere below throws out of this method, and calls already made to the
     * applier or the services are not undone.
     */
    fun mediate(): MediationResultPayload {
        // Only the ccpa section of the policy obtained here is read by this method.
        val servicesClient = context.services.httpRetryPolicy.value
        val policy = servicesClient.getPolicy()
        val ccpaConfig: CCPASettings? = policy.ccpa
        // ccpaEnabled is false both when the policy has no CCPA settings and when their h is null,
        // so a missing section behaves exactly like a disabled one.
        val ccpaEnabled = ccpaConfig?.h ?: false

        // flag has three states: null when CCPA is off, otherwise the stored opted-out value.
        // Later code tests flag != null to decide whether CCPA applies at all, so a disabled CCPA
        // must stay null and never become false.
        val flag: Boolean? = if (ccpaEnabled) {
            val ccpaHelper = context.services.settingsCache.value
            // The value is read from the settings cache on every call to mediate, so a change
            // saved between two runs is picked up by the next run.
            val uuid = ccpaHelper.readCcpaData().optedOut
            // An unset stored value turns into false, so an enabled CCPA with no saved choice
            // gives flag = false. In the tag loop that makes every tag count as granted, because
            // enabled || !false is always true.
            uuid ?: false
        } else {
            null
        }

        // Keys come from each consent's a and values from its b. If two consents share the same a,
        // associate keeps the later pair, so the map holds at most one entry per key and the last
        // duplicate wins. An empty consents list gives an empty map, and the tag loop then adds
        // nothing.
        val map = consents.associate { it.a to it.b }
        // The tag loop iterates settings.entries and reads settings.flag, not the local map and
        // flag, so whatever ConsentState does with its inputs decides what the loop sees.
        val settings = ConsentState(map, filter, flag)

        // The same portal instance provides the singleton that holds the mediation tables and the
        // logger used at the end.
        val portal = context.services.connectivityMonitor.value
        val singleton = portal.getSingleton()
        // If singleton.d is not an m_2, this cast throws ClassCastException before any record is
        // built or any consent is applied. The two casts that follow fail the same way for
        // resolver.d and resolver.b.
        val resolver = singleton.d as m_2
        // serviceKey may be null, and a null key matches only a null map key. hasService then
        // gates both the second TCF record per vendor and the fixed-tag branch of the tag loop.
        // When it is false, every tag goes through the singleton.b lookup instead.
        val serviceKey = resolver.d as String?
        val hasService = map.containsKey(serviceKey)
        // Every granular-option, measurement and partner-sharing call below goes to this
        // crashlytics object.
        val crashlytics = resolver.b as ConsentApplier

        // result collects records in output order: every TCF record first, then the tag records.
        val result = mutableListOf<ConsentRecord>()

        // The whole block is skipped when filter is null. Without a TcfFilter no record carries
        // Flags details, and applyGranularOptions is never called.
        filter?.let { tcf ->
            val subset = mutableListOf<ConsentRecord>()
            // consumed remembers vendor IDs that already got the second record. Set.add returns
            // false for a repeat, so two services with the same code produce two first records but
            // only one second record.
            val consumed = mutableSetOf<Int>()
            (singleton.c as List<MediationService>).forEach { link ->
                val vendorId = link.getCode() ?: return@forEach
                // A service with no code, or whose code is not among the filter's vendors, is
                // passed over and produces no record.
                val meta = tcf.vendors[vendorId] ?: return@forEach

                // Every field of Flags comes from the same vendor entry. The first is gdprApplies
                // as is; the others are isAllowed calls with the number sets (9, 10), (1), (1, 7)
                // and (3, 4), in that order. Because the arguments are positional, reordering
                // these calls moves the results into different fields of Flags.
                val rawOpts = Flags(
                    tcf.gdprApplies,
                    tcf.isAllowed(meta, 9, 10),
                    tcf.isAllowed(meta, 1),
                    tcf.isAllowed(meta, 1, 7),
                    tcf.isAllowed(meta, 3, 4)
                )

                // The service's own accept method decides, from these flags, the enabled value of
                // the first record.
                val grant = link.accept(rawOpts)
                val labelA = link.getName() + String(CharArray(18).also {
                    it[9] = (0x55c5 xor (1486121651 - -497740469 + 79)).toChar()
                    it[17] = (it[9].code xor 0x5b).toChar()
                    it[10] = (it[17].code xor 9).toChar()
                    it[13] = (it[10].code xor 0x47).toChar()
                    it[2] = (it[17].code xor 0x6e).toChar()
                    it[0] = (it[10].code xor 0).toChar()
                    it[11] = (it[9].code xor 0x21).toChar()
                    it[5] = (it[11].code xor 0x3d).toChar()
                    it[14] = (it[11].code xor 0x3d).toChar()
                    it[16] = (it[10].code xor 0x4c).toChar()
                    it[12] = (it[9].code xor 0x1b).toChar()
                    it[8] = (it[17].code xor 0x48).toChar()
                    it[6] = (it[9].code xor 7).toChar()
                    it[1] = (it[13].code xor 0x4f).toChar()
                    it[15] = (it[11].code xor 0x32).toChar()
                    it[3] = (it[8].code xor 0x13).toChar()
                    it[7] = (it[17].code xor 0x45).toChar()
                    it[4] = (it[13].code xor 6).toChar()
                })
                // details is set to rawOpts. At logging time, state.details != null is what marks
                // this as a TCF record.
                subset.add(ConsentRecord(name = labelA, enabled = grant, details = rawOpts))

                // The second record needs the service key to exist among the consents and this
                // vendor ID to be new. Because && short-circuits, consumed is only updated when
                // hasService is true. With hasService false, no vendor ever gets a second record.
                if (hasService && consumed.add(vendorId)) {
                    // bloom is true when the vendor ID appears in resolver.c. The in check uses
                    // equals, so an element stored as a Long or a String never matches an Int ID
                    // of the same number.
                    val bloom = vendorId in (resolver.c as List<*>)
                    // applyGranularOptions runs only for listed vendors. For any other vendor the
                    // second record is still written, with enabled = false, and nothing is sent to
                    // the applier.
                    val syn = if (bloom) crashlytics.applyGranularOptions(rawOpts) else false
                    // Built the same way as labelA but with a different 16-character suffix, and
                    // all sixteen slots are written. The two records of one service therefore
                    // share the name prefix and differ only in the suffix.
                    val labelB = link.getName() + String(CharArray(16).also {
                        it[10] = (0x6940 xor (566179432 - 341691790 + 79)).toChar()
                        it[13] = (it[10].code xor 8).toChar()
                        it[14] = (it[13].code xor 0xd).toChar()
                        it[12] = (it[14].code xor 2).toChar()
                        it[11] = (it[13].code xor 6).toChar()
                        it[0] = (it[10].code xor 0x49).toChar()
                        it[8] = (it[14].code xor 0x4c).toChar()
                        it[1] = (it[0].code xor 8).toChar()
                        it[3] = (it[1].code xor 0x4c).toChar()
                        it[4] = (it[13].code xor 0xb).toChar()
                        it[15] = (it[4].code xor 0x43).toChar()
                        it[7] = (it[12].code xor 0x1a).toChar()
                        it[5] = (it[7].code xor 1).toChar()
                        it[2] = (it[11].code xor 0x26).toChar()
                        it[6] = (it[0].code xor 0x53).toChar()
                        it[9] = (it[11].code xor 0x34).toChar()
                    })
                    // The second record reuses rawOpts, so both records of a vendor carry
                    // identical details and log the same Flags text.
                    subset.add(ConsentRecord(name = labelB, enabled = syn, details = rawOpts))
                }
            }
            // subset is appended only after the whole service list has been walked, which keeps
            // all TCF records ahead of the tag records.
            result += subset
        }

        // extra holds the tag records in whatever order settings.entries yields them. It is
        // appended after the loop, so tag records always follow the TCF records.
        val extra = mutableListOf<ConsentRecord>()

        // Worked cases for the value computed below. With flag = false, an entry stored as false
        // yields true. With flag = true, it stays false. With flag = null, the stored value passes
        // through unchanged, so false stays false and true stays true.
        settings.entries.forEach { (tag, enabled) ->
            // With a CCPA flag present, a consent also counts as granted while that flag is false
            val filteredEnabled = if (settings.flag != null) enabled || !settings.flag!! else enabled

            // The list of fixed tags is rebuilt for each entry, and it is built only when
            // hasService is true, because && short-circuits. A tag outside the list, or any tag
            // while hasService is false, goes to the singleton.b branch below.
            val isKnownTag = hasService && tag in listOf(
                String(CharArray(8).also {
                    // Each list item is a fixed string rebuilt character by character from one
                    // seeded slot. In Kotlin, hexadecimal literals above Int.MAX_VALUE are Long,
                    // which is why they carry .toInt() before being XORed with Int arithmetic.
                    it[4] = (0xffff850b.toInt() xor ((-119 - 2018420562) xor 0xde7cdd50.toInt())).toChar()
                    it[6] = (it[4].code xor 0x21).toChar()
                    it[0] = (it[6].code xor 7).toChar()
                    it[5] = (it[4].code xor 0x1e).toChar()
                    it[7] = (it[6].code xor 0x7e).toChar()
                    it[2] = (it[6].code xor 0x7b).toChar()
                    it[1] = (it[4].code xor 0x15).toChar()
                    it[3] = (it[0].code xor 0x1a).toChar()
                }),
                String(CharArray(14).also {
                    // This item uses the same scheme with 14 slots. The seed expression wraps
                    // silently on Int overflow rather than throwing, so its result depends only on
                    // 32-bit arithmetic.
                    it[5] = (0xffffc8a4.toInt() xor (508106019 + 483701714 - 13)).toChar()
                    it[6] = (it[5].code xor 0x2e).toChar()
                    it[9] = (it[6].code xor 8).toChar()
                    it[2] = (it[6].code xor 0xd).toChar()
                    it[0] = (it[2].code xor 0x18).toChar()
                    it[12] = (it[5].code xor 0x39).toChar()
                    it[1] = (it[0].code xor 0x12).toChar()
                    it[8] = (it[5].code xor 1).toChar()
                    it[10] = (it[1].code xor 0x32).toChar()
                    it[4] = (it[5].code xor 0x78).toChar()
                    it[13] = (it[9].code xor 0x1f).toChar()
                    it[11] = (it[9].code xor 0x26).toChar()
                    it[3] = (it[11].code xor 2).toChar()
                    it[7] = (it[4].code xor 0x6b).toChar()
                }),
                String(CharArray(9).also {
                    // Every slot in this 9-character item is derived directly or indirectly from
                    // it[8], so it[8] has to be assigned first.
                    it[8] = (0x5780 xor ((87 - 388355379) xor 0xd7d47cc3.toInt())).toChar()
                    it[4] = (it[8].code xor 0x2f).toChar()
                    it[5] = (it[8].code xor 0x29).toChar()
                    it[3] = (it[8].code xor 0x5e).toChar()
                    it[1] = (it[8].code xor 4).toChar()
                    it[6] = (it[5].code xor 0x16).toChar()
                    it[0] = (it[8].code xor 8).toChar()
                    it[7] = (it[0].code xor 0x30).toChar()
                    it[2] = (it[3].code xor 0x4f).toChar()
                }),
                String(CharArray(10).also {
                    // The item depends only on constants, so it comes out the same on every run
                    // and for every entry. Only its equality with tag matters here.
                    it[5] = (0x5d45 xor (491534772 - 45407369 + 11)).toChar()
                    it[9] = (it[5].code xor 0x22).toChar()
                    it[4] = (it[5].code xor 0x25).toChar()
                    it[8] = (it[5].code xor 0x5e).toChar()
                    it[2] = (it[4].code xor 9).toChar()
                    it[7] = (it[5].code xor 0x19).toChar()
                    it[3] = (it[5].code xor 0x4a).toChar()
                    it[6] = (it[4].code xor 0x23).toChar()
                    it[1] = (it[5].code xor 0x42).toChar()
                    it[0] = (it[6].code xor 0x26).toChar()
                }),
                String(CharArray(9).also {
                    // The slots here form a chain, for example it[2] reads it[3], which reads
                    // it[8]. Reordering any link changes the resulting string.
                    it[8] = (0x7e9e xor (1626314919 - 1191975448 + 104)).toChar()
                    it[3] = (it[8].code xor 0x39).toChar()
                    it[2] = (it[3].code xor 4).toChar()
                    it[1] = (it[8].code xor 0x44).toChar()
                    it[6] = (it[3].code xor 0x23).toChar()
                    it[5] = (it[8].code xor 0x31).toChar()
                    it[0] = (it[2].code xor 0x20).toChar()
                    it[7] = (it[8].code xor 0x3b).toChar()
                    it[4] = (it[0].code xor 0x11).toChar()
                }),
                String(CharArray(9).also {
                    // Like the others, this 9-character item is compared to tag with equals, so
                    // case and length must match exactly for the tag to count as known.
                    it[2] = (0xffffe13b.toInt() xor ((94 - 385831987) xor 0x98124d54.toInt())).toChar()
                    it[3] = (it[2].code xor 0x7d).toChar()
                    it[4] = (it[3].code xor 0x7e).toChar()
                    it[6] = (it[4].code xor 9).toChar()
                    it[1] = (it[2].code xor 0x27).toChar()
                    it[5] = (it[4].code xor 0x11).toChar()
                    it[7] = (it[5].code xor 0xe).toChar()
                    it[0] = (it[3].code xor 0x68).toChar()
                    it[8] = (it[0].code xor 0xb).toChar()
                }),
                String(CharArray(14).also {
                    it[1] = (0xfffffe85.toInt() xor ((-123 - 1114919435) xor 0xea2853b2.toInt())).toChar()
                    it[5] = (it[1].code xor 0x2c).toChar()
                    it[6] = (it[1].code xor 0x3b).toChar()
                    it[10] = (it[6].code xor 0x19).toChar()
                    it[2] = (it[10].code xor 0x23).toChar()
                    it[12] = (it[6].code xor 0x21).toChar()
                    it[9] = (it[2].code xor 0x16).toChar()
                    it[3] = (it[12].code xor 0x2d).toChar()
                    it[13] = (it[12].code xor 0x67).toChar()
                    it[4] = (it[10].code xor 0x22).toChar()
                    it[7] = (it[5].code xor 3).toChar()
                    it[0] = (it[7].code xor 0x16).toChar()
                    it[8] = (it[9].code xor 0x12).toChar()
                    it[11] = (it[9].code xor 0x22).toChar()
                }),
                String(CharArray(8).also {
                    // An 8-character item. The list holds eleven items in all, and the membership
                    // test stops at the first match.
                    it[2] = (0x40b xor ((61 - 1371849259) xor 0xa9e83a68.toInt())).toChar()
                    it[3] = (it[2].code xor 0x1e).toChar()
                    it[5] = (it[2].code xor 0x23).toChar()
                    it[0] = (it[5].code xor 0x64).toChar()
                    it[4] = (it[3].code xor 0xd).toChar()
                    it[7] = (it[2].code xor 4).toChar()
                    it[1] = (it[4].code xor 0x4f).toChar()
                    it[6] = (it[1].code xor 0x4b).toChar()
                }),
                String(CharArray(11).also {
                    // An 11-character item seeded from it[7]. The later slots read it[10], it[9]
                    // and it[6], which are all set before their first use.
                    it[7] = (0x720 xor ((-77 - 999823953) xor 0xa6b7e226.toInt())).toChar()
                    it[10] = (it[7].code xor 0x35).toChar()
                    it[6] = (it[10].code xor 0x3e).toChar()
                    it[9] = (it[7].code xor 6).toChar()
                    it[2] = (it[6].code xor 5).toChar()
                    it[5] = (it[6].code xor 0x21).toChar()
                    it[1] = (it[9].code xor 9).toChar()
                    it[3] = (it[9].code xor 0x55).toChar()
                    it[0] = (it[2].code xor 0x39).toChar()
                    it[8] = (it[7].code xor 0xb).toChar()
                    it[4] = (it[9].code xor 0x5b).toChar()
                }),
                String(CharArray(11).also {
                    // Another 11-character item. All slots trace back to it[4], which is the only
                    // one computed from constants.
                    it[4] = (0x6aaa xor ((50 - 1285395119) xor 0xceea074a.toInt())).toChar()
                    it[9] = (it[4].code xor 0x4e).toChar()
                    it[1] = (it[9].code xor 0x67).toChar()
                    it[2] = (it[9].code xor 0x7e).toChar()
                    it[8] = (it[1].code xor 0x39).toChar()
                    it[0] = (it[2].code xor 0x1b).toChar()
                    it[3] = (it[2].code xor 3).toChar()
                    it[10] = (it[8].code xor 0x22).toChar()
                    it[7] = (it[9].code xor 0x49).toChar()
                    it[6] = (it[7].code xor 0xd).toChar()
                    it[5] = (it[4].code xor 0x57).toChar()
                }),
                String(CharArray(14).also {
                    // The last list item. Its seed mixes xor and addition inside the parentheses,
                    // and the whole expression is evaluated as Int before its low 16 bits become
                    // the character.
                    it[2] = (0xffffab5c.toInt() xor ((0x5c839b11 xor 0x542b3019) + 54)).toChar()
                    it[7] = (it[2].code xor 3).toChar()
                    it[9] = (it[2].code xor 0x15).toChar()
                    it[1] = (it[9].code xor 0x22).toChar()
                    it[8] = (it[1].code xor 4).toChar()
                    it[3] = (it[1].code xor 0x30).toChar()
                    it[4] = (it[1].code xor 0x38).toChar()
                    it[0] = (it[4].code xor 0xa).toChar()
                    it[6] = (it[7].code xor 0x38).toChar()
                    it[12] = (it[3].code xor 0x16).toChar()
                    it[13] = (it[12].code xor 0).toChar()
                    it[11] = (it[9].code xor 0xf).toChar()
                    it[5] = (it[7].code xor 0x3b).toChar()
                    it[10] = (it[2].code xor 0x13).toChar()
                })
            )

            // Tags in the fixed list get a ConsentFlag chosen by the when below. All other tags
            // depend on finding a MediationService in singleton.b.
            if (isKnownTag) {
                // Branches are tried top to bottom using equals, so serviceKey is checked first. A
                // tag equal to serviceKey takes that branch even if it also equals one of the
                // fixed strings further down.
                val consentFlag = when (tag) {
                    // For the service key itself, the measurement consent is reported with the
                    // CCPA-adjusted value. The value the call returns, not filteredEnabled,
                    // becomes the record's enabled state.
                    serviceKey -> {
                        val granted = crashlytics.reportMeasurementConsent(filteredEnabled)
                        ConsentFlag(
                            String(CharArray(6).also {
                                // The record name for the service-key branch, six characters long.
                                it[4] = (0xffffb853.toInt() xor (1642686467 - 633057358 + 107)).toChar()
                                it[2] = (it[4].code xor 0x19).toChar()
                                it[3] = (it[4].code xor 6).toChar()
                                it[5] = (it[3].code xor 1).toChar()
                                it[1] = (it[2].code xor 0xe).toChar()
                                it[0] = (it[4].code xor 0x32).toChar()
                            }),
                            granted
                        )
                    }
                    // Each fixed-string branch follows the same pattern. It passes a fixed partner
                    // string and filteredEnabled to setPartnerSharing, then names the ConsentFlag
                    // with a fixed string and stores what the call returned.
                    String(CharArray(14).also {
                        it[3] = (0xffff8f47.toInt() xor ((82 - 2046730096) xor 0xe4d1efeb.toInt())).toChar()
                        it[13] = (it[3].code xor 0x3b).toChar()
                        it[10] = (it[13].code xor 0x22).toChar()
                        it[4] = (it[13].code xor 0x41).toChar()
                        it[6] = (it[4].code xor 0x56).toChar()
                        it[2] = (it[3].code xor 0x21).toChar()
                        it[1] = (it[4].code xor 0x51).toChar()
                        it[7] = (it[10].code xor 8).toChar()
                        it[0] = (it[1].code xor 0x12).toChar()
                        it[12] = (it[1].code xor 0x10).toChar()
                        it[9] = (it[3].code xor 0x24).toChar()
                        it[8] = (it[13].code xor 0x38).toChar()
                        it[11] = (it[3].code xor 2).toChar()
                        it[5] = (it[4].code xor 0x78).toChar()
                    }) -> {
                        // The stored value is the return of setPartnerSharing, so the applier's
                        // answer wins over filteredEnabled in the record's enabled field. The flag
                        // field still keeps filteredEnabled.
                        val granted = crashlytics.setPartnerSharing(
                            String(CharArray(9).also {
                                it[7] = (0xffff99cc.toInt() xor ((-87 - 263591043) xor 0xa343728e.toInt())).toChar()
                                it[4] = (it[7].code xor 1).toChar()
                                it[0] = (it[7].code xor 5).toChar()
                                it[6] = (it[4].code xor 4).toChar()
                                it[8] = (it[7].code xor 0x17).toChar()
                                it[2] = (it[0].code xor 0x11).toChar()
                                it[1] = (it[4].code xor 0x15).toChar()
                                it[3] = (it[0].code xor 0xd).toChar()
                                it[5] = (it[7].code xor 0x3b).toChar()
                            }),
                            filteredEnabled
                        )
                        ConsentFlag(
                            String(CharArray(8).also {
                                // The record name for this branch. It differs from the partner
                                // string passed above, so the name logged and the string sent to
                                // the applier are not the same.
                                it[0] = (0xffff9fe7.toInt() xor ((-34 - 446146579) xor 0xc912c86d.toInt())).toChar()
                                it[3] = (it[0].code xor 0x2d).toChar()
                                it[7] = (it[0].code xor 0x32).toChar()
                                it[5] = (it[7].code xor 0x32).toChar()
                                it[4] = (it[3].code xor 9).toChar()
                                it[6] = (it[4].code xor 1).toChar()
                                it[1] = (it[0].code xor 0x31).toChar()
                                it[2] = (it[0].code xor 0x31).toChar()
                            }),
                            granted
                        )
                    }
                    // Second fixed-string branch. It is only reached when tag equals neither
                    // serviceKey nor the previous branch string.
                    String(CharArray(9).also {
                        it[3] = (0xffffccf4.toInt() xor ((0x110fb052 xor 0x5b987d7c) - 97)).toChar()
                        it[0] = (it[3].code xor 0x56).toChar()
                        it[1] = (it[3].code xor 0x5a).toChar()
                        it[6] = (it[0].code xor 0x37).toChar()
                        it[4] = (it[6].code xor 0x10).toChar()
                        it[2] = (it[0].code xor 0x19).toChar()
                        it[5] = (it[3].code xor 0x77).toChar()
                        it[8] = (it[0].code xor 8).toChar()
                        it[7] = (it[2].code xor 0x29).toChar()
                    }) -> {
                        // The partner string for this branch, eight characters seeded from it[1].
                        val granted = crashlytics.setPartnerSharing(
                            String(CharArray(8).also {
                                it[1] = (0x7b6d xor ((0x44372315 xor 0x1b85982) + 117)).toChar()
                                it[4] = (it[1].code xor 3).toChar()
                                it[3] = (it[4].code xor 7).toChar()
                                it[7] = (it[3].code xor 0xe).toChar()
                                it[0] = (it[7].code xor 0xd).toChar()
                                it[5] = (it[0].code xor 9).toChar()
                                it[2] = (it[0].code xor 5).toChar()
                                it[6] = (it[7].code xor 4).toChar()
                            }),
                            filteredEnabled
                        )
                        ConsentFlag(
                            String(CharArray(8).also {
                                it[0] = (0x10da xor ((0x512c198b xor 0x72dc09b8) + 105)).toChar()
                                it[6] = (it[0].code xor 0x29).toChar()
                                it[7] = (it[0].code xor 0x2d).toChar()
                                it[4] = (it[0].code xor 0x24).toChar()
                                it[3] = (it[7].code xor 0xe).toChar()
                                it[1] = (it[3].code xor 4).toChar()
                                it[2] = (it[4].code xor 1).toChar()
                                it[5] = (it[2].code xor 0xc).toChar()
                            }),
                            granted
                        )
                    }
                    // Third fixed-string branch. Because when stops at the first match, a tag
                    // matching two branch strings would only reach the earlier one.
                    String(CharArray(10).also {
                        it[9] = (0xfffff59e.toInt() xor ((118 - 2125635231) xor 0xedd89418.toInt())).toChar()
                        it[7] = (it[9].code xor 0x3b).toChar()
                        it[2] = (it[7].code xor 0x35).toChar()
                        it[0] = (it[9].code xor 2).toChar()
                        it[8] = (it[7].code xor 0x47).toChar()
                        it[3] = (it[2].code xor 0x66).toChar()
                        it[5] = (it[2].code xor 0x2c).toChar()
                        it[4] = (it[7].code xor 0x3c).toChar()
                        it[1] = (it[0].code xor 0x62).toChar()
                        it[6] = (it[0].code xor 0x26).toChar()
                    }) -> {
                        // The partner string passed here is seven characters long and is evaluated
                        // only when this branch is taken.
                        val granted = crashlytics.setPartnerSharing(
                            String(CharArray(7).also {
                                it[1] = (0x3eaa xor (551986307 - -746559991 + 84)).toChar()
                                it[3] = (it[1].code xor 0xb).toChar()
                                it[2] = (it[3].code xor 0x18).toChar()
                                it[5] = (it[2].code xor 0x13).toChar()
                                it[0] = (it[3].code xor 0xe).toChar()
                                it[4] = (it[5].code xor 0x16).toChar()
                                it[6] = (it[5].code xor 0x17).toChar()
                            }),
                            filteredEnabled
                        )
                        ConsentFlag(
                            String(CharArray(9).also {
                                it[4] = (0x5c5d xor ((-92 - 413070624) xor 0xca8656b5.toInt())).toChar()
                                it[8] = (it[4].code xor 0x1f).toChar()
                                it[6] = (it[4].code xor 0x2d).toChar()
                                it[5] = (it[8].code xor 0x16).toChar()
                                it[0] = (it[5].code xor 0x22).toChar()
                                it[2] = (it[0].code xor 0x28).toChar()
                                it[7] = (it[4].code xor 8).toChar()
                                it[3] = (it[7].code xor 3).toChar()
                                it[1] = (it[8].code xor 0x1c).toChar()
                            }),
                            granted
                        )
                    }
                    // Fourth fixed-string branch, a 9-character tag.
                    String(CharArray(9).also {
                        it[1] = (0x6576 xor ((-78 - 710466992) xor 0xc8284759.toInt())).toChar()
                        it[7] = (it[1].code xor 0x7f).toChar()
                        it[6] = (it[7].code xor 0x21).toChar()
                        it[5] = (it[7].code xor 0xa).toChar()
                        it[3] = (it[7].code xor 2).toChar()
                        it[4] = (it[3].code xor 0x35).toChar()
                        it[8] = (it[6].code xor 0x1a).toChar()
                        it[0] = (it[5].code xor 0x2c).toChar()
                        it[2] = (it[7].code xor 6).toChar()
                    }) -> {
                        // This partner string has 25 characters, the longest passed to
                        // setPartnerSharing. Like every other, only one slot is seeded from
                        // constants and the rest are chained from it.
                        val granted = crashlytics.setPartnerSharing(
                            String(CharArray(25).also {
                                it[22] = (0xffffec56.toInt() xor ((0x132870db xor 0x688a9c8f) - 27)).toChar()
                                it[9] = (it[22].code xor 0x1d).toChar()
                                it[10] = (it[9].code xor 0x19).toChar()
                                it[11] = (it[9].code xor 0x17).toChar()
                                it[4] = (it[9].code xor 0x1e).toChar()
                                it[7] = (it[9].code xor 0x1f).toChar()
                                it[15] = (it[7].code xor 0xa).toChar()
                                it[8] = (it[11].code xor 4).toChar()
                                it[14] = (it[9].code xor 0x1c).toChar()
                                it[24] = (it[14].code xor 3).toChar()
                                it[17] = (it[4].code xor 0x1c).toChar()
                                it[13] = (it[15].code xor 0xe).toChar()
                                it[12] = (it[8].code xor 0x15).toChar()
                                it[20] = (it[13].code xor 0x1d).toChar()
                                it[16] = (it[20].code xor 0x2b).toChar()
                                it[2] = (it[14].code xor 1).toChar()
                                it[1] = (it[4].code xor 3).toChar()
                                it[19] = (it[11].code xor 4).toChar()
                                it[5] = (it[20].code xor 0x11).toChar()
                                it[0] = (it[10].code xor 0xc).toChar()
                                it[3] = (it[19].code xor 6).toChar()
                                it[23] = (it[13].code xor 0x1b).toChar()
                                it[18] = (it[14].code xor 2).toChar()
                                it[21] = (it[14].code xor 8).toChar()
                                it[6] = (it[13].code xor 0x36).toChar()
                            }),
                            filteredEnabled
                        )
                        ConsentFlag(
                            String(CharArray(23).also {
                                // The matching record name has 23 characters and is built only
                                // after setPartnerSharing has returned.
                                it[22] = (0xffffc303.toInt() xor ((122 - 961591063) xor 0xc8808a0d.toInt())).toChar()
                                it[8] = (it[22].code xor 0x1f).toChar()
                                it[1] = (it[22].code xor 2).toChar()
                                it[10] = (it[1].code xor 0xa).toChar()
                                it[3] = (it[10].code xor 2).toChar()
                                it[20] = (it[22].code xor 2).toChar()
                                it[21] = (it[10].code xor 0x17).toChar()
                                it[5] = (it[21].code xor 0x17).toChar()
                                it[9] = (it[5].code xor 0xe).toChar()
                                it[15] = (it[20].code xor 0x3f).toChar()
                                it[18] = (it[15].code xor 0x24).toChar()
                                it[17] = (it[9].code xor 0xa).toChar()
                                it[0] = (it[9].code xor 0x2c).toChar()
                                it[16] = (it[22].code xor 1).toChar()
                                it[6] = (it[0].code xor 0xa).toChar()
                                it[2] = (it[17].code xor 0xe).toChar()
                                it[7] = (it[3].code xor 6).toChar()
                                it[4] = (it[2].code xor 3).toChar()
                                it[19] = (it[1].code xor 9).toChar()
                                it[11] = (it[2].code xor 0x1b).toChar()
                                it[13] = (it[6].code xor 0x23).toChar()
                                it[12] = (it[17].code xor 8).toChar()
                                it[14] = (it[16].code xor 0xb).toChar()
                            }),
                            granted
                        )
                    }
                    // Fifth fixed-string branch, with a 9-character tag seeded from it[6].
                    String(CharArray(9).also {
                        it[6] = (0xffffa7f4.toInt() xor (358165022 - 164659704 - 108)).toChar()
                        it[8] = (it[6].code xor 0x14).toChar()
                        it[5] = (it[8].code xor 0xc).toChar()
                        it[0] = (it[8].code xor 0xb).toChar()
                        it[3] = (it[8].code xor 0x63).toChar()
                        it[2] = (it[6].code xor 0xa).toChar()
                        it[4] = (it[6].code xor 9).toChar()
                        it[7] = (it[2].code xor 0x1c).toChar()
                        it[1] = (it[4].code xor 0x24).toChar()
                    }) -> {
                        // The partner string for this branch, eight characters long.
                        val granted = crashlytics.setPartnerSharing(
                            String(CharArray(8).also {
                                it[1] = (0x3a0b xor (1960452989 - 1409870207 + 103)).toChar()
                                it[4] = (it[1].code xor 0xd).toChar()
                                it[0] = (it[4].code xor 0x10).toChar()
                                it[6] = (it[0].code xor 0x12).toChar()
                                it[7] = (it[6].code xor 0x15).toChar()
                                it[3] = (it[6].code xor 0x11).toChar()
                                it[2] = (it[6].code xor 0).toChar()
                                it[5] = (it[2].code xor 9).toChar()
                            }),
                            filteredEnabled
                        )
                        ConsentFlag(
                            String(CharArray(8).also {
                                it[5] = (0xffffd74b.toInt() xor (225037678 + 237111770 - 37)).toChar()
                                it[0] = (it[5].code xor 0x3b).toChar()
                                it[6] = (it[5].code xor 9).toChar()
                                it[4] = (it[5].code xor 0xb).toChar()
                                it[2] = (it[4].code xor 2).toChar()
                                it[3] = (it[2].code xor 0x11).toChar()
                                it[1] = (it[2].code xor 0xf).toChar()
                                it[7] = (it[3].code xor 4).toChar()
                            }),
                            granted
                        )
                    }
                    // Sixth fixed-string branch, a 14-character tag.
                    String(CharArray(14).also {
                        it[9] = (0x7834 xor (909298602 - 326128508 + 64)).toChar()
                        it[6] = (it[9].code xor 0x2c).toChar()
                        it[10] = (it[9].code xor 0x35).toChar()
                        it[2] = (it[6].code xor 0x3a).toChar()
                        it[1] = (it[10].code xor 0x22).toChar()
                        it[0] = (it[2].code xor 0x38).toChar()
                        it[8] = (it[6].code xor 0x3e).toChar()
                        it[3] = (it[0].code xor 0xe).toChar()
                        it[12] = (it[0].code xor 0x23).toChar()
                        it[7] = (it[3].code xor 0x18).toChar()
                        it[13] = (it[12].code xor 0x67).toChar()
                        it[4] = (it[13].code xor 0x7d).toChar()
                        it[5] = (it[10].code xor 0xe).toChar()
                        it[11] = (it[0].code xor 0xc).toChar()
                    }) -> {
                        // The partner string here is seven characters long. Both it and the record
                        // name below are built fresh for every matching entry.
                        val granted = crashlytics.setPartnerSharing(
                            String(CharArray(7).also {
                                it[4] = (0xffff87be.toInt() xor (764187715 - -1021965098 + 110)).toChar()
                                it[3] = (it[4].code xor 6).toChar()
                                it[0] = (it[4].code xor 0x11).toChar()
                                it[2] = (it[3].code xor 0xd).toChar()
                                it[5] = (it[2].code xor 0).toChar()
                                it[6] = (it[3].code xor 0x17).toChar()
                                it[1] = (it[0].code xor 0x11).toChar()
                            }),
                            filteredEnabled
                        )
                        ConsentFlag(
                            String(CharArray(7).also {
                                it[3] = (0x2bb6 xor (318381734 - -1380256972 + 99)).toChar()
                                it[4] = (it[3].code xor 6).toChar()
                                it[2] = (it[3].code xor 0xd).toChar()
                                it[1] = (it[2].code xor 0xb).toChar()
                                it[0] = (it[4].code xor 0x31).toChar()
                                it[5] = (it[4].code xor 0xb).toChar()
                                it[6] = (it[0].code xor 0x20).toChar()
                            }),
                            granted
                        )
                    }
                    // Seventh fixed-string branch, an 8-character tag.
                    String(CharArray(8).also {
                        it[2] = (0x7117 xor (1861031136 - 283157323 - 47)).toChar()
                        it[0] = (it[2].code xor 0x47).toChar()
                        it[3] = (it[0].code xor 0x59).toChar()
                        it[1] = (it[3].code xor 0x42).toChar()
                        it[7] = (it[0].code xor 0x43).toChar()
                        it[6] = (it[2].code xor 0x17).toChar()
                        it[4] = (it[2].code xor 0x13).toChar()
                        it[5] = (it[1].code xor 0x7f).toChar()
                    }) -> {
                        // The partner string for this branch, ten characters seeded from it[3].
                        val granted = crashlytics.setPartnerSharing(
                            String(CharArray(10).also {
                                it[3] = (0xffffd8a6.toInt() xor (2120692332 - 47536612 + 74)).toChar()
                                it[2] = (it[3].code xor 0x1f).toChar()
                                it[9] = (it[3].code xor 0x1a).toChar()
                                it[5] = (it[3].code xor 0x1f).toChar()
                                it[8] = (it[5].code xor 0xa).toChar()
                                it[0] = (it[2].code xor 0x1f).toChar()
                                it[7] = (it[8].code xor 0x12).toChar()
                                it[1] = (it[2].code xor 2).toChar()
                                it[4] = (it[5].code xor 4).toChar()
                                it[6] = (it[9].code xor 0x31).toChar()
                            }),
                            filteredEnabled
                        )
                        ConsentFlag(
                            String(CharArray(9).also {
                                it[0] = (0x782e xor (801808124 + 667605286 + 88)).toChar()
                                it[6] = (it[0].code xor 7).toChar()
                                it[8] = (it[6].code xor 0x3d).toChar()
                                it[1] = (it[6].code xor 0x3a).toChar()
                                it[7] = (it[8].code xor 0xf).toChar()
                                it[5] = (it[0].code xor 0x3f).toChar()
                                it[4] = (it[8].code xor 1).toChar()
                                it[3] = (it[8].code xor 0x3a).toChar()
                                it[2] = (it[1].code xor 2).toChar()
                            }),
                            granted
                        )
                    }
                    // Eighth fixed-string branch, an 11-character tag.
                    String(CharArray(11).also {
                        it[0] = (0xffffa975.toInt() xor (1616947647 - 709623847 - 114)).toChar()
                        it[10] = (it[0].code xor 2).toChar()
                        it[1] = (it[10].code xor 0x3a).toChar()
                        it[8] = (it[1].code xor 4).toChar()
                        it[9] = (it[8].code xor 0xd).toChar()
                        it[2] = (it[0].code xor 0x39).toChar()
                        it[6] = (it[0].code xor 0x3c).toChar()
                        it[5] = (it[6].code xor 0x21).toChar()
                        it[3] = (it[2].code xor 0x5d).toChar()
                        it[4] = (it[0].code xor 0x6a).toChar()
                        it[7] = (it[6].code xor 0xb).toChar()
                    }) -> {
                        // A seven-character partner string. The applier receives it together with
                        // filteredEnabled, never the raw stored value.
                        val granted = crashlytics.setPartnerSharing(
                            String(CharArray(7).also {
                                it[4] = (0xffffc94b.toInt() xor (1354184108 - 764308463 - 126)).toChar()
                                it[1] = (it[4].code xor 3).toChar()
                                it[6] = (it[1].code xor 5).toChar()
                                it[2] = (it[1].code xor 0x1e).toChar()
                                it[3] = (it[2].code xor 0x1d).toChar()
                                it[5] = (it[6].code xor 0x17).toChar()
                                it[0] = (it[6].code xor 6).toChar()
                            }),
                            filteredEnabled
                        )
                        ConsentFlag(
                            String(CharArray(7).also {
                                it[2] = (0x3f79 xor (677934038 + 417778594 - 104)).toChar()
                                it[6] = (it[2].code xor 0x1b).toChar()
                                it[3] = (it[6].code xor 6).toChar()
                                it[0] = (it[2].code xor 0x3d).toChar()
                                it[1] = (it[6].code xor 5).toChar()
                                it[5] = (it[2].code xor 0xc).toChar()
                                it[4] = (it[3].code xor 0).toChar()
                            }),
                            granted
                        )
                    }
                    // Ninth fixed-string branch, an 11-character tag.
                    String(CharArray(11).also {
                        it[8] = (0xffffce98.toInt() xor ((0x11f00bf8 xor 0x739c4a3) - 112)).toChar()
                        it[4] = (it[8].code xor 0x10).toChar()
                        it[6] = (it[4].code xor 0xa).toChar()
                        it[9] = (it[4].code xor 0x4e).toChar()
                        it[3] = (it[9].code xor 0x7d).toChar()
                        it[2] = (it[8].code xor 0x20).toChar()
                        it[7] = (it[2].code xor 0x37).toChar()
                        it[10] = (it[2].code xor 2).toChar()
                        it[5] = (it[6].code xor 0x5d).toChar()
                        it[0] = (it[9].code xor 0x65).toChar()
                        it[1] = (it[0].code xor 2).toChar()
                    }) -> {
                        // A 12-character partner string. All twelve slots are written before the
                        // String is created.
                        val granted = crashlytics.setPartnerSharing(
                            String(CharArray(12).also {
                                it[5] = (0xfffff2b7.toInt() xor (1809746228 + 70936950 + 62)).toChar()
                                it[8] = (it[5].code xor 0x32).toChar()
                                it[4] = (it[5].code xor 0x30).toChar()
                                it[6] = (it[8].code xor 0xa).toChar()
                                it[7] = (it[6].code xor 2).toChar()
                                it[10] = (it[6].code xor 9).toChar()
                                it[2] = (it[10].code xor 6).toChar()
                                it[0] = (it[6].code xor 0x1e).toChar()
                                it[1] = (it[4].code xor 0xe).toChar()
                                it[11] = (it[7].code xor 0xc).toChar()
                                it[3] = (it[0].code xor 0x16).toChar()
                                it[9] = (it[1].code xor 8).toChar()
                            }),
                            filteredEnabled
                        )
                        ConsentFlag(
                            String(CharArray(11).also {
                                it[6] = (0xffffbe8f.toInt() xor (1374854764 - 1319493462 - 44)).toChar()
                                it[3] = (it[6].code xor 0xa).toChar()
                                it[0] = (it[6].code xor 0x3c).toChar()
                                it[2] = (it[0].code xor 0x31).toChar()
                                it[5] = (it[0].code xor 0x1e).toChar()
                                it[9] = (it[2].code xor 6).toChar()
                                it[1] = (it[3].code xor 0xe).toChar()
                                it[7] = (it[2].code xor 5).toChar()
                                it[10] = (it[5].code xor 0x2e).toChar()
                                it[8] = (it[6].code xor 0xc).toChar()
                                it[4] = (it[9].code xor 1).toChar()
                            }),
                            granted
                        )
                    }
                    // Last fixed-string branch, a 14-character tag. Anything not matched by now
                    // falls to the else branch.
                    String(CharArray(14).also {
                        it[7] = (0xffffe24d.toInt() xor ((-58 - 253661698) xor 0xacd88fe8.toInt())).toChar()
                        it[5] = (it[7].code xor 0x3b).toChar()
                        it[3] = (it[7].code xor 4).toChar()
                        it[13] = (it[7].code xor 0x12).toChar()
                        it[6] = (it[7].code xor 0x38).toChar()
                        it[8] = (it[3].code xor 0x34).toChar()
                        it[11] = (it[6].code xor 0x21).toChar()
                        it[2] = (it[7].code xor 3).toChar()
                        it[1] = (it[7].code xor 0x34).toChar()
                        it[12] = (it[1].code xor 0x26).toChar()
                        it[0] = (it[12].code xor 0x14).toChar()
                        it[10] = (it[12].code xor 2).toChar()
                        it[4] = (it[5].code xor 0x37).toChar()
                        it[9] = (it[11].code xor 0xf).toChar()
                    }) -> {
                        // An 18-character partner string seeded from it[4]. Its remaining slots
                        // read it[4], it[7], it[8], it[16], it[1], it[6], it[12], it[5] and
                        // it[13], each already set.
                        val granted = crashlytics.setPartnerSharing(
                            String(CharArray(18).also {
                                it[4] = (0x3e3e xor (53805253 + 1893547432 - 28)).toChar()
                                it[7] = (it[4].code xor 0xe).toChar()
                                it[8] = (it[4].code xor 0x1f).toChar()
                                it[16] = (it[4].code xor 0xc).toChar()
                                it[13] = (it[7].code xor 4).toChar()
                                it[1] = (it[16].code xor 2).toChar()
                                it[15] = (it[8].code xor 2).toChar()
                                it[5] = (it[4].code xor 0x30).toChar()
                                it[11] = (it[4].code xor 0x30).toChar()
                                it[6] = (it[1].code xor 0xb).toChar()
                                it[9] = (it[6].code xor 0xb).toChar()
                                it[12] = (it[7].code xor 0x12).toChar()
                                it[2] = (it[12].code xor 0x1b).toChar()
                                it[10] = (it[16].code xor 0xd).toChar()
                                it[0] = (it[7].code xor 0x18).toChar()
                                it[3] = (it[5].code xor 0x30).toChar()
                                it[17] = (it[1].code xor 9).toChar()
                                it[14] = (it[13].code xor 4).toChar()
                            }),
                            filteredEnabled
                        )
                        // The record name for the last branch, sixteen characters long.
                        ConsentFlag(
                            String(CharArray(16).also {
                                it[0] = (0x7395 xor ((86 - 1732700768) xor 0xb757663a.toInt())).toChar()
                                it[9] = (it[0].code xor 0x37).toChar()
                                it[13] = (it[0].code xor 0x2b).toChar()
                                it[6] = (it[13].code xor 0x13).toChar()
                                it[10] = (it[0].code xor 0xa).toChar()
                                it[12] = (it[0].code xor 0x38).toChar()
                                it[11] = (it[13].code xor 0x17).toChar()
                                it[7] = (it[12].code xor 0x11).toChar()
                                it[2] = (it[11].code xor 0xd).toChar()
                                it[5] = (it[11].code xor 0x2f).toChar()
                                it[8] = (it[2].code xor 9).toChar()
                                it[3] = (it[11].code xor 0xa).toChar()
                                it[15] = (it[5].code xor 0x22).toChar()
                                it[1] = (it[3].code xor 0xe).toChar()
                                it[14] = (it[9].code xor 0xd).toChar()
                                it[4] = (it[8].code xor 0xe).toChar()
                            }),
                            granted
                        )
                    }
                    else -> {
                        // Reached by a tag that passed the list test yet equals no branch above.
                        // No applier call is made, and enabled is fixed to false. The record's
                        // flag field still holds filteredEnabled, so the two fields can disagree.
                        ConsentFlag(
                            String(CharArray(7).also {
                                it[6] = (0x3307 xor (2133570618 - 1527283917 - 36)).toChar()
                                it[2] = (it[6].code xor 5).toChar()
                                it[1] = (it[6].code xor 0).toChar()
                                it[4] = (it[6].code xor 1).toChar()
                                it[0] = (it[4].code xor 0x1a).toChar()
                                it[3] = (it[4].code xor 1).toChar()
                                it[5] = (it[2].code xor 0x1c).toChar()
                            }),
                            false
                        )
                    }
                }

                // Tag records keep the tag and filteredEnabled in flag but pass no details, so at
                // logging time they take the enabled or disabled lines without a Flags dump.
                val record = ConsentRecord(
                    name = consentFlag.name,
                    enabled = consentFlag.enabled,
                    tag = tag,
                    flag = filteredEnabled
                )
                extra += record
            } else {
                // Tags not handled above are looked up in singleton.b. A missing key or a null
                // value ends this entry through return@forEach, so the tag produces no record, no
                // log line and no ConsentApplied entry.
                val link = (singleton.b as Map<*, *>)[tag] as MediationService? ?: return@forEach
                // check receives the adjusted value plus whether CCPA applies, and its answer
                // becomes enabled. For example, with flag = true and a stored false, check is
                // called with (false, true).
                val enabled = link.check(filteredEnabled, settings.flag != null)
                // The record is named after the service, not the tag. flag keeps filteredEnabled
                // even when check returns a different value.
                val record = ConsentRecord(name = link.getName(), enabled = enabled, tag = tag, flag = filteredEnabled)
                extra += record
            }
        }
        // result now holds the TCF records followed by the tag records. The log below and the
        // returned list both follow this order.
        result += extra

        var prefix = ""
        // Writes one log line per record. The shape of the line depends on enabled and on whether
        // details is present.
        result.forEach { state ->
            val known = state.details != null
            val click = state.enabled

            // There are three cases. Disabled records, TCF or not, take the first branch; enabled
            // TCF records take the second; enabled records without details take the third.
            val payload = if (!click) {
                // field is built from a fixed 12-character string, the record name and a fixed
                // 17-character string. It is then combined below with a tail and a long fixed
                // text.
                val field = a_2.s(
                    String(CharArray(12).also {
                        it[8] = (0xffffc2e5.toInt() xor (1371519342 - 720631428 - 96)).toChar()
                        it[0] = (it[8].code xor 0x34).toChar()
                        it[10] = (it[8].code xor 0x32).toChar()
                        it[4] = (it[8].code xor 6).toChar()
                        it[1] = (it[0].code xor 0x16).toChar()
                        it[5] = (it[1].code xor 0x2c).toChar()
                        it[11] = (it[4].code xor 0x49).toChar()
                        it[7] = (it[4].code xor 0).toChar()
                        it[2] = (it[10].code xor 0x38).toChar()
                        it[6] = (it[8].code xor 0x1b).toChar()
                        it[9] = (it[11].code xor 0x4e).toChar()
                        it[3] = (it[6].code xor 0x10).toChar()
                    }),
                    state.name,
                    String(CharArray(17).also {
                        it[2] = (0x2378 xor ((116 - 894364540) xor 0xfc7237a0.toInt())).toChar()
                        it[16] = (it[2].code xor 0x53).toChar()
                        it[1] = (it[16].code xor 0x5e).toChar()
                        it[7] = (it[16].code xor 0x1f).toChar()
                        it[13] = (it[2].code xor 0x50).toChar()
                        it[9] = (it[16].code xor 0x53).toChar()
                        it[6] = (it[1].code xor 0x4f).toChar()
                        it[10] = (it[7].code xor 0x18).toChar()
                        it[12] = (it[7].code xor 0x4c).toChar()
                        it[15] = (it[16].code xor 0).toChar()
                        it[14] = (it[9].code xor 0x41).toChar()
                        it[4] = (it[14].code xor 0xf).toChar()
                        it[3] = (it[2].code xor 0x75).toChar()
                        it[5] = (it[4].code xor 0xf).toChar()
                        it[8] = (it[4].code xor 0xb).toChar()
                        it[11] = (it[9].code xor 0x4f).toChar()
                        it[0] = (it[2].code xor 0).toChar()
                    })
                )
                // The tail is a fixed 8-character string for TCF records and prefix for the
                // others, so the two kinds of disabled records produce different log lines.
                val tail = if (known) String(
                    CharArray(8).also {
                        it[7] = (0x684e xor ((103 - 2080059886) xor 0xb311a645.toInt())).toChar()
                        it[3] = (it[7].code xor 0x1c).toChar()
                        it[5] = (it[3].code xor 2).toChar()
                        it[0] = (it[5].code xor 0x2b).toChar()
                        it[1] = (it[3].code xor 0x1c).toChar()
                        it[2] = (it[5].code xor 0xd).toChar()
                        it[6] = (it[3].code xor 0xf).toChar()
                        it[4] = (it[5].code xor 0x19).toChar()
                    }
                ) else prefix
                // The payload for a disabled record is whatever a_2.p returns for the field, the
                // tail and a fixed 114-character text. That text is rebuilt slot by slot for every
                // disabled record.
                a_2.p(field, tail, String(CharArray(114).also {
                    it[111] = (0x1ee7 xor ((0x5cf284a5 xor 0x11909a09) - 35)).toChar()
                    it[57] = (it[111].code xor 0x1d).toChar()
                    it[13] = (it[111].code xor 0xf).toChar()
                    it[43] = (it[13].code xor 2).toChar()
                    it[72] = (it[57].code xor 0).toChar()
                    it[14] = (it[13].code xor 0x12).toChar()
                    it[51] = (it[43].code xor 0x4d).toChar()
                    it[66] = (it[51].code xor 0x4b).toChar()
                    it[107] = (it[13].code xor 0x12).toChar()
                    it[75] = (it[107].code xor 3).toChar()
                    it[113] = (it[75].code xor 7).toChar()
                    it[6] = (it[107].code xor 0x1d).toChar()
                    it[112] = (it[13].code xor 4).toChar()
                    it[12] = (it[113].code xor 0x12).toChar()
                    it[32] = (it[51].code xor 0x5d).toChar()
                    it[59] = (it[6].code xor 0x41).toChar()
                    it[0] = (it[12].code xor 0x45).toChar()
                    it[40] = (it[107].code xor 0).toChar()
                    it[56] = (it[13].code xor 0x11).toChar()
                    it[21] = (it[13].code xor 0xe).toChar()
                    it[71] = (it[12].code xor 6).toChar()
                    it[93] = (it[72].code xor 0x1b).toChar()
                    it[10] = (it[12].code xor 0x35).toChar()
                    it[27] = (it[113].code xor 0x1e).toChar()
                    it[24] = (it[72].code xor 0x53).toChar()
                    it[9] = (it[66].code xor 0x45).toChar()
                    it[33] = (it[59].code xor 0x5a).toChar()
                    it[89] = (it[56].code xor 0x13).toChar()
                    it[76] = (it[51].code xor 0x5e).toChar()
                    it[88] = (it[14].code xor 0x5d).toChar()
                    it[73] = (it[59].code xor 0x5c).toChar()
                    it[54] = (it[9].code xor 0x54).toChar()
                    it[19] = (it[111].code xor 0xb).toChar()
                    it[79] = (it[32].code xor 7).toChar()
                    it[74] = (it[33].code xor 0).toChar()
                    it[104] = (it[73].code xor 2).toChar()
                    it[15] = (it[9].code xor 0x45).toChar()
                    it[37] = (it[75].code xor 0x1f).toChar()
                    it[5] = (it[10].code xor 0x35).toChar()
                    it[106] = (it[111].code xor 0xb).toChar()
                    it[1] = (it[76].code xor 0x13).toChar()
                    it[62] = (it[33].code xor 6).toChar()
                    it[95] = (it[59].code xor 0).toChar()
                    it[29] = (it[19].code xor 0x45).toChar()
                    it[91] = (it[43].code xor 0xe).toChar()
                    it[45] = (it[76].code xor 0x1e).toChar()
                    it[20] = (it[14].code xor 3).toChar()
                    it[85] = (it[75].code xor 0x15).toChar()
                    it[36] = (it[1].code xor 0x17).toChar()
                    it[109] = (it[5].code xor 0x16).toChar()
                    it[22] = (it[91].code xor 0x1f).toChar()
                    it[108] = (it[91].code xor 0x19).toChar()
                    it[81] = (it[91].code xor 0x17).toChar()
                    it[80] = (it[54].code xor 0x5a).toChar()
                    it[67] = (it[88].code xor 0x40).toChar()
                    it[84] = (it[104].code xor 0x15).toChar()
                    it[3] = (it[62].code xor 0x1d).toChar()
                    it[49] = (it[43].code xor 0).toChar()
                    it[8] = (it[37].code xor 0x41).toChar()
                    it[100] = (it[108].code xor 7).toChar()
                    it[68] = (it[107].code xor 7).toChar()
                    it[99] = (it[45].code xor 0x1b).toChar()
                    it[105] = (it[66].code xor 0x10).toChar()
                    it[35] = (it[5].code xor 0x45).toChar()
                    it[60] = (it[1].code xor 0x4c).toChar()
                    it[44] = (it[22].code xor 0x17).toChar()
                    it[78] = (it[76].code xor 2).toChar()
                    it[70] = (it[51].code xor 0x47).toChar()
                    it[61] = (it[5].code xor 0x10).toChar()
                    it[82] = (it[21].code xor 0xa).toChar()
                    it[94] = (it[3].code xor 0xd).toChar()
                    it[87] = (it[14].code xor 0x18).toChar()
                    it[92] = (it[107].code xor 0x5c).toChar()
                    it[41] = (it[49].code xor 6).toChar()
                    it[103] = (it[35].code xor 0x45).toChar()
                    it[18] = (it[92].code xor 0x5d).toChar()
                    it[55] = (it[51].code xor 0x5a).toChar()
                    it[50] = (it[44].code xor 0x16).toChar()
                    it[23] = (it[32].code xor 7).toChar()
                    it[31] = (it[85].code xor 0x16).toChar()
                    it[53] = (it[112].code xor 0xd).toChar()
                    it[48] = (it[29].code xor 0x49).toChar()
                    it[90] = (it[89].code xor 0xc).toChar()
                    it[101] = (it[6].code xor 0x41).toChar()
                    it[96] = (it[10].code xor 0x35).toChar()
                    it[102] = (it[61].code xor 7).toChar()
                    it[97] = (it[12].code xor 0xb).toChar()
                    it[30] = (it[32].code xor 0x1a).toChar()
                    it[52] = (it[104].code xor 0x51).toChar()
                    it[86] = (it[52].code xor 0x53).toChar()
                    it[39] = (it[27].code xor 0x3c).toChar()
                    it[38] = (it[104].code xor 0x51).toChar()
                    it[17] = (it[19].code xor 0x45).toChar()
                    it[2] = (it[41].code xor 0xa).toChar()
                    it[42] = (it[8].code xor 0x5c).toChar()
                    it[4] = (it[6].code xor 0x1d).toChar()
                    it[63] = (it[54].code xor 0x11).toChar()
                    it[47] = (it[67].code xor 0x1c).toChar()
                    it[16] = (it[106].code xor 0x49).toChar()
                    it[69] = (it[112].code xor 0x17).toChar()
                    it[110] = (it[38].code xor 0xf).toChar()
                    it[58] = (it[93].code xor 0x52).toChar()
                    it[28] = (it[62].code xor 0).toChar()
                    it[25] = (it[23].code xor 0).toChar()
                    it[98] = (it[59].code xor 2).toChar()
                    it[64] = (it[33].code xor 7).toChar()
                    it[83] = (it[86].code xor 0x1d).toChar()
                    it[7] = (it[37].code xor 0x1b).toChar()
                    it[11] = (it[104].code xor 0x1d).toChar()
                    it[26] = (it[22].code xor 0x1a).toChar()
                    it[46] = (it[78].code xor 6).toChar()
                    it[34] = (it[29].code xor 0x45).toChar()
                    it[77] = (it[93].code xor 7).toChar()
                    it[65] = (it[25].code xor 0x17).toChar()
                }))
            } else if (known) {
                // An enabled TCF record logs a fixed 40-character lead-in, the name and a fixed
                // 3-character separator. The Flags object from details is appended last.
                a_2.s(
                    String(CharArray(40).also {
                        it[23] = (0x46fc xor ((-57 - 1090633948) xor 0xdd5e7879.toInt())).toChar()
                        it[33] = (it[23].code xor 0xb).toChar()
                        it[11] = (it[33].code xor 0x45).toChar()
                        it[12] = (it[11].code xor 0x61).toChar()
                        it[15] = (it[11].code xor 0x4c).toChar()
                        it[10] = (it[33].code xor 0x38).toChar()
                        it[32] = (it[11].code xor 0x53).toChar()
                        it[0] = (it[33].code xor 0x3e).toChar()
                        it[29] = (it[12].code xor 2).toChar()
                        it[35] = (it[29].code xor 0x37).toChar()
                        it[4] = (it[35].code xor 0x1d).toChar()
                        it[2] = (it[29].code xor 0x26).toChar()
                        it[3] = (it[32].code xor 0x17).toChar()
                        it[20] = (it[0].code xor 0x1c).toChar()
                        it[17] = (it[23].code xor 0xb).toChar()
                        it[22] = (it[11].code xor 0x41).toChar()
                        it[16] = (it[23].code xor 7).toChar()
                        it[25] = (it[0].code xor 0x37).toChar()
                        it[14] = (it[15].code xor 0x1c).toChar()
                        it[30] = (it[25].code xor 3).toChar()
                        it[5] = (it[32].code xor 0x12).toChar()
                        it[24] = (it[14].code xor 5).toChar()
                        it[7] = (it[20].code xor 0x2e).toChar()
                        it[9] = (it[14].code xor 0x1e).toChar()
                        it[39] = (it[2].code xor 0x45).toChar()
                        it[8] = (it[35].code xor 0x1b).toChar()
                        it[36] = (it[10].code xor 0x7d).toChar()
                        it[31] = (it[5].code xor 0xf).toChar()
                        it[19] = (it[24].code xor 0x55).toChar()
                        it[26] = (it[8].code xor 0xe).toChar()
                        it[37] = (it[3].code xor 0x10).toChar()
                        it[34] = (it[4].code xor 7).toChar()
                        it[21] = (it[39].code xor 0x52).toChar()
                        it[1] = (it[12].code xor 0xc).toChar()
                        it[27] = (it[19].code xor 0x52).toChar()
                        it[38] = (it[31].code xor 1).toChar()
                        it[13] = (it[39].code xor 0x50).toChar()
                        it[6] = (it[15].code xor 0x18).toChar()
                        it[18] = (it[33].code xor 1).toChar()
                        it[28] = (it[1].code xor 0x6d).toChar()
                    }),
                    state.name,
                    String(CharArray(3).also {
                        it[0] = (0x7a14 xor (170614069 - -183442804 - 117)).toChar()
                        it[1] = (it[0].code xor 0xd).toChar()
                        it[2] = (it[1].code xor 0xd).toChar()
                    })
                ).append(state.details).toString()
            } else {
                // An enabled record without details ends with its flag written in capitals. For
                // example, a tag record with filteredEnabled = true gives a line ending in "TRUE".
                val field = a_2.s(
                    String(CharArray(20).also {
                        it[14] = (0xffff96de.toInt() xor (134096487 + 1023897577 + 94)).toChar()
                        it[18] = (it[14].code xor 0x14).toChar()
                        it[7] = (it[14].code xor 0x19).toChar()
                        it[19] = (it[7].code xor 0x49).toChar()
                        it[6] = (it[19].code xor 0x54).toChar()
                        it[17] = (it[18].code xor 1).toChar()
                        it[5] = (it[6].code xor 0x15).toChar()
                        it[15] = (it[7].code xor 5).toChar()
                        it[8] = (it[14].code xor 0x1f).toChar()
                        it[1] = (it[15].code xor 0x21).toChar()
                        it[0] = (it[7].code xor 0x32).toChar()
                        it[12] = (it[7].code xor 0x28).toChar()
                        it[9] = (it[18].code xor 0xa).toChar()
                        it[16] = (it[1].code xor 0x24).toChar()
                        it[2] = (it[5].code xor 4).toChar()
                        it[10] = (it[6].code xor 0x29).toChar()
                        it[11] = (it[1].code xor 0x6d).toChar()
                        it[4] = (it[12].code xor 0x28).toChar()
                        it[13] = (it[1].code xor 0x3d).toChar()
                        it[3] = (it[5].code xor 5).toChar()
                    }),
                    state.name,
                    String(CharArray(14).also {
                        it[8] = (0xffffbfd6.toInt() xor ((0x403aee4e xor 0x573151c3) + 43)).toChar()
                        it[13] = (it[8].code xor 0x4e).toChar()
                        it[9] = (it[13].code xor 0x54).toChar()
                        it[10] = (it[13].code xor 0).toChar()
                        it[3] = (it[13].code xor 0x63).toChar()
                        it[6] = (it[3].code xor 0x30).toChar()
                        it[11] = (it[10].code xor 0x49).toChar()
                        it[1] = (it[8].code xor 0x43).toChar()
                        it[4] = (it[3].code xor 0x2c).toChar()
                        it[0] = (it[6].code xor 0x53).toChar()
                        it[5] = (it[6].code xor 0x1d).toChar()
                        it[2] = (it[3].code xor 0x63).toChar()
                        it[7] = (it[13].code xor 0x45).toChar()
                        it[12] = (it[7].code xor 0x16).toChar()
                    })
                )
                // Locale.ROOT keeps the capitalised text the same on every device locale. A null
                // flag would print as "NULL".
                field.append(state.flag.toString().uppercase(Locale.ROOT)).toString()
            }

            // Each payload is logged as soon as it is built, with null as the second argument.
            // Logging finishes before the returned list is built, so an exception from the logger
            // stops mediate before it returns.
            portal.logger.log(payload, null)
        }

        // Pre-sized to result.size because every record, duplicates included, becomes exactly one
        // ConsentApplied entry.
        val recordList: ArrayList<ConsentApplied> = ArrayList(result.size)
        for (item in result) {
            val label = item.name
            // A null tag becomes an empty string in the ConsentApplied entry.
            val tag = item.tag ?: ""
            // Only a stored true counts. Null and false both become false, so a record whose flag
            // was never set reports false.
            val flag = item.flag == true
            val enabled = item.enabled
            recordList.add(ConsentApplied(label, tag, flag, enabled))
        }

        // The returned payload keeps the order of result, with TCF records first and tag records
        // after them.
        return MediationResultPayload(recordList)
    }

}
