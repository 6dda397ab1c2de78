/*
 * Builds one of two objects per call from an SdkContainer and a Context. Kind 0 creates one
 * consent handler per vendor and keys them by strings that the companion helpers assemble at
 * runtime. It lists the two Firebase handlers separately, pairs the logger with an Adjust handler,
 * and hands the result with the logger to TransportPair. Any other kind reads the container's
 * serializer and endpoint values and passes them with its options to AppInfoProvider.
 */
package app.consent5

import android.content.Context
import app.bridge.TypedHolder
import app.collect.ListFactory
import app.collect.MapBuilder
import app.config4.AppInfoProvider
import app.consent11.AdjustPrivacy
import app.consent11.AppLovinPrivacy
import app.consent11.ChartboostConsent
import app.consent11.FirebaseAdConsent
import app.consent11.FirebaseAnalyticsConsent
import app.consent11.FirebaseCrashlyticsConsent
import app.consent11.IronSourceConsent
import app.consent11.UnityConsent
import app.dispatch3.Endpoint
import app.session4.TransportPair
import io.sentry.transport.m_2
import kotlin.jvm.internal.Lambda
import probe.ClassAvailability

/**
 * kind picks the branch in invoke: 0 for the consent transport, anything else for the app info
 * provider.
 */
class ServiceInitializer(
    @JvmField val host: SdkContainer, @JvmField val context: Context, @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val context = context
        val host = host
        return when (kind) {
            0 -> {
                // One logger instance is handed to every consent handler built in this branch.
                val logSink = host.logger
                val fAnalytics = FirebaseAnalyticsConsent(logSink)
                // The seed is constant arithmetic, so the helper always yields the same
                // characters; intern() returns the pooled String for them.
                val adName = String(adConsentName((0x3e13cdd5 xor 0x395a5ec1) + 35)).intern()
                val fAds = FirebaseAdConsent(adName, logSink)

                // The seven handlers are keyed by runtime-built strings; fAnalytics and fAds are
                // placed both in the map and in the list argument, so the same instances are
                // reachable through both.
                val consentLookup =
                    m_2(
                        MapBuilder.mapOf(
                            String(appLovinKey(131996454 + 1272488924 + 44)).intern() to AppLovinPrivacy(logSink, context),
                            String(unityKey((-109 - 1309844952) xor 0xabd8d8f9.toInt())).intern() to UnityConsent(logSink, context),
                            String(ironSourceKey(977291555 - -209873639 + 3)).intern() to IronSourceConsent(logSink),
                            String(analyticsKey(1871405486 - 1139824154 - 110)).intern() to fAnalytics,
                            String(adConsentKey((0x7d0bd5c4 xor 0x21ed97d1) + 64)).intern() to fAds,
                            String(crashlyticsKey(1459108208 - 1184758962 + 123)).intern() to FirebaseCrashlyticsConsent(logSink),
                            String(chartboostKey(1697210872 - 1496130583 - 13)).intern() to ChartboostConsent(logSink, context)),
                        ListFactory.listOf(fAnalytics, fAds),
                        m_2(logSink, AdjustPrivacy(logSink)))

                val logSink2 = host.logger
                TransportPair(consentLookup, logSink2)
            }
            else -> {
                // Both values are cast unchecked; if either holds another type, invoke throws
                // ClassCastException before AppInfoProvider is built.
                val typed = TypedHolder(host.serializer.value as ClassAvailability)
                val endpoint = host.endpoint.value as Endpoint
                AppInfoProvider(context, typed, endpoint, host.options)
            }
        }
    }

    companion object {
        /**
         * Combines the character's code with mask and narrows back to Char, keeping only the low
         * 16 bits.
         */
        private infix fun Char.xor(mask: Int): Char = (code xor mask).toChar()

        private fun appLovinKey(seed: Int): CharArray {
            val cs = CharArray(9)
            cs[8] = (0xffffbf67.toInt() xor seed).toChar()
            cs[6] = cs[8] xor 0x71
            cs[3] = cs[6] xor 0xe
            cs[1] = cs[3] xor 0x46
            cs[0] = cs[8] xor 0x21
            cs[7] = cs[8] xor 0x7b
            cs[5] = cs[6] xor 0x7c
            cs[2] = cs[7] xor 0x50
            cs[4] = cs[7] xor 0
            return cs
        }

        /**
         * Uses the same scheme as appLovinKey, with slot 5 as the root.
         */
        private fun unityKey(seed: Int): CharArray {
            val cs = CharArray(9)
            cs[5] = (0xffff810f.toInt() xor seed).toChar()
            cs[1] = cs[5] xor 5
            cs[8] = cs[1] xor 0x70
            cs[2] = cs[1] xor 0x2b
            cs[4] = cs[8] xor 0x6c
            cs[3] = cs[2] xor 0x19
            cs[7] = cs[1] xor 0x10
            cs[0] = cs[5] xor 0x2b
            cs[6] = cs[7] xor 0x22
            return cs
        }

        /**
         * Root slot 4; because toChar drops bits above 15, seeds that differ only in those bits
         * give the same key.
         */
        private fun analyticsKey(seed: Int): CharArray {
            val cs = CharArray(9)
            cs[4] = (0xb52 xor seed).toChar()
            cs[7] = cs[4] xor 0x38
            cs[1] = cs[4] xor 0x1d
            cs[8] = cs[1] xor 0x2b
            cs[6] = cs[1] xor 0x10
            cs[3] = cs[8] xor 0x26
            cs[5] = cs[3] xor 0x50
            cs[2] = cs[1] xor 0x3e
            cs[0] = cs[5] xor 0x50
            return cs
        }

        /**
         * Root slot 7; every slot but 2 derives from it directly, and slot 2 derives from slot 8.
         */
        private fun crashlyticsKey(seed: Int): CharArray {
            val cs = CharArray(9)
            cs[7] = (0x3d0d xor seed).toChar()
            cs[6] = cs[7] xor 0x4d
            cs[8] = cs[7] xor 0x6e
            cs[3] = cs[7] xor 0x76
            cs[2] = cs[8] xor 0x6a
            cs[4] = cs[7] xor 4
            cs[0] = cs[7] xor 0x57
            cs[1] = cs[7] xor 0x71
            cs[5] = cs[7] xor 0x43
            return cs
        }

        /**
         * Builds fourteen characters from root slot 0 through chains such as 0 to 7 to 6 to 10 to
         * 11.
         */
        private fun adConsentKey(seed: Int): CharArray {
            val cs = CharArray(14)
            cs[0] = (0x4212 xor seed).toChar()
            cs[7] = cs[0] xor 0x2e
            cs[6] = cs[7] xor 0x44
            cs[10] = cs[6] xor 0x49
            cs[4] = cs[0] xor 0x3f
            cs[13] = cs[4] xor 0x13
            cs[9] = cs[7] xor 0x10
            cs[12] = cs[13] xor 0x2e
            cs[11] = cs[10] xor 0x1e
            cs[2] = cs[0] xor 0x2f
            cs[8] = cs[10] xor 0xd
            cs[5] = cs[13] xor 0x29
            cs[1] = cs[10] xor 0x15
            cs[3] = cs[12] xor 0x1f
            return cs
        }

        /**
         * Root slot 8; slots 0 and 6 reach it through slot 1.
         */
        private fun chartboostKey(seed: Int): CharArray {
            val cs = CharArray(9)
            cs[8] = (0x3d80 xor seed).toChar()
            cs[1] = cs[8] xor 0x11
            cs[5] = cs[8] xor 0x67
            cs[3] = cs[5] xor 0x61
            cs[7] = cs[8] xor 0x35
            cs[2] = cs[3] xor 0x30
            cs[0] = cs[1] xor 0xc
            cs[6] = cs[0] xor 0x3a
            cs[4] = cs[8] xor 0x24
            return cs
        }

        /**
         * Builds twenty characters from root slot 9; xor with 0 copies slot 3 into slots 7 and 12,
         * so those three characters are equal.
         */
        private fun adConsentName(seed: Int): CharArray {
            val cs = CharArray(20)
            cs[9] = (0xffff9376.toInt() xor seed).toChar()
            cs[16] = cs[9] xor 0x32
            cs[13] = cs[16] xor 1
            cs[10] = cs[13] xor 0x16
            cs[17] = cs[13] xor 0x1b
            cs[1] = cs[10] xor 0xd
            cs[15] = cs[16] xor 0x1a
            cs[19] = cs[16] xor 0x14
            cs[3] = cs[13] xor 0x17
            cs[2] = cs[19] xor 0x15
            cs[8] = cs[17] xor 0x49
            cs[7] = cs[3] xor 0
            cs[6] = cs[19] xor 0x14
            cs[5] = cs[16] xor 0x12
            cs[4] = cs[15] xor 0xb
            cs[12] = cs[3] xor 0
            cs[18] = cs[15] xor 7
            cs[14] = cs[16] xor 7
            cs[11] = cs[5] xor 0x17
            cs[0] = cs[13] xor 0x34
            return cs
        }

        /**
         * Root slot 8; xor with 0 makes slot 6 equal to slot 8.
         */
        private fun ironSourceKey(seed: Int): CharArray {
            val cs = CharArray(9)
            cs[8] = (0xffffb43a.toInt() xor seed).toChar()
            cs[6] = cs[8] xor 0
            cs[2] = cs[8] xor 0x54
            cs[5] = cs[8] xor 0x7b
            cs[3] = cs[8] xor 0x5f
            cs[7] = cs[2] xor 0x5a
            cs[0] = cs[3] xor 0x51
            cs[1] = cs[8] xor 0x53
            cs[4] = cs[0] xor 0x5b
            return cs
        }
    }
}
