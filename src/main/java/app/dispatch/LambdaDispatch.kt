/*
 * Runs one of a fixed set of small bodies through a single zero-argument function type, picking
 * the body from an integer case id and its input from one captured object. The bodies read
 * configuration maps, shared preferences, consent data, serializer descriptors and UI resources,
 * and return a value or Unit. Several bodies build their preference names, keys, directory names
 * or comparison strings at run time from private character builders, each driven by a fixed
 * integer seed. Two bodies read and write the pending list and stored value of the holders in
 * Locks, so they depend on how other code fills those holders.
 */
package app.dispatch

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import app.config4.AppInfoProvider
import app.config5.ConfigSnapshot
import app.config5.SettingsHolder
import app.config6.ConfigResolver
import app.config6.ConfigStore
import app.config6.KeyValueHolder
import app.config6.SignatureRegistry
import app.config6.SignatureRegistry2
import app.consent2.Locks
import app.consent2.StackConsent
import app.consent5.UsercentricsManager
import app.consent3.MeasurementApp
import app.container.Container
import app.context.ComponentBundle
import app.dispatch4.StringUtils
import app.format.CompatUtils
import app.presets.TransitionContainer
import app.progress.CreativeType
import app.progress.MediaType
import app.registry2.BooleanConstant
import app.registry2.FloatConstant
import app.registry2.IntConstant
import app.registry2.MemberRegistry
import app.registry2.QuirkRegistry as MethodTable
import app.registry2.PropertyDescriptors
import app.ui.ViewProvider
import app.util5.AppUtils
import app.values.PropertyValues
import consent.manager.ConsentManager
import consent.tcf.ConsentLayerData
import flow.Version
import probe.ClassAvailability

import com.google.firebase.messaging.v_2
import com.sellerex.id.scid_plugin.SharedDataWhitelist
import com.sellerex.id.scid_plugin.y0_2
import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.cards.UCCardSections

import java.io.File
import java.math.BigInteger
import java.net.HttpURLConnection
import java.util.UUID

import kotlin.jvm.internal.Lambda

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

import org.json.JSONException
import org.json.JSONObject

/**
 * A function object with no parameters: caseId picks the body that invoke runs, and capture is the
 * one input that body casts to the type it needs. Both are fixed at construction, so each instance
 * always runs the same body on the same object. A capture whose runtime type does not match the
 * chosen case makes the first cast throw ClassCastException before any other work is done.
 */
@Suppress("UNREACHABLE_CODE")
class LambdaDispatch(val capture: Any?, val caseId: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Builds six characters from the seed alone. Slot 5 is the seed XORed with a fixed constant,
     * and every other slot is a slot already written XORed with a small constant, so the
     * statements must keep this order. toChar keeps only the low 16 bits, so the high bits of the
     * negative constant and of the seed drop out. Case 20 wraps the result in
     * String(...).intern().
     */
    private fun decodeChars6(i: Int): CharArray {
        val cs = CharArray(6)
        cs[5] = ((-22173).xor(i)).toChar()
        cs[3] = (cs[5].code.xor(23)).toChar()
        cs[1] = (cs[5].code.xor(27)).toChar()
        cs[0] = (cs[5].code.xor(30)).toChar()
        cs[2] = (cs[0].code.xor(2)).toChar()
        cs[4] = (cs[5].code.xor(19)).toChar()
        return cs
    }

    /**
     * The same scheme for twelve characters, anchored at slot 9; the chain runs through slots 5,
     * 4, 8 and 7 before the remaining slots are derived from them. Case 7 uses the result as a
     * child directory name.
     */
    private fun decodeChars12(i: Int): CharArray {
        val cs = CharArray(12)
        cs[9] = ((-2387).xor(i)).toChar()
        cs[5] = (cs[9].code.xor(12)).toChar()
        cs[4] = (cs[5].code.xor(6)).toChar()
        cs[0] = (cs[4].code.xor(22)).toChar()
        cs[8] = (cs[5].code.xor(23)).toChar()
        cs[6] = (cs[5].code.xor(11)).toChar()
        cs[7] = (cs[8].code.xor(6)).toChar()
        cs[1] = (cs[4].code.xor(16)).toChar()
        cs[11] = (cs[7].code.xor(7)).toChar()
        cs[2] = (cs[11].code.xor(22)).toChar()
        cs[3] = (cs[7].code.xor(6)).toChar()
        cs[10] = (cs[1].code.xor(16)).toChar()
        return cs
    }

    /**
     * Ten characters anchored at slot 4. XOR with 0 copies a slot, so slots 7 and 4 always hold
     * the same character whatever the seed. Case 10 uses the result as a preference key.
     */
    private fun decodeChars10(i: Int): CharArray {
        val cs = CharArray(10)
        cs[4] = (523.xor(i)).toChar()
        cs[5] = (cs[4].code.xor(19)).toChar()
        cs[2] = (cs[5].code.xor(45)).toChar()
        cs[8] = (cs[2].code.xor(49)).toChar()
        cs[9] = (cs[8].code.xor(26)).toChar()
        cs[7] = (cs[4].code.xor(0)).toChar()
        cs[6] = (cs[7].code.xor(8)).toChar()
        cs[1] = (cs[5].code.xor(27)).toChar()
        cs[3] = (cs[6].code.xor(31)).toChar()
        cs[0] = (cs[5].code.xor(7)).toChar()
        return cs
    }

    /**
     * Nineteen characters anchored at slot 7. XOR with 0 makes slot 18 a copy of slot 8. Case 6
     * passes the result to getSharedPreferences as the file name.
     */
    private fun decodeChars19(i: Int): CharArray {
        val cs = CharArray(19)
        cs[7] = ((-6853).xor(i)).toChar()
        cs[4] = (cs[7].code.xor(4)).toChar()
        cs[17] = (cs[7].code.xor(18)).toChar()
        cs[0] = (cs[7].code.xor(50)).toChar()
        cs[12] = (cs[0].code.xor(58)).toChar()
        cs[16] = (cs[4].code.xor(12)).toChar()
        cs[8] = (cs[16].code.xor(29)).toChar()
        cs[5] = (cs[17].code.xor(23)).toChar()
        cs[14] = (cs[12].code.xor(12)).toChar()
        cs[15] = (cs[8].code.xor(24)).toChar()
        cs[10] = (cs[8].code.xor(35)).toChar()
        cs[2] = (cs[12].code.xor(8)).toChar()
        cs[6] = (cs[2].code.xor(37)).toChar()
        cs[11] = (cs[5].code.xor(12)).toChar()
        cs[9] = (cs[0].code.xor(50)).toChar()
        cs[1] = (cs[8].code.xor(28)).toChar()
        cs[18] = (cs[8].code.xor(0)).toChar()
        cs[13] = (cs[0].code.xor(39)).toChar()
        cs[3] = (cs[18].code.xor(6)).toChar()
        return cs
    }

    /**
     * Nine characters anchored at slot 2; slot 5 is a copy of slot 2 through XOR with 0. Case 20
     * compares against the result to select CreativeType.NonLinear.
     */
    private fun decodeChars9(i: Int): CharArray {
        val cs = CharArray(9)
        cs[2] = ((-15959).xor(i)).toChar()
        cs[1] = (cs[2].code.xor(1)).toChar()
        cs[7] = (cs[1].code.xor(14)).toChar()
        cs[6] = (cs[1].code.xor(10)).toChar()
        cs[4] = (cs[1].code.xor(6)).toChar()
        cs[3] = (cs[4].code.xor(37)).toChar()
        cs[5] = (cs[2].code.xor(0)).toChar()
        cs[0] = (cs[6].code.xor(11)).toChar()
        cs[8] = (cs[6].code.xor(23)).toChar()
        return cs
    }

    /**
     * Nine characters anchored at slot 8, which every other slot reaches in at most three steps.
     * Case 20 compares against the result to select CreativeType.Companion.
     */
    private fun decodeChars9b(i: Int): CharArray {
        val cs = CharArray(9)
        cs[8] = ((-1612).xor(i)).toChar()
        cs[7] = (cs[8].code.xor(1)).toChar()
        cs[4] = (cs[7].code.xor(14)).toChar()
        cs[5] = (cs[4].code.xor(15)).toChar()
        cs[1] = (cs[8].code.xor(1)).toChar()
        cs[6] = (cs[8].code.xor(7)).toChar()
        cs[0] = (cs[4].code.xor(2)).toChar()
        cs[2] = (cs[8].code.xor(3)).toChar()
        cs[3] = (cs[2].code.xor(29)).toChar()
        return cs
    }

    /**
     * Six characters anchored at slot 4, with most slots derived from slot 3. Case 17 uses the
     * result as the key of the nested map it reads.
     */
    private fun decodeChars6b(i: Int): CharArray {
        val cs = CharArray(6)
        cs[4] = ((-22018).xor(i)).toChar()
        cs[3] = (cs[4].code.xor(28)).toChar()
        cs[5] = (cs[3].code.xor(11)).toChar()
        cs[0] = (cs[3].code.xor(9)).toChar()
        cs[1] = (cs[3].code.xor(21)).toChar()
        cs[2] = (cs[4].code.xor(4)).toChar()
        return cs
    }

    /**
     * Six characters anchored at slot 5. Case 10 returns the result when neither
     * class-availability check succeeds.
     */
    private fun decodeChars6c(i: Int): CharArray {
        val cs = CharArray(6)
        cs[5] = (19840.xor(i)).toChar()
        cs[2] = (cs[5].code.xor(30)).toChar()
        cs[3] = (cs[2].code.xor(7)).toChar()
        cs[1] = (cs[3].code.xor(1)).toChar()
        cs[0] = (cs[3].code.xor(23)).toChar()
        cs[4] = (cs[3].code.xor(27)).toChar()
        return cs
    }

    /**
     * Forty-six characters anchored at slot 20. Each slot is assigned exactly once, and only after
     * the slot it reads from, so moving a line can read an unset slot, which holds the char with
     * code 0. Case 10 uses the result as a class name to probe.
     */
    private fun decodeChars46(i: Int): CharArray {
        val cs = CharArray(46)
        cs[20] = (21605.xor(i)).toChar()
        cs[18] = (cs[20].code.xor(74)).toChar()
        cs[35] = (cs[20].code.xor(72)).toChar()
        cs[23] = (cs[35].code.xor(15)).toChar()
        cs[10] = (cs[35].code.xor(8)).toChar()
        cs[33] = (cs[23].code.xor(13)).toChar()
        cs[6] = (cs[35].code.xor(3)).toChar()
        cs[8] = (cs[10].code.xor(13)).toChar()
        cs[43] = (cs[20].code.xor(66)).toChar()
        cs[31] = (cs[6].code.xor(23)).toChar()
        cs[29] = (cs[23].code.xor(42)).toChar()
        cs[7] = (cs[6].code.xor(23)).toChar()
        cs[30] = (cs[33].code.xor(52)).toChar()
        cs[12] = (cs[33].code.xor(22)).toChar()
        cs[44] = (cs[30].code.xor(49)).toChar()
        cs[4] = (cs[12].code.xor(7)).toChar()
        cs[15] = (cs[10].code.xor(29)).toChar()
        cs[32] = (cs[35].code.xor(3)).toChar()
        cs[13] = (cs[7].code.xor(27)).toChar()
        cs[40] = (cs[20].code.xor(123)).toChar()
        cs[34] = (cs[44].code.xor(4)).toChar()
        cs[21] = (cs[8].code.xor(1)).toChar()
        cs[37] = (cs[29].code.xor(45)).toChar()
        cs[38] = (cs[40].code.xor(48)).toChar()
        cs[39] = (cs[32].code.xor(1)).toChar()
        cs[45] = (cs[35].code.xor(1)).toChar()
        cs[1] = (cs[4].code.xor(26)).toChar()
        cs[9] = (cs[38].code.xor(0)).toChar()
        cs[3] = (cs[45].code.xor(73)).toChar()
        cs[42] = (cs[23].code.xor(47)).toChar()
        cs[14] = (cs[6].code.xor(6)).toChar()
        cs[36] = (cs[23].code.xor(0)).toChar()
        cs[11] = (cs[34].code.xor(17)).toChar()
        cs[17] = (cs[37].code.xor(29)).toChar()
        cs[28] = (cs[37].code.xor(59)).toChar()
        cs[26] = (cs[4].code.xor(16)).toChar()
        cs[16] = (cs[7].code.xor(92)).toChar()
        cs[27] = (cs[32].code.xor(75)).toChar()
        cs[41] = (cs[6].code.xor(44)).toChar()
        cs[2] = (cs[3].code.xor(67)).toChar()
        cs[25] = (cs[23].code.xor(14)).toChar()
        cs[5] = (cs[11].code.xor(7)).toChar()
        cs[24] = (cs[32].code.xor(1)).toChar()
        cs[0] = (cs[39].code.xor(7)).toChar()
        cs[22] = (cs[0].code.xor(17)).toChar()
        cs[19] = (cs[0].code.xor(8)).toChar()
        return cs
    }

    /**
     * Nine characters anchored at slot 5. Case 6 uses the result as the preference key that holds
     * the stored JSON text.
     */
    private fun decodeChars9c(i: Int): CharArray {
        val cs = CharArray(9)
        cs[5] = (44608.xor(i)).toChar()
        cs[3] = (cs[5].code.xor(24)).toChar()
        cs[1] = (cs[5].code.xor(4)).toChar()
        cs[0] = (cs[5].code.xor(59)).toChar()
        cs[7] = (cs[0].code.xor(36)).toChar()
        cs[4] = (cs[1].code.xor(13)).toChar()
        cs[6] = (cs[5].code.xor(5)).toChar()
        cs[8] = (cs[6].code.xor(29)).toChar()
        cs[2] = (cs[0].code.xor(62)).toChar()
        return cs
    }

    /**
     * Ten characters anchored at slot 4, from a negative constant whose high bits toChar discards.
     * Case 10 returns the result when at least one class-availability check succeeds.
     */
    private fun decodeChars10b(i: Int): CharArray {
        val cs = CharArray(10)
        cs[4] = ((-114).xor(i)).toChar()
        cs[1] = (cs[4].code.xor(23)).toChar()
        cs[6] = (cs[4].code.xor(12)).toChar()
        cs[5] = (cs[1].code.xor(20)).toChar()
        cs[2] = (cs[1].code.xor(23)).toChar()
        cs[9] = (cs[6].code.xor(13)).toChar()
        cs[8] = (cs[1].code.xor(23)).toChar()
        cs[3] = (cs[4].code.xor(1)).toChar()
        cs[7] = (cs[6].code.xor(7)).toChar()
        cs[0] = (cs[4].code.xor(21)).toChar()
        return cs
    }

    /**
     * Five characters anchored at slot 4. Case 21 maps an equal value to MediaType.Audio.
     */
    private fun decodeChars5(i: Int): CharArray {
        val cs = CharArray(5)
        cs[4] = (14907.xor(i)).toChar()
        cs[0] = (cs[4].code.xor(14)).toChar()
        cs[2] = (cs[0].code.xor(5)).toChar()
        cs[3] = (cs[0].code.xor(8)).toChar()
        cs[1] = (cs[4].code.xor(26)).toChar()
        return cs
    }

    /**
     * Twenty-three characters anchored at slot 14. Case 9 passes the result, together with the
     * package name, to the reCAPTCHA helper.
     */
    private fun decodeChars23(i: Int): CharArray {
        val cs = CharArray(23)
        cs[14] = (12075.xor(i)).toChar()
        cs[8] = (cs[14].code.xor(113)).toChar()
        cs[18] = (cs[8].code.xor(88)).toChar()
        cs[22] = (cs[18].code.xor(4)).toChar()
        cs[21] = (cs[8].code.xor(75)).toChar()
        cs[3] = (cs[14].code.xor(42)).toChar()
        cs[11] = (cs[3].code.xor(20)).toChar()
        cs[13] = (cs[18].code.xor(19)).toChar()
        cs[15] = (cs[8].code.xor(94)).toChar()
        cs[10] = (cs[14].code.xor(55)).toChar()
        cs[2] = (cs[3].code.xor(25)).toChar()
        cs[12] = (cs[21].code.xor(23)).toChar()
        cs[9] = (cs[14].code.xor(44)).toChar()
        cs[7] = (cs[14].code.xor(45)).toChar()
        cs[19] = (cs[8].code.xor(71)).toChar()
        cs[16] = (cs[13].code.xor(23)).toChar()
        cs[1] = (cs[11].code.xor(7)).toChar()
        cs[20] = (cs[10].code.xor(12)).toChar()
        cs[17] = (cs[14].code.xor(48)).toChar()
        cs[6] = (cs[12].code.xor(23)).toChar()
        cs[5] = (cs[7].code.xor(6)).toChar()
        cs[0] = (cs[15].code.xor(94)).toChar()
        cs[4] = (cs[19].code.xor(29)).toChar()
        return cs
    }

    /**
     * Five characters anchored at slot 0. Case 21 maps an equal value to MediaType.Video.
     */
    private fun decodeChars5b(i: Int): CharArray {
        val cs = CharArray(5)
        cs[0] = (3357.xor(i)).toChar()
        cs[4] = (cs[0].code.xor(25)).toChar()
        cs[3] = (cs[4].code.xor(10)).toChar()
        cs[2] = (cs[0].code.xor(18)).toChar()
        cs[1] = (cs[4].code.xor(6)).toChar()
        return cs
    }

    private fun decodeChars33(i: Int): CharArray {
        val cs = CharArray(33)
        cs[12] = (32737.xor(i)).toChar()
        cs[23] = (cs[12].code.xor(14)).toChar()
        cs[5] = (cs[12].code.xor(15)).toChar()
        cs[25] = (cs[23].code.xor(22)).toChar()
        cs[8] = (cs[25].code.xor(10)).toChar()
        cs[31] = (cs[12].code.xor(8)).toChar()
        cs[16] = (cs[23].code.xor(14)).toChar()
        cs[6] = (cs[23].code.xor(23)).toChar()
        cs[18] = (cs[8].code.xor(26)).toChar()
        cs[28] = (cs[31].code.xor(27)).toChar()
        cs[22] = (cs[25].code.xor(41)).toChar()
        cs[0] = (cs[16].code.xor(10)).toChar()
        cs[32] = (cs[5].code.xor(13)).toChar()
        cs[19] = (cs[16].code.xor(14)).toChar()
        cs[26] = (cs[31].code.xor(4)).toChar()
        cs[3] = (cs[31].code.xor(5)).toChar()
        cs[14] = (cs[19].code.xor(6)).toChar()
        cs[20] = (cs[32].code.xor(13)).toChar()
        cs[10] = (cs[16].code.xor(19)).toChar()
        cs[17] = (cs[31].code.xor(29)).toChar()
        cs[24] = (cs[17].code.xor(24)).toChar()
        cs[4] = (cs[3].code.xor(5)).toChar()
        cs[29] = (cs[3].code.xor(28)).toChar()
        cs[13] = (cs[0].code.xor(7)).toChar()
        cs[15] = (cs[6].code.xor(2)).toChar()
        cs[30] = (cs[26].code.xor(5)).toChar()
        cs[1] = (cs[6].code.xor(23)).toChar()
        cs[2] = (cs[6].code.xor(12)).toChar()
        cs[11] = (cs[0].code.xor(2)).toChar()
        cs[27] = (cs[18].code.xor(6)).toChar()
        cs[21] = (cs[26].code.xor(67)).toChar()
        cs[7] = (cs[26].code.xor(67)).toChar()
        cs[9] = (cs[25].code.xor(28)).toChar()
        return cs
    }

    private fun decodeChars11(i: Int): CharArray {
        val cs = CharArray(11)
        cs[0] = (82.xor(i)).toChar()
        cs[3] = (cs[0].code.xor(7)).toChar()
        cs[9] = (cs[3].code.xor(5)).toChar()
        cs[2] = (cs[9].code.xor(29)).toChar()
        cs[7] = (cs[0].code.xor(62)).toChar()
        cs[10] = (cs[0].code.xor(31)).toChar()
        cs[4] = (cs[0].code.xor(2)).toChar()
        cs[1] = (cs[3].code.xor(3)).toChar()
        cs[5] = (cs[2].code.xor(26)).toChar()
        cs[6] = (cs[0].code.xor(69)).toChar()
        cs[8] = (cs[9].code.xor(7)).toChar()
        return cs
    }

    /** A map read with its withDefault default (absent keys give the default, here null). */
    private fun mapValue(map: Map<*, *>, key: Any?): Any? = (map as Map<Any?, Any?>).getValue(key)

    /**
     * Runs the body chosen by caseId. Bodies that act only by side effect return Unit. Any caseId
     * outside 0 to 28 takes the last branch. Exceptions from casts, lookups or parsing propagate
     * to the caller; only case 6 catches one.
     */
    override fun invoke(): Any? {
        when (caseId) {
            // Delegates to another instance of this class and discards its result, so the nested
            // instance's case decides what actually runs.
            0 -> {
                (capture as LambdaDispatch)()
                return Unit
            }
            1 -> {
                // The owner's saved-state-handles view model. Lifecycle keeps that getter internal to Kotlin,
                // so it is reached through its public JVM method.
                return Class.forName("androidx.lifecycle.SavedStateHandleSupport")
                    .getMethod("getSavedStateHandlesVM", ViewModelStoreOwner::class.java)
                    .invoke(null, capture as ViewModelStoreOwner)
            }
            // Hands the captured value to the shared state wrapped as a successful Result; a null
            // capture is delivered as a success holding null, not as a failure.
            2 -> {
                UsercentricsManager.state.dispatch(Result.success(capture))
                return Unit
            }
            // The captured value is stored in holder.b only while the holder's pending list is
            // empty. If the list holds any non-null entry, the value is not stored. If the list
            // holds only null entries, nothing is thrown and nothing is stored.
            3 -> {
                val holder =
                    Locks.secondaryLock
                val pending = holder.a_4 as ArrayList<*>
                // The cast of capture happens inside this branch, so a capture of the wrong type
                // fails only when nothing is pending.
                if (pending.isEmpty()) {
                    holder.b = capture as MediationResultPayload
                } else {
                    // Any registered entry fails the cast to the listener type.
                    pending.forEach {
                        if (it != null) {
                            throw ClassCastException()
                        }
                    }
                }
                return Unit
            }
            // Calls the captured function and discards whatever it returns.
            4 -> {
                (capture as () -> Any?)()
                return Unit
            }
            // Mirrors case 3 for the primary holder. Here the payload cast runs before the list is
            // checked, so a wrong capture type throws even when entries are pending. The payload
            // is stored only when the list is empty, and a non-null pending entry throws instead.
            5 -> {
                val holder = Locks.primaryLock
                val payload = capture as UpdatedConsentPayload
                val pending = holder.a_4 as ArrayList<*>
                if (pending.isEmpty()) {
                    holder.b = payload
                } else {
                    pending.forEach {
                        if (it != null) {
                            throw ClassCastException()
                        }
                    }
                }
                return Unit
            }
            // Reloads the whitelist from shared preferences and always ends by calling
            // updateWhitelist exactly once.
            6 -> {
                val receiver = capture as SharedDataWhitelist
                val sharedPrefs =
                    receiver.context.getSharedPreferences(
                        String(decodeChars19(1537402202)).intern(),
                        Context.MODE_PRIVATE,
                    )
                var json: JSONObject? = null
                // getSharedPreferences is not expected to return null. The check still guards the
                // read, and a null store leads to the built-in default.
                if (sharedPrefs != null) {
                    val serializedWhitelist =
                        sharedPrefs.getString(
                            String(decodeChars9c(1807789612)).intern(),
                            null,
                        )
                    // An absent key skips parsing. Text that is not a valid JSON object throws
                    // JSONException, which is caught and leaves json null. Both paths fall back to
                    // SharedDataWhitelist.WHITELIST.
                    if (serializedWhitelist != null) {
                        try {
                            json = JSONObject(serializedWhitelist)
                        } catch (jsonException: JSONException) {
                        }
                    }
                }
                receiver.updateWhitelist(json ?: SharedDataWhitelist.WHITELIST, false)
                return Unit
            }
            // Returns a child directory of the captured directory. The File object is built first,
            // which touches no disk. The main-thread assertion runs before mkdirs, so a call from
            // the wrong thread stops before anything is created.
            7 -> {
                val directory =
                    File(
                        capture as File,
                        String(decodeChars12(1258616516)).intern(),
                    )
                AppUtils.assertMainThread()
                // The Boolean from mkdirs is ignored, so the File is returned even when creation
                // failed or the directory already existed.
                directory.mkdirs()
                return directory
            }
            // Closes the captured connection and returns Unit.
            8 -> {
                (capture as HttpURLConnection).disconnect()
                return Unit
            }
            // Passes the app's package name and a built string to the reCAPTCHA library's internal
            // function and returns its result unchanged.
            9 -> {
                val packageName = (capture as Container).context().packageName
                return com.google.android.recaptcha.internal.a_2.h(
                    packageName,
                    String(decodeChars23(769798004)).intern(),
                )
            }
            // Returns a stored name once. When the preference holds a usable value, that value is
            // removed and returned as the canonical MeasurementApp name. Otherwise one of two
            // built strings is returned, depending on a class probe.
            10 -> {
                val settings = (capture as AppInfoProvider).settings
                val preferences =
                    settings.sharedPreferences
                val key = String(decodeChars10(1190986346)).intern()
                val measurementApp =
                    (
                            preferences.getString(key, null)
                                ?.let(CompatUtils::emptyToNull)
                                ?.let {
                                    // The key is removed before valueOf runs. A stored name that
                                    // is not a MeasurementApp constant is therefore still deleted,
                                    // and then valueOf throws IllegalArgumentException.
                                    preferences.remove(key)
                                    MeasurementApp.valueOf(it)
                                }
                            )
                if (measurementApp != null) {
                    return measurementApp.name
                }
                val className = String(decodeChars46(644830283)).intern()
                // The second built string is returned only when both probes report the class
                // missing; a success from either probe picks the third string.
                return if (!ClassAvailability.isClassAvailable(className) &&
                    !ClassAvailability.isClassAvailable(className)
                ) {
                    String(decodeChars6c(1256607213)).intern()
                } else {
                    String(decodeChars10b(1975123947)).intern()
                }
            }
            // Packs the version into one number as major·2^64 + minor·2^32 + patch. For example,
            // 1.2.3 gives 18446744073709551616 + 8589934592 + 3 = 18446744082299486211. Fields
            // stay separate only while minor and patch are non-negative and below 2^32. A negative
            // value is sign-extended by BigInteger and spills into the higher fields.
            11 -> {
                val version = capture as Version
                val packed = (
                        BigInteger.valueOf(version.major.toLong()).shiftLeft(32) or
                                BigInteger.valueOf(version.minor.toLong())
                        ).shiftLeft(32) or
                        BigInteger.valueOf(version.patch.toLong())
                return packed
            }
            // Returns whatever provider the consent manager currently holds; no lookup or creation
            // happens here.
            12 -> {
                return (capture as ConsentManager)
                    .serviceProvider.current
            }
            13 -> {
                // The polymorphic serializer's descriptor paired with its base class: the served
                // PolymorphicSerializer builds exactly this as its public descriptor.
                return (capture as PolymorphicSerializer<*>).descriptor
            }
            // getDimensionPixelOffset converts the popup margin to pixels and truncates toward
            // zero, so a value of 16.8 px becomes 16.
            14 -> {
                return (capture as TransitionContainer)
                    .resources.getDimensionPixelOffset(
                    R.dimen.ucFirstLayerPopupMargin,
                )
            }
            // Builds one StackConsent per TCF stack, ordered by the stack's b field. The flag is
            // true when any purpose whose c id appears in stack.d has e equal to true, or any
            // special feature whose c id appears in stack.e does. Null e counts as not consented.
            // For a stack listing purposes 1 and 3 where purpose 1 has e false and purpose 3 has e
            // null, the flag is true only if a listed special feature has e true.
            15 -> {
                val tcfData = (capture as ConsentLayerData).tcfData
                val stackConsents =
                    (tcfData.e as List<TCFStack>).sortedWith(compareBy<TCFStack> { it.b })
                        .map { stack: TCFStack ->
                            StackConsent(
                                tcfData
                                    .b
                                    .filter { purpose: TCFPurpose -> stack.d.contains(purpose.c) }
                                    .any { it.e == true } ||
                                    (tcfData.c as List<TCFSpecialFeature>)
                                        .filter { specialFeature: TCFSpecialFeature -> stack.e.contains(specialFeature.c) }
                                        .any { it.e == true },
                                stack,
                            )
                        }
                // sortedWith already produces a new list, and toList copies it once more before
                // returning.
                return stackConsents.toList()
            }
            // Reads the list stored under the seventh descriptor's name and turns each map into a
            // result through KeyValueHolder. A null or absent-by-default value yields null rather
            // than an empty list. Through getValue, a missing key on a map without a default
            // throws NoSuchElementException.
            16 -> {
                val entries = mapValue(
                    (capture as MemberRegistry).cacheMap,
                    MemberRegistry.descriptors[6].name,
                ) as List<Map<String, Any?>>?
                return entries?.map { map ->
                    KeyValueHolder(map).buildResult()
                }
            }
            // Plain indexing is used here, not getValue, so a missing key gives null and the
            // result is null. A non-map value fails the cast instead.
            17 -> {
                val nested = (capture as Map<String?, Any?>)[
                    String(decodeChars6b(1268165019)).intern(),
                    ] as Map<String, Any?>?
                return nested?.let { ConfigSnapshot(it) }
            }
            // Copies up to twenty typed values from the options map into a fresh PropertyValues.
            // Each descriptor name is looked up in the table's settings. Strings pass through y0_2
            // with a per-property number that does not follow the property index (property0 uses
            // 1, property9 uses 2). Int, Boolean and Double values are wrapped in constants. A
            // null value leaves that property at its PropertyValues default.
            18 -> {
                val opts = mapValue(
                    (
                            capture as PropertyDescriptors
                            ).options,
                    PropertyDescriptors.descriptors[11].name,
                ) as Map<String?, Any?>?
                if (opts == null) {
                    // With no options map there is nothing to copy, so null is returned instead of
                    // an empty PropertyValues.
                    return null
                }
                val table = MethodTable(opts)
                val result = PropertyValues()
                // Indexes 0 to 19 are read from MethodTable.methods below, so that array must hold
                // at least twenty entries or the reads throw IndexOutOfBoundsException.
                val descriptors = MethodTable.methods
                val values = table.settings
                (mapValue(values, descriptors[0].name) as String?)?.let { result.property0 = y0_2(it, 1) }
                (mapValue(values, descriptors[1].name) as String?)?.let { result.property1 = y0_2(it, 9) }
                (mapValue(values, descriptors[2].name) as String?)?.let { result.property2 = y0_2(it, 11) }
                (mapValue(values, descriptors[3].name) as String?)?.let { result.property3 = y0_2(it, 12) }
                (mapValue(values, descriptors[4].name) as String?)?.let { result.property4 = y0_2(it, 13) }
                (mapValue(values, descriptors[5].name) as String?)?.let { result.property5 = y0_2(it, 14) }
                (mapValue(values, descriptors[6].name) as String?)?.let { result.property6 = y0_2(it, 15) }
                (mapValue(values, descriptors[7].name) as String?)?.let { result.property7 = y0_2(it, 16) }
                (mapValue(values, descriptors[8].name) as String?)?.let { result.property8 = y0_2(it, 17) }
                (mapValue(values, descriptors[9].name) as String?)?.let { result.property9 = y0_2(it, 2) }
                (mapValue(values, descriptors[10].name) as String?)?.let { result.property10 = y0_2(it, 3) }
                (mapValue(values, descriptors[11].name) as String?)?.let { result.property11 = y0_2(it, 4) }
                (mapValue(values, descriptors[12].name) as Int?)?.let { result.property12 = IntConstant(it) }
                (mapValue(values, descriptors[13].name) as String?)?.let { result.property13 = y0_2(it, 5) }
                (mapValue(values, descriptors[14].name) as Boolean?)?.let { result.property14 = BooleanConstant(it) }
                (mapValue(values, descriptors[15].name) as String?)?.let { result.property15 = y0_2(it, 6) }
                (mapValue(values, descriptors[16].name) as Double?)?.let { result.property16 = FloatConstant(it) }
                (mapValue(values, descriptors[17].name) as String?)?.let { result.property17 = y0_2(it, 7) }
                (mapValue(values, descriptors[18].name) as String?)?.let { result.property18 = y0_2(it, 8) }
                (mapValue(values, descriptors[19].name) as String?)?.let { result.property19 = y0_2(it, 10) }
                return result
            }
            // Returns the captured descriptor's own hashCode, so the result follows that
            // descriptor's equality rules.
            19 -> {
                // The descriptor's hash over its name, kind and elements: the served descriptors'
                // public hashCode.
                return (capture as SerialDescriptor).hashCode()
            }
            // Maps the third descriptor's value to a creative type by comparing it, in a fixed
            // order, with three built strings. == compares String contents, so intern only shares
            // instances and does not affect the outcome. A null value or any other text returns
            // null.
            20 -> {
                val value = mapValue(
                    (
                            capture as SettingsHolder
                            ).filteredValues,
                    SettingsHolder.descriptors[2].name,
                ) as String?
                if (
                    value ==
                    String(decodeChars6(929278225)).intern()
                ) {
                    return CreativeType.Linear
                }
                if (
                    value ==
                    String(decodeChars9b(1194064346)).intern()
                ) {
                    return CreativeType.Companion
                }
                if (
                    value ==
                    String(decodeChars9(155304391)).intern()
                ) {
                    return CreativeType.NonLinear
                }
                return null
            }
            // Maps the eighth descriptor's value to Audio or Video by exact string equality. The
            // when branches are tested top to bottom, and a null or unmatched value returns null.
            21 -> {
                val values = (capture as ConfigSnapshot).values
                val type = mapValue(values, ConfigSnapshot.descriptors[7].name)
                    as String?
                return when (type) {
                    String(decodeChars5(2140682836)).intern() -> MediaType.Audio
                    String(decodeChars5b(1974144363)).intern() -> MediaType.Video
                    else -> null
                }
            }
            // getDimension returns a Float in pixels, and toInt truncates toward zero, so 12.75
            // becomes 12. Case 14 returns its margin from getDimensionPixelOffset instead.
            22 -> {
                return (capture as UCCardSections)
                    .context.resources.getDimension(R.dimen.ucCardVerticalMargin).toInt()
            }
            // Delegates to the bundle's cache and returns the created info as is.
            23 -> {
                val cache = (capture as ComponentBundle).cache
                return cache.createInfo()
            }
            // Resolves each map in the list stored under the sixth signature's name. A null value
            // gives null, and an empty list gives an empty list.
            24 -> {
                val list = mapValue(
                    (
                            capture as SignatureRegistry
                            ).values,
                    SignatureRegistry.signatures[5].name,
                ) as List<Map<String, Any?>>?
                return ((
                        list?.map { ConfigResolver(it).resolve() }
                        ))
            }
            // Same resolution as case 24, applied to the store's options under the sixth
            // descriptor's name.
            25 -> {
                val list = mapValue(
                    (
                            capture as ConfigStore
                            ).options,
                    ConfigStore.descriptors[5].name,
                ) as List<Map<String, Any?>>?
                return ((
                        list?.map { ConfigResolver(it).resolve() }
                        ))
            }
            // Parses the stored text as a UUID. Null stays null. Text that is not in UUID form
            // makes UUID.fromString throw IllegalArgumentException.
            26 -> {
                val str = mapValue(
                    (
                            capture as SignatureRegistry2
                            ).byName,
                    SignatureRegistry2.descriptors[1].name,
                ) as String?
                return ((
                        str?.let(UUID::fromString)
                        ))
            }
            // Reading value forces the Lazy on first access, so this call may run its initializer.
            // The result must be an ActivityHolder, whose current value is returned.
            27 -> {
                return (((capture as v_2)
                    .c as Lazy<*>).value as ActivityHolder).current()
            }
            // Runs the captured provider for its side effect and returns Unit regardless of what
            // it produces.
            28 -> {
                (capture as ViewProvider).invoke()
                return Unit
            }
            else -> {
                // The object serializer's descriptor (object kind, its annotations): the served
                // serializer's public descriptor.
                return (capture as KSerializer<*>).descriptor
            }
        }
    }
}
