/*
 * Routes a loaded settings store to one of the step functions in LookupTable and returns whatever
 * that step returns. Before routing, dispatch copies the repository's language, upper-cased, into
 * the store's environment. It also copies the repository's version, when present, into the max
 * delay. The step is then picked by the store's priority. A missing or mistyped step, or a
 * repository that is not loaded, ends in a CodedException instead of a result.
 */
package app.consent4

import consent.IntValue
import consent.SettingsStore
import consent.VendorListRepository
import app.consent.exception.CodedException
import java.util.Locale

/**
 * Requires settingsStore.optionsCopy to be loaded. The same repository object read here is passed
 * to the chosen step, so the step sees a store that already carries the values copied below.
 */
fun dispatch(settingsStore: SettingsStore): SettingsStore {
    val meta_bInt: VendorListRepository = settingsStore.optionsCopy
    if (meta_bInt.loaded) {
        // Locale.ROOT keeps the upper-casing independent of the device locale, so the same
        // language code always gives the same environment value.
        val multiModeTrue: String = meta_bInt.currentLanguage.uppercase(Locale.ROOT)
        settingsStore.environment = multiModeTrue
        val version = meta_bInt.version
        // A null version leaves the store's max delay as it was. Only a present version is
        // converted with toInt and wrapped in IntValue.
        if (version != null) {
            settingsStore.setMaxDelay(IntValue(version.toInt()))
        }
        // Priorities count from 1 while table positions count from 0. Priority 1 selects entry 0
        // and priority 3 selects entry 2. Priority 0 gives -1, which the lookup below rejects.
        val int = settingsStore.priority - 1
        // Only the Function2 part of the cast is checked at runtime, so an entry that is no
        // function fails here. A function with other parameter types fails only when it is
        // invoked.
        val unmarshalFn: Function2<SettingsStore, VendorListRepository, SettingsStore> = try {
            LookupTable.entries.get(int) as Function2<SettingsStore, VendorListRepository, SettingsStore>
        } catch (e: Throwable) {
            // Catching Throwable turns an out-of-range priority, a missing entry or a failed cast
            // into the same coded error. The 16-character prefix is assembled character by
            // character, each one XOR-derived from a character set before it, and the priority is
            // appended. For priority 0 the message therefore ends in 0.
            val prefixChars = CharArray(16)
            prefixChars[11] = (0x198a xor 0x19f9).toChar()
            prefixChars[3] = (prefixChars[11].code xor 0x12).toChar()
            prefixChars[7] = (prefixChars[3].code xor 0x41).toChar()
            prefixChars[14] = (prefixChars[3].code xor 0xf).toChar()
            prefixChars[9] = (prefixChars[11].code xor 0x16).toChar()
            prefixChars[12] = (prefixChars[7].code xor 0x49).toChar()
            prefixChars[5] = (prefixChars[3].code xor 8).toChar()
            prefixChars[1] = (prefixChars[12].code xor 7).toChar()
            prefixChars[15] = (prefixChars[3].code xor 0x41).toChar()
            prefixChars[8] = (prefixChars[5].code xor 0x1f).toChar()
            prefixChars[2] = (prefixChars[8].code xor 0).toChar()
            prefixChars[10] = (prefixChars[8].code xor 4).toChar()
            prefixChars[0] = (prefixChars[11].code xor 0x3a).toChar()
            prefixChars[6] = (prefixChars[10].code xor 0x16).toChar()
            prefixChars[13] = (prefixChars[2].code xor 0x19).toChar()
            prefixChars[4] = (prefixChars[2].code xor 0x1a).toChar()
            throw CodedException(
                String(
                    prefixChars
                ).intern().plus(settingsStore.priority),
                1
            )
        }
        // The chosen step receives the store already updated above, and its result is returned
        // unchanged.
        return unmarshalFn.invoke(
            settingsStore,
            meta_bInt
        )
    }
    // Reached only when the repository is not loaded, so nothing in the store has been changed
    // yet. The 65-character message is built like the prefix above. Every character is derived by
    // XOR from one assigned earlier, so these assignments must keep their order.
    val messageChars = CharArray(65)
    messageChars[42] = (0x5ba8 xor 0x5bf8).toChar()
    messageChars[15] = (messageChars[42].code xor 0x35).toChar()
    messageChars[18] = (messageChars[42].code xor 0x13).toChar()
    messageChars[2] = (messageChars[42].code xor 0x31).toChar()
    messageChars[1] = (messageChars[15].code xor 0xb).toChar()
    messageChars[45] = (messageChars[2].code xor 0xc).toChar()
    messageChars[6] = (messageChars[18].code xor 0x63).toChar()
    messageChars[54] = (messageChars[2].code xor 0xe).toChar()
    messageChars[13] = (messageChars[42].code xor 0x3f).toChar()
    messageChars[7] = (messageChars[18].code xor 0x37).toChar()
    messageChars[10] = (messageChars[2].code xor 4).toChar()
    messageChars[52] = (messageChars[15].code xor 0x45).toChar()
    messageChars[16] = (messageChars[42].code xor 0x70).toChar()
    messageChars[60] = (messageChars[13].code xor 0).toChar()
    messageChars[58] = (messageChars[2].code xor 4).toChar()
    messageChars[4] = (messageChars[13].code xor 3).toChar()
    messageChars[39] = (messageChars[7].code xor 0x15).toChar()
    messageChars[8] = (messageChars[52].code xor 0x4f).toChar()
    messageChars[51] = (messageChars[1].code xor 0x1d).toChar()
    messageChars[55] = (messageChars[39].code xor 0x15).toChar()
    messageChars[59] = (messageChars[8].code xor 0x1c).toChar()
    messageChars[56] = (messageChars[16].code xor 0).toChar()
    messageChars[43] = (messageChars[59].code xor 1).toChar()
    messageChars[50] = (messageChars[6].code xor 0x49).toChar()
    messageChars[61] = (messageChars[52].code xor 0x4c).toChar()
    messageChars[22] = (messageChars[7].code xor 0x11).toChar()
    messageChars[9] = (messageChars[56].code xor 0).toChar()
    messageChars[36] = (messageChars[42].code xor 0x7e).toChar()
    messageChars[37] = (messageChars[18].code xor 0x31).toChar()
    messageChars[3] = (messageChars[22].code xor 7).toChar()
    messageChars[53] = (messageChars[22].code xor 0xb).toChar()
    messageChars[34] = (messageChars[53].code xor 0x18).toChar()
    messageChars[32] = (messageChars[60].code xor 0x41).toChar()
    messageChars[24] = (messageChars[52].code xor 0).toChar()
    messageChars[28] = (messageChars[16].code xor 0x4f).toChar()
    messageChars[35] = (messageChars[1].code xor 2).toChar()
    messageChars[0] = (messageChars[13].code xor 0x3a).toChar()
    messageChars[19] = (messageChars[54].code xor 0x22).toChar()
    messageChars[17] = (messageChars[7].code xor 0x20).toChar()
    messageChars[64] = (messageChars[22].code xor 1).toChar()
    messageChars[31] = (messageChars[52].code xor 0x4c).toChar()
    messageChars[30] = (messageChars[17].code xor 0x31).toChar()
    messageChars[44] = (messageChars[18].code xor 0x2c).toChar()
    messageChars[47] = (messageChars[13].code xor 0x1c).toChar()
    messageChars[62] = (messageChars[10].code xor 0x13).toChar()
    messageChars[29] = (messageChars[30].code xor 1).toChar()
    messageChars[46] = (messageChars[58].code xor 0xc).toChar()
    messageChars[63] = (messageChars[47].code xor 0x16).toChar()
    messageChars[26] = (messageChars[1].code xor 0xd).toChar()
    messageChars[33] = (messageChars[45].code xor 0xa).toChar()
    messageChars[25] = (messageChars[58].code xor 0x11).toChar()
    messageChars[27] = (messageChars[44].code xor 0x22).toChar()
    messageChars[49] = (messageChars[39].code xor 0x41).toChar()
    messageChars[5] = (messageChars[46].code xor 0xc).toChar()
    messageChars[11] = (messageChars[47].code xor 0x1d).toChar()
    messageChars[48] = (messageChars[60].code xor 0xa).toChar()
    messageChars[38] = (messageChars[17].code xor 0x31).toChar()
    messageChars[20] = (messageChars[55].code xor 0x1b).toChar()
    messageChars[12] = (messageChars[5].code xor 6).toChar()
    messageChars[41] = (messageChars[54].code xor 0x16).toChar()
    messageChars[40] = (messageChars[34].code xor 0x12).toChar()
    messageChars[14] = (messageChars[18].code xor 0x27).toChar()
    messageChars[21] = (messageChars[36].code xor 0x4a).toChar()
    messageChars[23] = (messageChars[15].code xor 9).toChar()
    messageChars[57] = (messageChars[45].code xor 0x1f).toChar()
    // Unlike the lookup failure, this throw uses the constructor that also takes a Boolean, here
    // false, with the same code 1.
    throw CodedException(String(messageChars).intern(), false, 1)
}

/**
 * The dispatcher as the version steps of LookupTable hold it (the receiver of their bound
 * references) and as the TC string's save calls it.
 */
object ConsentDispatcher {
    @JvmStatic
    fun dispatch(settingsStore: SettingsStore): SettingsStore = app.consent4.dispatch(settingsStore)
}
