/*
 * Gathers device facts into the shared values map, each stored under a key string that is
 * assembled at run time from XOR arithmetic on char slots. collectDynamicInfo handles battery,
 * available memory, available storage and portrait state; collectNetworkInfo handles network type
 * and technology; collectStaticInfo handles four ungated facts plus carrier, physical memory,
 * total storage, resolution, scale, language, advertising ID and app set ID. Each fact goes
 * through invokeOrFallback, so a non-null supplier in sources replaces the built-in fallback, and
 * isEnabled filters the optional facts. The three collectors need no fixed order; they share only
 * values and each stamps its own timestamp or flag.
 */
package app.config2

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Looper
import android.util.Pair
import app.format.CompatUtils
import app.network2.DeviceInfoKey
import app.reflect2.ReflectionUtils
import com.google.android.gms.tasks.Task
import java.lang.reflect.InvocationTargetException
import suppliers.SupplierSet

/**
 * enabledTypes works as an allow-list only when it is non-null: null turns on every optional fact,
 * and an empty list turns all of them off. sources holds one nullable override per fact, and
 * context is used for the sticky battery intent, the system service lookup and the first
 * reflective call.
 */
class DeviceInfoCollector(
    val enabledTypes: List<DeviceInfoKey>?,
    val sources: SupplierSet,
    val context: Context
) {
    val shortDelayMs: Long = 1_000L
    val longDelayMs: Long = 10_000L

    /**
     * Wall-clock milliseconds at which collectNetworkInfo last started; it stays 0 until that
     * method runs once.
     */
    var networkTimestamp: Long = 0L
    /**
     * Wall-clock milliseconds at which collectDynamicInfo last started; it stays 0 until that
     * method runs once.
     */
    var batteryTimestamp: Long = 0L
    /**
     * Becomes true only on the last line of collectStaticInfo, so an exception thrown earlier in
     * that method leaves it false.
     */
    var collected = false
    val reflector = ReflectionUtils()
    /**
     * Output map shared by all three collectors; every stored value goes in through
     * CompatUtils.putIfNotEmpty under a built key string, so a later call that reaches the same
     * key lands on the same entry.
     */
    val values = HashMap<String, Any?>()

    /**
     * Reads battery state and level from one sticky intent, then gathers available memory,
     * available storage and portrait state, each gated separately by isEnabled.
     */
    fun collectDynamicInfo() {
        // The timestamp is taken before any isEnabled check, so it advances even when none of the
        // four dynamic facts is enabled.
        batteryTimestamp = System.currentTimeMillis()
        val needBatteryState = isEnabled(DeviceInfoKey.BATTERY_STATE)
        val needBatteryLevel = isEnabled(DeviceInfoKey.BATTERY_LEVEL)

        // Both battery facts share one intent read, so the intent is fetched once when either of
        // them is enabled and never when both are off.
        if (needBatteryState || needBatteryLevel) {
            // With a null receiver, registerReceiver returns the last sticky broadcast that
            // matches the filter, or null when there is none, and leaves nothing registered that
            // would later need unregistering.
            val intent = context.registerReceiver(
                null,
                IntentFilter(String(decodeQ(1223750860 - 714590895 + 50)).intern()),
            )
            // Stays null when there is no intent or when any of the three extras is missing; the
            // fallbacks below then receive a null pair.
            var batteryInfo: Pair<String?, Int>? = null
            if (intent != null) {
                val statusKey = CharArray(6)
                statusKey[0] = (0x4e51 xor 0x4e22).toChar()
                statusKey[1] = (statusKey[0].code xor 7).toChar()
                statusKey[4] = (statusKey[0].code xor 6).toChar()
                statusKey[2] = (statusKey[0].code xor 0x12).toChar()
                statusKey[5] = (statusKey[4].code xor 6).toChar()
                statusKey[3] = (statusKey[1].code xor 0).toChar()
                // getIntExtra returns -1 when the extra is absent, and -1 is the sentinel that the
                // check below rejects.
                val status = intent.getIntExtra(String(statusKey).intern(), -1)
                val levelKey = CharArray(5)
                levelKey[4] = (0x12a1 xor 0x12cd).toChar()
                levelKey[0] = (levelKey[4].code xor 0).toChar()
                levelKey[1] = (levelKey[0].code xor 9).toChar()
                levelKey[3] = (levelKey[1].code xor 0).toChar()
                levelKey[2] = (levelKey[0].code xor 0x1a).toChar()
                val level = intent.getIntExtra(String(levelKey).intern(), -1)
                val scaleKey = CharArray(5)
                // The two Long literals share their upper digits, so those bits cancel in the XOR,
                // and toInt then toChar keep only the low 16 bits.
                scaleKey[4] = (0xffff9c83 xor 0xffff9ce6).toInt().toChar()
                scaleKey[3] = (scaleKey[4].code xor 9).toChar()
                scaleKey[0] = (scaleKey[4].code xor 0x16).toChar()
                scaleKey[2] = (scaleKey[3].code xor 0xd).toChar()
                scaleKey[1] = (scaleKey[4].code xor 6).toChar()
                val scale = intent.getIntExtra(String(scaleKey).intern(), -1)
                // All three extras must be present; a missing scale in particular keeps the
                // division below from running.
                if (status != -1 && level != -1 && scale != -1) {
                    // BATTERY_STATUS_UNKNOWN maps to null, CHARGING and FULL each get their own
                    // string, and every other status code, including discharging and not charging,
                    // falls to the else branch.
                    val batteryStateValue = when (status) {
                        BatteryManager.BATTERY_STATUS_UNKNOWN -> null
                        BatteryManager.BATTERY_STATUS_CHARGING -> {
                            val chargingChars = CharArray(8)
                            chargingChars[1] = (0xffffc157 xor 0xffffc13f).toInt().toChar()
                            chargingChars[7] = (chargingChars[1].code xor 0xf).toChar()
                            chargingChars[4] = (chargingChars[1].code xor 0xf).toChar()
                            chargingChars[0] = (chargingChars[1].code xor 0xb).toChar()
                            chargingChars[6] = (chargingChars[7].code xor 9).toChar()
                            chargingChars[5] = (chargingChars[1].code xor 1).toChar()
                            chargingChars[3] = (chargingChars[1].code xor 0x1a).toChar()
                            chargingChars[2] = (chargingChars[4].code xor 6).toChar()
                            String(chargingChars).intern()
                        }
                        BatteryManager.BATTERY_STATUS_FULL -> {
                            val fullChars = CharArray(4)
                            fullChars[2] = (0x541b xor 0x5477).toChar()
                            fullChars[3] = (fullChars[2].code xor 0).toChar()
                            fullChars[0] = (fullChars[3].code xor 0xa).toChar()
                            fullChars[1] = (fullChars[0].code xor 0x13).toChar()
                            String(fullChars).intern()
                        }
                        else -> {
                            val otherChars = CharArray(9)
                            otherChars[1] = (0xfffffa40 xor 0xfffffa2e).toInt().toChar()
                            otherChars[0] = (otherChars[1].code xor 0x1b).toChar()
                            otherChars[3] = (otherChars[1].code xor 2).toChar()
                            otherChars[7] = (otherChars[1].code xor 0xb).toChar()
                            otherChars[2] = (otherChars[0].code xor 5).toChar()
                            otherChars[4] = (otherChars[7].code xor 0x10).toChar()
                            otherChars[5] = (otherChars[3].code xor 0xb).toChar()
                            otherChars[8] = (otherChars[1].code xor 0xa).toChar()
                            otherChars[6] = (otherChars[2].code xor 0x17).toChar()
                            String(otherChars).intern()
                        }
                    }
                    // Multiplying before the float division keeps precision, and toInt truncates
                    // toward zero: level 45 with scale 50 gives 4500 / 50 = 90, while level 1 with
                    // scale 3 gives 33.33, stored as 33.
                    val batteryLevelValue = ((level * 100).toFloat() / scale).toInt()
                    // The pair carries the state string, which may be null, and the percentage;
                    // the fallback lambdas pick their component out of it.
                    batteryInfo = Pair(batteryStateValue, batteryLevelValue)
                }
            }
            if (needBatteryState) {
                // A non-null sources.supplier14 replaces the intent-derived value completely;
                // otherwise the PairComponent lambda is called with batteryInfo, which may be
                // null.
                val state = invokeOrFallback(sources.supplier14, PairComponent(batteryInfo, 2))
                val stateKey = CharArray(12)
                stateKey[0] = (0x6930 xor 0x6952).toChar()
                stateKey[8] = (stateKey[0].code xor 0x16).toChar()
                stateKey[7] = (stateKey[8].code xor 0x27).toChar()
                stateKey[2] = (stateKey[8].code xor 0).toChar()
                stateKey[11] = (stateKey[8].code xor 0x11).toChar()
                stateKey[3] = (stateKey[8].code xor 0).toChar()
                stateKey[6] = (stateKey[11].code xor 0x1c).toChar()
                stateKey[9] = (stateKey[8].code xor 0x15).toChar()
                stateKey[10] = (stateKey[8].code xor 0).toChar()
                stateKey[5] = (stateKey[11].code xor 0x17).toChar()
                stateKey[4] = (stateKey[11].code xor 0).toChar()
                stateKey[1] = (stateKey[7].code xor 0x32).toChar()
                // The state key is assembled like the extra names above, slots out of order, with
                // each slot derived from an earlier one.
                CompatUtils.putIfNotEmpty(String(stateKey).intern(), state, values)
            }
            if (needBatteryLevel) {
                // The unchecked cast means a supplier that returns something other than Int or
                // null throws ClassCastException here.
                val levelValue = invokeOrFallback(sources.supplier13, PairComponent(batteryInfo, 3)) as Int?
                // Negative levels are not reported
                val checkedLevel = if (levelValue != null && levelValue >= 0) levelValue else null
                val levelValueKey = CharArray(12)
                levelValueKey[8] = (0xffffd3a5 xor 0xffffd3c0).toInt().toChar()
                levelValueKey[10] = (levelValueKey[8].code xor 0).toChar()
                levelValueKey[6] = (levelValueKey[8].code xor 0x1c).toChar()
                levelValueKey[1] = (levelValueKey[6].code xor 0x18).toChar()
                levelValueKey[4] = (levelValueKey[1].code xor 4).toChar()
                levelValueKey[5] = (levelValueKey[6].code xor 0xb).toChar()
                levelValueKey[2] = (levelValueKey[4].code xor 0x11).toChar()
                levelValueKey[3] = (levelValueKey[5].code xor 6).toChar()
                levelValueKey[9] = (levelValueKey[10].code xor 0x13).toChar()
                levelValueKey[11] = (levelValueKey[8].code xor 9).toChar()
                levelValueKey[7] = (levelValueKey[11].code xor 0x20).toChar()
                levelValueKey[0] = (levelValueKey[7].code xor 0x2e).toChar()
                CompatUtils.putIfNotEmpty(String(levelValueKey).intern(), checkedLevel, values)
            }
        }
        // Unlike the battery facts, each of the three checks below calls invokeOrFallback with a
        // fresh DeviceInfo fallback, and the integer argument differs per fact.
        if (isEnabled(DeviceInfoKey.SYSTEM_AVAILABLE_MEMORY)) {
            // The result is stored as returned, with no type or range check.
            val memory = invokeOrFallback(sources.supplier12, DeviceInfo(this, 0))
            val memoryKey = CharArray(21)
            memoryKey[5] = (0xffffc264 xor 0xffffc209).toInt().toChar()
            memoryKey[2] = (memoryKey[5].code xor 0x1e).toChar()
            memoryKey[9] = (memoryKey[5].code xor 4).toChar()
            memoryKey[13] = (memoryKey[2].code xor 0x1f).toChar()
            memoryKey[7] = (memoryKey[13].code xor 0x1a).toChar()
            memoryKey[18] = (memoryKey[2].code xor 0x1c).toChar()
            memoryKey[4] = (memoryKey[2].code xor 0x16).toChar()
            memoryKey[10] = (memoryKey[18].code xor 3).toChar()
            memoryKey[20] = (memoryKey[9].code xor 0x10).toChar()
            memoryKey[17] = (memoryKey[9].code xor 4).toChar()
            memoryKey[1] = (memoryKey[4].code xor 0x1c).toChar()
            memoryKey[8] = (memoryKey[2].code xor 0x12).toChar()
            memoryKey[0] = (memoryKey[18].code xor 0x1c).toChar()
            memoryKey[19] = (memoryKey[8].code xor 0x13).toChar()
            memoryKey[15] = (memoryKey[5].code xor 0x20).toChar()
            memoryKey[14] = (memoryKey[0].code xor 0x16).toChar()
            memoryKey[11] = (memoryKey[7].code xor 0x17).toChar()
            memoryKey[3] = (memoryKey[5].code xor 0x19).toChar()
            memoryKey[12] = (memoryKey[8].code xor 3).toChar()
            memoryKey[6] = (memoryKey[19].code xor 0x33).toChar()
            memoryKey[16] = (memoryKey[4].code xor 0).toChar()
            CompatUtils.putIfNotEmpty(String(memoryKey).intern(), memory, values)
        }
        // Same pattern as above: supplier9 wins when set, otherwise DeviceInfo with selector 1 is
        // called.
        if (isEnabled(DeviceInfoKey.AVAILABLE_STORAGE)) {
            val storage = invokeOrFallback(sources.supplier9, DeviceInfo(this, 1))
            val storageKey = CharArray(16)
            storageKey[14] = (0x22cf xor 0x22a8).toChar()
            storageKey[12] = (storageKey[14].code xor 0x15).toChar()
            storageKey[15] = (storageKey[14].code xor 2).toChar()
            storageKey[10] = (storageKey[12].code xor 6).toChar()
            storageKey[7] = (storageKey[10].code xor 0x18).toChar()
            storageKey[1] = (storageKey[10].code xor 2).toChar()
            storageKey[9] = (storageKey[14].code xor 0x34).toChar()
            storageKey[6] = (storageKey[15].code xor 7).toChar()
            storageKey[2] = (storageKey[10].code xor 0x15).toChar()
            storageKey[8] = (storageKey[10].code xor 0x11).toChar()
            storageKey[3] = (storageKey[7].code xor 5).toChar()
            storageKey[4] = (storageKey[1].code xor 0x1a).toChar()
            storageKey[5] = (storageKey[8].code xor 4).toChar()
            storageKey[0] = (storageKey[8].code xor 4).toChar()
            storageKey[13] = (storageKey[8].code xor 4).toChar()
            storageKey[11] = (storageKey[13].code xor 0xe).toChar()
            CompatUtils.putIfNotEmpty(String(storageKey).intern(), storage, values)
        }
        // Same pattern: supplier15 wins when set, otherwise DeviceInfo with selector 2 is called.
        if (isEnabled(DeviceInfoKey.IS_PORTRAIT)) {
            val portrait = invokeOrFallback(sources.supplier15, DeviceInfo(this, 2))
            val portraitKey = CharArray(10)
            portraitKey[1] = (0x985 xor 0x9f6).toChar()
            portraitKey[7] = (portraitKey[1].code xor 0x12).toChar()
            portraitKey[2] = (portraitKey[1].code xor 0x23).toChar()
            portraitKey[5] = (portraitKey[7].code xor 0x15).toChar()
            portraitKey[3] = (portraitKey[1].code xor 0x1c).toChar()
            portraitKey[8] = (portraitKey[7].code xor 8).toChar()
            portraitKey[4] = (portraitKey[7].code xor 0x13).toChar()
            portraitKey[0] = (portraitKey[8].code xor 0).toChar()
            portraitKey[6] = (portraitKey[3].code xor 0x1d).toChar()
            portraitKey[9] = (portraitKey[6].code xor 6).toChar()
            CompatUtils.putIfNotEmpty(String(portraitKey).intern(), portrait, values)
        }
    }

    /**
     * Reads the active network once, then derives network type and technology from it through
     * separate fallbacks, so both values describe the same snapshot.
     */
    fun collectNetworkInfo() {
        // Stamped before the isEnabled checks, so the timestamp moves even when neither network
        // fact is enabled.
        networkTimestamp = System.currentTimeMillis()
        val needNetworkType = isEnabled(DeviceInfoKey.NETWORK_TYPE)
        val needNetworkTech = isEnabled(DeviceInfoKey.NETWORK_TECHNOLOGY)
        if (needNetworkType || needNetworkTech) {
            // The system service name is assembled at run time from XOR steps, in the same way as
            // the map keys.
            val serviceName = CharArray(12)
            serviceName[9] = (0xffff84fe xor 0xffff8497).toInt().toChar()
            serviceName[3] = (serviceName[9].code xor 7).toChar()
            serviceName[10] = (serviceName[9].code xor 0x1d).toChar()
            serviceName[6] = (serviceName[9].code xor 0x1d).toChar()
            serviceName[2] = (serviceName[9].code xor 7).toChar()
            serviceName[11] = (serviceName[2].code xor 0x17).toChar()
            serviceName[1] = (serviceName[9].code xor 6).toChar()
            serviceName[4] = (serviceName[9].code xor 0xc).toChar()
            serviceName[0] = (serviceName[4].code xor 6).toChar()
            serviceName[7] = (serviceName[2].code xor 7).toChar()
            serviceName[8] = (serviceName[4].code xor 0x13).toChar()
            serviceName[5] = (serviceName[0].code xor 0).toChar()
            // The safe cast turns a null service or an object of another type into a null manager
            // instead of throwing.
            val connectivityManager =
                context.getSystemService(String(serviceName).intern()) as? ConnectivityManager
            // Only a connected network is kept; an inactive, disconnected or unavailable network
            // leaves this null for both fallbacks.
            var networkInfo: NetworkInfo? = null
            try {
                // Reading activeNetworkInfo can raise SecurityException on Android when the app
                // lacks the network-state permission; the catch below absorbs it and leaves
                // networkInfo null.
                val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    networkInfo = activeNetworkInfo
                }
            } catch (e: SecurityException) {
                // The log tag is a single character built from one XOR.
                val logTag = String(charArrayOf((0xffffb8b6 xor 0xffffb8de).toInt().toChar())).intern()
                val logFormat = CharArray(42)
                logFormat[20] = (0xffffabc3 xor 0xffffaba6).toInt().toChar()
                logFormat[7] = (logFormat[20].code xor 0x1c).toChar()
                logFormat[29] = (logFormat[20].code xor 0x11).toChar()
                logFormat[12] = (logFormat[7].code xor 0x1c).toChar()
                logFormat[30] = (logFormat[7].code xor 0xe).toChar()
                logFormat[41] = (logFormat[12].code xor 0x16).toChar()
                logFormat[37] = (logFormat[30].code xor 0x18).toChar()
                logFormat[1] = (logFormat[12].code xor 0).toChar()
                logFormat[36] = (logFormat[1].code xor 3).toChar()
                logFormat[6] = (logFormat[12].code xor 0x11).toChar()
                logFormat[19] = (logFormat[36].code xor 1).toChar()
                logFormat[31] = (logFormat[1].code xor 0xa).toChar()
                logFormat[23] = (logFormat[29].code xor 0x1d).toChar()
                logFormat[27] = (logFormat[20].code xor 0x2b).toChar()
                logFormat[9] = (logFormat[1].code xor 0).toChar()
                logFormat[21] = (logFormat[37].code xor 0x1b).toChar()
                logFormat[26] = (logFormat[1].code xor 0x45).toChar()
                logFormat[28] = (logFormat[6].code xor 0x11).toChar()
                logFormat[2] = (logFormat[29].code xor 0x17).toChar()
                logFormat[16] = (logFormat[21].code xor 0x1b).toChar()
                logFormat[32] = (logFormat[23].code xor 0x1b).toChar()
                logFormat[15] = (logFormat[32].code xor 0x1b).toChar()
                logFormat[38] = (logFormat[23].code xor 0x53).toChar()
                logFormat[4] = (logFormat[27].code xor 0x3c).toChar()
                logFormat[13] = (logFormat[41].code xor 3).toChar()
                logFormat[11] = (logFormat[20].code xor 6).toChar()
                logFormat[0] = (logFormat[1].code xor 0x36).toChar()
                logFormat[14] = (logFormat[27].code xor 0x3a).toChar()
                logFormat[39] = (logFormat[9].code xor 0x45).toChar()
                logFormat[25] = (logFormat[29].code xor 0x13).toChar()
                logFormat[40] = (logFormat[0].code xor 0x76).toChar()
                logFormat[17] = (logFormat[25].code xor 9).toChar()
                logFormat[5] = (logFormat[21].code xor 0x1d).toChar()
                logFormat[34] = (logFormat[25].code xor 0x2e).toChar()
                logFormat[24] = (logFormat[17].code xor 0).toChar()
                logFormat[22] = (logFormat[13].code xor 4).toChar()
                logFormat[3] = (logFormat[20].code xor 0x10).toChar()
                logFormat[8] = (logFormat[12].code xor 0x45).toChar()
                logFormat[10] = (logFormat[40].code xor 0x5d).toChar()
                logFormat[35] = (logFormat[4].code xor 0x1c).toChar()
                logFormat[33] = (logFormat[23].code xor 2).toChar()
                logFormat[18] = (logFormat[15].code xor 0x49).toChar()
                // The debug message takes e.toString() as an argument alongside the built format
                // string, and collection then carries on with a null networkInfo.
                AppLog.logDebug(logTag, String(logFormat).intern(), e.toString())
            }
            if (needNetworkType) {
                // The lookup lambda gets the possibly-null networkInfo and selector 0; a non-null
                // supplier6 replaces it entirely.
                val networkType = invokeOrFallback(sources.supplier6, NetworkTypeLookup(this, networkInfo, 0))
                val typeKey = CharArray(11)
                typeKey[7] = (0xffffcb74 xor 0xffffcb20).toInt().toChar()
                typeKey[5] = (typeKey[7].code xor 0x26).toChar()
                typeKey[8] = (typeKey[7].code xor 0x2d).toChar()
                typeKey[3] = (typeKey[8].code xor 0xe).toChar()
                typeKey[2] = (typeKey[3].code xor 3).toChar()
                typeKey[4] = (typeKey[8].code xor 0x16).toChar()
                typeKey[1] = (typeKey[3].code xor 0x12).toChar()
                typeKey[10] = (typeKey[3].code xor 0x12).toChar()
                typeKey[6] = (typeKey[2].code xor 0x1f).toChar()
                typeKey[0] = (typeKey[7].code xor 0x3a).toChar()
                typeKey[9] = (typeKey[7].code xor 0x24).toChar()
                CompatUtils.putIfNotEmpty(String(typeKey).intern(), networkType, values)
            }
            if (needNetworkTech) {
                // Same snapshot, selector 1; a non-null supplier7 replaces it entirely.
                val networkTech = invokeOrFallback(sources.supplier7, NetworkTypeLookup(this, networkInfo, 1))
                val techKey = CharArray(17)
                techKey[8] = (0xffff9337 xor 0xffff9352).toInt().toChar()
                techKey[7] = (techKey[8].code xor 0x31).toChar()
                techKey[13] = (techKey[8].code xor 9).toChar()
                techKey[14] = (techKey[13].code xor 3).toChar()
                techKey[10] = (techKey[13].code xor 4).toChar()
                techKey[6] = (techKey[7].code xor 0x3f).toChar()
                techKey[0] = (techKey[8].code xor 0xb).toChar()
                techKey[4] = (techKey[13].code xor 3).toChar()
                techKey[12] = (techKey[14].code xor 0).toChar()
                techKey[1] = (techKey[14].code xor 0xa).toChar()
                techKey[5] = (techKey[13].code xor 0x1e).toChar()
                techKey[16] = (techKey[8].code xor 0x1c).toChar()
                techKey[9] = (techKey[16].code xor 0x1a).toChar()
                techKey[11] = (techKey[9].code xor 0xd).toChar()
                techKey[15] = (techKey[12].code xor 8).toChar()
                techKey[3] = (techKey[1].code xor 0x12).toChar()
                techKey[2] = (techKey[1].code xor 0x11).toChar()
                CompatUtils.putIfNotEmpty(String(techKey).intern(), networkTech, values)
            }
        }
    }

    /**
     * Collects four facts unconditionally, then the optional ones, and finally resolves the app
     * set ID and its scope, either from suppliers or through a reflective chain, before setting
     * collected.
     */
    fun collectStaticInfo() {
        // These first four facts skip isEnabled, so an empty enabledTypes list still stores them.
        val value1 = invokeOrFallback(sources.supplier1, DeviceInfo(this, 5))
        // Each key comes from a private decode helper whose seed is an integer expression worked
        // out at the call site; the helper returns a new array, and intern makes equal strings
        // share one pooled instance.
        CompatUtils.putIfNotEmpty(String(decodeJ((0x8e35885 xor 0x3e7bd764) - 65)).intern(), value1, values)
        val value2 = invokeOrFallback(sources.supplier2, DeviceInfo(this, 6))
        CompatUtils.putIfNotEmpty(String(decodeUpperB(858317466 - -480753993 - 12)).intern(), value2, values)
        val value3 = invokeOrFallback(sources.supplier4, DeviceInfo(this, 7))
        CompatUtils.putIfNotEmpty(String(decodeA((-74 - 1151355964) xor 0x91d63dad.toInt())).intern(), value3, values)
        val value4 = invokeOrFallback(sources.supplier3, DeviceInfo(this, 8))
        CompatUtils.putIfNotEmpty(String(decodeL((0x622b93a3 xor 0x50b7913b) + 91)).intern(), value4, values)
        // Each optional fact from here on follows one shape: check isEnabled, call
        // invokeOrFallback with a DeviceInfo selector, and store the result under its built key.
        if (isEnabled(DeviceInfoKey.CARRIER)) {
            val value5 = invokeOrFallback(sources.supplier5, DeviceInfo(this, 9))
            CompatUtils.putIfNotEmpty(String(decodeX(224824950 + 1572921564 + 112)).intern(), value5, values)
        }
        if (isEnabled(DeviceInfoKey.PHYSICAL_MEMORY)) {
            val value6 = invokeOrFallback(sources.supplier11, DeviceInfo(this, 10))
            CompatUtils.putIfNotEmpty(String(decodeUpperD(14850959 - -1334693488 + 119)).intern(), value6, values)
        }
        if (isEnabled(DeviceInfoKey.TOTAL_STORAGE)) {
            val value7 = invokeOrFallback(sources.supplier10, DeviceInfo(this, 11))
            CompatUtils.putIfNotEmpty(String(decodeF(1272791176 - 142344311 - 83)).intern(), value7, values)
        }
        if (isEnabled(DeviceInfoKey.RESOLUTION)) {
            val value8 = invokeOrFallback(sources.supplier16, DeviceInfo(this, 12))
            CompatUtils.putIfNotEmpty(String(decodeS(1796643991 - 1688147289 - 91)).intern(), value8, values)
        }
        if (isEnabled(DeviceInfoKey.SCALE)) {
            val value9 = invokeOrFallback(sources.supplier17, DeviceInfo(this, 13))
            CompatUtils.putIfNotEmpty(String(decodeN(176112006 - -1052748941 - 78)).intern(), value9, values)
        }
        if (isEnabled(DeviceInfoKey.LANGUAGE)) {
            // The cast expects a String or null from either the supplier or the fallback; any
            // other type throws ClassCastException.
            var langCode = invokeOrFallback(sources.supplier18, DeviceInfo(this, 3)) as String?
            if (langCode != null) {
                // take(8) keeps at most the first eight characters: a 12-character tag is cut to
                // 8, while a 5-character tag passes through unchanged.
                langCode = langCode.take(8)
            }
            CompatUtils.putIfNotEmpty(String(decodeM(1982351170 - 1769294330 + 88)).intern(), langCode, values)
        }
        if (isEnabled(DeviceInfoKey.ANDROID_IDFA)) {
            val value11 = invokeOrFallback(sources.supplier8, DeviceInfo(this, 4))
            CompatUtils.putIfNotEmpty(String(decodeI((0x6b092eed xor 0x613f951) - 36)).intern(), value11, values)
        }
        // Both app-set facts are resolved together because they come from one lookup and end up in
        // one pair.
        val needAppSetId = isEnabled(DeviceInfoKey.APP_SET_ID)
        val needAppSetIdScope = isEnabled(DeviceInfoKey.APP_SET_ID_SCOPE)
        // Runs when either app-set fact is enabled; with both disabled, neither the suppliers nor
        // the reflection path is touched.
        if (needAppSetId || needAppSetIdScope) {
            // This local holds supplier19, the override for the ID itself; supplier20 is the
            // override for the scope.
            val supplier12 = sources.supplier19
            // Both keys are built once here so that both branches below store under the same
            // strings.
            val keyScope = String(decodeU((0x99b0e53 xor 0x6991ae1b) + 84)).intern()
            val keyId = String(decodeUpperC(538143112 - 310059995 - 28)).intern()
            // Only when both overrides are set are they invoked directly; if just one is set, the
            // reflection branch runs and invokeOrFallback still picks that one up.
            if (supplier12 != null && sources.supplier20 != null) {
                if (needAppSetId) {
                    CompatUtils.putIfNotEmpty(
                        keyId,
                        supplier12.invoke() as String?,
                        values
                    )
                }
                if (needAppSetIdScope) {
                    // sources.supplier20 is read again into a local so the call site can use a
                    // null check instead of a forced call.
                    val cb = sources.supplier20
                    CompatUtils.putIfNotEmpty(
                        keyScope,
                        if (cb != null) cb.invoke() as String? else null,
                        values
                    )
                }
            } else {
                // The tag is a single character, used for the three verbose messages in the catch
                // blocks below.
                val logTag = String(decodeD(1501576848 + 664637 + 28)).intern()
                // Stays null when reflection is skipped on the main thread, when any step returns
                // null, or when any step throws.
                var appSetIdInfo: Pair<String?, String>? = null
                // Reflection must not block the main thread
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    try {
                        // First step of a four-call chain: a static method, found by class and
                        // method name, is called with the context. Each later step runs only when
                        // the previous one returned non-null.
                        val resultClass = ReflectionUtils.invokeStatic(
                            String(decodeR((0x7ea4a790 xor 0x164ba942) + 3)).intern(),
                            String(decodeUpperA(322960372 - -1207694773 + 2)).intern(),
                            arrayOf(context),
                            *arrayOf(
                                Context::class.java
                            )
                        )
                        if (resultClass != null) {
                            // An instance method on the first result yields the object that is
                            // passed on as a Task.
                            val task = ReflectionUtils.invokeInstance(
                                resultClass,
                                String(decodeG((-98 - 147771817) xor 0x8efafc55.toInt())).intern()
                            )
                            if (task != null) {
                                // A static method that declares a Task parameter is called with
                                // that object; its result is the object queried for the two values
                                // below.
                                val appSetIdClient = ReflectionUtils.invokeStatic(
                                    String(decodeV(1420775465 - 828070056 - 46)).intern(),
                                    String(decodeK(1246017749 - -347438415 - 15)).intern(),
                                    arrayOf(task),
                                    *arrayOf(
                                        Task::class.java
                                    )
                                )
                                if (appSetIdClient != null) {
                                    // The first instance call yields the value that becomes the
                                    // first pair component, the one the ID fallback reads with
                                    // index 0.
                                    val result = ReflectionUtils.invokeInstance(
                                        appSetIdClient,
                                        String(decodeH(972645337 - 276825573 - 20)).intern()
                                    )
                                    if (result != null) {
                                        // A second instance call on the same object yields an
                                        // integer that selects the scope string.
                                        val scopeValue = ReflectionUtils.invokeInstance(
                                            appSetIdClient,
                                            String(decodeT((75 - 511821213) xor 0xb48f2be6.toInt())).intern()
                                        )
                                        if (scopeValue != null) {
                                            val scopeString = result as String?
                                            val scopeKey = scopeValue as Int?
                                            val actualScope = if (scopeKey == 1) {
                                                String(decodeB((0x2afdc057 xor 0x7e064fe8) - 74)).intern()
                                            } else {
                                                String(decodeUpperE((91 - 1074573085) xor 0x8c1a2405.toInt())).intern()
                                            }
                                            // The pair is built only after both instance calls
                                            // have returned non-null.
                                            appSetIdInfo = Pair(scopeString, actualScope)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: ClassNotFoundException) {
                        // Each catch logs its own built message at verbose level and clears the
                        // pair; the specific exception types come before Exception so that each
                        // keeps its own message.
                        AppLog.logVerbose(
                            logTag,
                            String(decodeP(902534492 - -672380231 - 62)).intern()
                        )
                        appSetIdInfo = null
                    } catch (e: InvocationTargetException) {
                        // InvocationTargetException wraps an exception thrown inside a
                        // reflectively called method; it gets its own message.
                        AppLog.logVerbose(
                            logTag,
                            String(decodeZ((0x5c35ad84 xor 0x4c35b432) - 114)).intern()
                        )
                        appSetIdInfo = null
                    } catch (e: Exception) {
                        // Any other exception, including ClassCastException from the casts above,
                        // ends up here.
                        AppLog.logVerbose(
                            logTag,
                            String(decodeY((0x96fbefa xor 0x7ad0a89a) + 79)).intern()
                        )
                        appSetIdInfo = null
                    }
                }
                if (needAppSetId) {
                    // A null appSetIdInfo still reaches the PairComponent fallback, which then has
                    // to deal with the missing pair; a non-null supplier19 bypasses the pair.
                    CompatUtils.putIfNotEmpty(
                        keyId,
                        invokeOrFallback(sources.supplier19, PairComponent(appSetIdInfo, 0)) as String?,
                        values
                    )
                }
                if (needAppSetIdScope) {
                    // Reads component 1, the scope string chosen above, unless supplier20 is set.
                    CompatUtils.putIfNotEmpty(
                        keyScope,
                        invokeOrFallback(sources.supplier20, PairComponent(appSetIdInfo, 1)) as String?,
                        values
                    )
                }
            }
        }
        // Set only after every step above has returned; the early network and battery collectors
        // do not affect it.
        collected = true
    }

    /**
     * A null enabledTypes enables every key; otherwise only keys in the list pass, so an empty
     * list disables every gated fact.
     */
    fun isEnabled(key: DeviceInfoKey): Boolean {
        return enabledTypes?.contains(key) ?: true
    }

    /**
     * Builds the 37-char filter action used by collectDynamicInfo. Slot 36 is 0x2a0b XOR seed,
     * truncated to 16 bits by toChar; every other slot XORs a slot set earlier, so each char
     * equals that root XOR a fixed mask. Changing the seed by XOR 1 therefore changes all 37 chars
     * by XOR 1.
     */
    private fun decodeQ(seed: Int): CharArray {
        val data = CharArray(37)
        // This root line must come first, because every later assignment reads from a slot that
        // was set before it.
        data[36] = (0x2a0b xor seed).toChar()
        data[31] = (data[36].code xor 0xc).toChar()
        data[14] = (data[31].code xor 0x66).toChar()
        data[0] = (data[14].code xor 0x4f).toChar()
        data[32] = (data[0].code xor 0x20).toChar()
        data[33] = (data[32].code xor 0xf).toChar()
        data[23] = (data[36].code xor 5).toChar()
        data[5] = (data[32].code xor 0x28).toChar()
        data[6] = (data[23].code xor 0x25).toChar()
        data[8] = (data[0].code xor 8).toChar()
        data[1] = (data[5].code xor 7).toChar()
        data[11] = (data[33].code xor 0x2b).toChar()
        data[17] = (data[23].code xor 0x35).toChar()
        data[27] = (data[5].code xor 0x3b).toChar()
        data[3] = (data[5].code xor 0x1b).toChar()
        data[35] = (data[31].code xor 0xd).toChar()
        data[26] = (data[17].code xor 0x31).toChar()
        data[16] = (data[0].code xor 2).toChar()
        data[10] = (data[36].code xor 0x30).toChar()
        data[29] = (data[5].code xor 0x36).toChar()
        data[4] = (data[3].code xor 0x1d).toChar()
        data[20] = (data[33].code xor 0x20).toChar()
        data[22] = (data[20].code xor 0x2c).toChar()
        data[9] = (data[27].code xor 0x3c).toChar()
        data[15] = (data[5].code xor 8).toChar()
        data[30] = (data[27].code xor 0x11).toChar()
        data[7] = (data[1].code xor 0x40).toChar()
        data[24] = (data[15].code xor 0x35).toChar()
        data[34] = (data[22].code xor 5).toChar()
        data[2] = (data[11].code xor 1).toChar()
        data[19] = (data[6].code xor 0xb).toChar()
        data[25] = (data[14].code xor 0x7a).toChar()
        data[12] = (data[1].code xor 0).toChar()
        data[21] = (data[3].code xor 0x5c).toChar()
        data[18] = (data[15].code xor 8).toChar()
        data[28] = (data[34].code xor 0x1e).toChar()
        data[13] = (data[12].code xor 0x1a).toChar()
        return data
    }

    /**
     * Builds the 36-char class name for the first static reflective call. It follows the same
     * scheme: one root slot from a constant XOR seed, and every other slot an XOR of an earlier
     * slot, so the order of the lines matters.
     */
    private fun decodeR(seed: Int): CharArray {
        val data = CharArray(36)
        data[20] = (0xeb8 xor seed).toChar()
        data[31] = (data[20].code xor 0x1d).toChar()
        data[10] = (data[20].code xor 0x43).toChar()
        data[11] = (data[10].code xor 0x4f).toChar()
        data[17] = (data[20].code xor 9).toChar()
        data[23] = (data[31].code xor 0x11).toChar()
        data[21] = (data[31].code xor 3).toChar()
        data[7] = (data[11].code xor 6).toChar()
        data[3] = (data[11].code xor 0x4f).toChar()
        data[9] = (data[20].code xor 8).toChar()
        data[26] = (data[9].code xor 0x16).toChar()
        data[13] = (data[10].code xor 0x4a).toChar()
        data[35] = (data[10].code xor 0x5a).toChar()
        data[8] = (data[20].code xor 1).toChar()
        data[25] = (data[35].code xor 4).toChar()
        data[19] = (data[13].code xor 3).toChar()
        data[22] = (data[26].code xor 0x5d).toChar()
        data[14] = (data[26].code xor 1).toChar()
        data[1] = (data[19].code xor 8).toChar()
        data[33] = (data[20].code xor 0x3e).toChar()
        data[30] = (data[19].code xor 0x26).toChar()
        data[0] = (data[21].code xor 0x10).toChar()
        data[18] = (data[23].code xor 0x4f).toChar()
        data[29] = (data[7].code xor 0x49).toChar()
        data[24] = (data[33].code xor 0x23).toChar()
        data[15] = (data[19].code xor 8).toChar()
        data[16] = (data[23].code xor 8).toChar()
        data[34] = (data[35].code xor 0x11).toChar()
        data[32] = (data[9].code xor 0x15).toChar()
        data[12] = (data[25].code xor 0x1e).toChar()
        data[5] = (data[23].code xor 0xe).toChar()
        data[28] = (data[9].code xor 0x11).toChar()
        data[4] = (data[30].code xor 0x26).toChar()
        data[2] = (data[26].code xor 0x1e).toChar()
        data[27] = (data[7].code xor 2).toChar()
        data[6] = (data[3].code xor 0x41).toChar()
        return data
    }

    /**
     * Builds the 46-char verbose message logged on ClassNotFoundException. Slot 30 is the root,
     * and all other chars are fixed XOR masks of it, some reached through intermediate slots.
     */
    private fun decodeP(seed: Int): CharArray {
        val data = CharArray(46)
        data[30] = (0x4a17 xor seed).toChar()
        data[11] = (data[30].code xor 0).toChar()
        data[10] = (data[30].code xor 0).toChar()
        data[44] = (data[30].code xor 0x1c).toChar()
        data[3] = (data[30].code xor 0x21).toChar()
        data[24] = (data[30].code xor 0x1e).toChar()
        data[0] = (data[3].code xor 0x12).toChar()
        data[6] = (data[24].code xor 0x25).toChar()
        data[38] = (data[30].code xor 0x1d).toChar()
        data[27] = (data[10].code xor 0x52).toChar()
        data[29] = (data[11].code xor 0x17).toChar()
        data[25] = (data[24].code xor 0xd).toChar()
        data[34] = (data[27].code xor 0x45).toChar()
        data[5] = (data[29].code xor 0x11).toChar()
        data[22] = (data[30].code xor 0x52).toChar()
        data[16] = (data[27].code xor 0x67).toChar()
        data[4] = (data[22].code xor 0x45).toChar()
        data[36] = (data[38].code xor 0x4f).toChar()
        data[23] = (data[16].code xor 0x17).toChar()
        data[45] = (data[0].code xor 0x25).toChar()
        data[28] = (data[30].code xor 0x21).toChar()
        data[21] = (data[11].code xor 0x17).toChar()
        data[35] = (data[21].code xor 0x16).toChar()
        data[7] = (data[5].code xor 0x30).toChar()
        data[15] = (data[36].code xor 0).toChar()
        data[1] = (data[45].code xor 0x14).toChar()
        data[42] = (data[35].code xor 0x1c).toChar()
        data[18] = (data[45].code xor 0xb).toChar()
        data[17] = (data[36].code xor 0x4f).toChar()
        data[40] = (data[10].code xor 0x52).toChar()
        data[39] = (data[38].code xor 0x1b).toChar()
        data[19] = (data[27].code xor 0x47).toChar()
        data[8] = (data[11].code xor 0x52).toChar()
        data[26] = (data[36].code xor 0x59).toChar()
        data[2] = (data[10].code xor 2).toChar()
        data[41] = (data[2].code xor 0x16).toChar()
        data[32] = (data[24].code xor 5).toChar()
        data[14] = (data[22].code xor 0x1a).toChar()
        data[31] = (data[8].code xor 0x56).toChar()
        data[12] = (data[38].code xor 0).toChar()
        data[13] = (data[39].code xor 6).toChar()
        data[9] = (data[21].code xor 0).toChar()
        data[33] = (data[44].code xor 0xd).toChar()
        data[20] = (data[13].code xor 0x1e).toChar()
        data[37] = (data[34].code xor 0xb).toChar()
        data[43] = (data[9].code xor 0x10).toChar()
        return data
    }

    /**
     * Builds the 50-char verbose message logged on InvocationTargetException. Slot 1 is the root;
     * each later slot reads only slots assigned above it.
     */
    private fun decodeZ(seed: Int): CharArray {
        val data = CharArray(50)
        data[1] = (0x1934 xor seed).toChar()
        data[7] = (data[1].code xor 0x34).toChar()
        data[35] = (data[7].code xor 0x37).toChar()
        data[10] = (data[1].code xor 2).toChar()
        data[3] = (data[1].code xor 0x23).toChar()
        data[49] = (data[1].code xor 0x15).toChar()
        data[41] = (data[7].code xor 0x25).toChar()
        data[18] = (data[35].code xor 0x1c).toChar()
        data[20] = (data[35].code xor 0x1f).toChar()
        data[38] = (data[18].code xor 0).toChar()
        data[44] = (data[38].code xor 6).toChar()
        data[14] = (data[44].code xor 0x53).toChar()
        data[29] = (data[10].code xor 0x17).toChar()
        data[37] = (data[35].code xor 0x1d).toChar()
        data[33] = (data[10].code xor 0x11).toChar()
        data[27] = (data[37].code xor 0x4e).toChar()
        data[22] = (data[27].code xor 0).toChar()
        data[2] = (data[49].code xor 0x15).toChar()
        data[30] = (data[38].code xor 0x1d).toChar()
        data[48] = (data[10].code xor 0x1e).toChar()
        data[13] = (data[1].code xor 2).toChar()
        data[15] = (data[41].code xor 0x41).toChar()
        data[19] = (data[38].code xor 8).toChar()
        data[9] = (data[48].code xor 9).toChar()
        data[40] = (data[27].code xor 0).toChar()
        data[47] = (data[37].code xor 0xc).toChar()
        data[46] = (data[2].code xor 0x11).toChar()
        data[25] = (data[19].code xor 6).toChar()
        data[8] = (data[25].code xor 0x41).toChar()
        data[16] = (data[10].code xor 0x35).toChar()
        data[32] = (data[16].code xor 0x2e).toChar()
        data[39] = (data[41].code xor 0x15).toChar()
        data[0] = (data[44].code xor 0x28).toChar()
        data[43] = (data[13].code xor 0x13).toChar()
        data[4] = (data[40].code xor 0x45).toChar()
        data[5] = (data[35].code xor 7).toChar()
        data[31] = (data[41].code xor 0x17).toChar()
        data[45] = (data[0].code xor 0x2d).toChar()
        data[42] = (data[32].code xor 0x1f).toChar()
        data[11] = (data[49].code xor 0x17).toChar()
        data[36] = (data[33].code xor 0x43).toChar()
        data[6] = (data[36].code xor 0x69).toChar()
        data[34] = (data[27].code xor 0x45).toChar()
        data[28] = (data[31].code xor 0x25).toChar()
        data[12] = (data[6].code xor 0x26).toChar()
        data[26] = (data[48].code xor 0x15).toChar()
        data[21] = (data[46].code xor 4).toChar()
        data[24] = (data[22].code xor 0x4c).toChar()
        data[23] = (data[19].code xor 0x37).toChar()
        data[17] = (data[32].code xor 6).toChar()
        return data
    }

    /**
     * Builds the 9-char method name for the first static call. The Long literal needs toInt before
     * it can be XORed with the Int seed, and toChar then drops everything above 16 bits.
     */
    private fun decodeUpperA(seed: Int): CharArray {
        val data = CharArray(9)
        data[6] = (0xfffff1ce.toInt() xor seed).toChar()
        data[3] = (data[6].code xor 0x26).toChar()
        data[7] = (data[3].code xor 0x2d).toChar()
        data[1] = (data[3].code xor 0x26).toChar()
        data[0] = (data[7].code xor 9).toChar()
        data[5] = (data[6].code xor 0xc).toChar()
        data[2] = (data[1].code xor 0x11).toChar()
        data[4] = (data[3].code xor 0x2f).toChar()
        data[8] = (data[4].code xor 0x18).toChar()
        return data
    }

    /**
     * Builds the 3-char scope string used when the reflected scope integer is 1. Slot 2 is the
     * root, slot 0 derives from it, and slot 1 derives from slot 0.
     */
    private fun decodeB(seed: Int): CharArray {
        val data = CharArray(3)
        data[2] = (0xffff8f05.toInt() xor seed).toChar()
        data[0] = (data[2].code xor 0x11).toChar()
        data[1] = (data[0].code xor 0x11).toChar()
        return data
    }

    /**
     * Builds the 5-char instance method name whose result becomes the first component of the
     * app-set pair.
     */
    private fun decodeH(seed: Int): CharArray {
        val data = CharArray(5)
        data[3] = (0x5da9 xor seed).toChar()
        data[2] = (data[3].code xor 0x3d).toChar()
        data[4] = (data[2].code xor 0x10).toChar()
        data[1] = (data[4].code xor 1).toChar()
        data[0] = (data[2].code xor 0x13).toChar()
        return data
    }

    /**
     * Builds the 56-char verbose message for the generic Exception catch. Slot 50 is the root, and
     * the other 55 slots chain from it in the order shown.
     */
    private fun decodeY(seed: Int): CharArray {
        val data = CharArray(56)
        data[50] = (0x16dd xor seed).toChar()
        data[16] = (data[50].code xor 0x11).toChar()
        data[39] = (data[50].code xor 0x15).toChar()
        data[48] = (data[50].code xor 0x21).toChar()
        data[51] = (data[39].code xor 0x11).toChar()
        data[8] = (data[50].code xor 0x52).toChar()
        data[55] = (data[16].code xor 0x10).toChar()
        data[7] = (data[16].code xor 0x27).toChar()
        data[28] = (data[16].code xor 0xd).toChar()
        data[13] = (data[48].code xor 0x21).toChar()
        data[41] = (data[7].code xor 0x21).toChar()
        data[2] = (data[7].code xor 0x34).toChar()
        data[3] = (data[55].code xor 0x20).toChar()
        data[47] = (data[8].code xor 0).toChar()
        data[44] = (data[8].code xor 0x4c).toChar()
        data[36] = (data[50].code xor 0x35).toChar()
        data[12] = (data[41].code xor 0xa).toChar()
        data[45] = (data[50].code xor 0x13).toChar()
        data[53] = (data[47].code xor 0x43).toChar()
        data[38] = (data[53].code xor 0xc).toChar()
        data[27] = (data[48].code xor 0x3d).toChar()
        data[34] = (data[13].code xor 0x1d).toChar()
        data[25] = (data[41].code xor 6).toChar()
        data[17] = (data[48].code xor 0x3c).toChar()
        data[32] = (data[17].code xor 0x4f).toChar()
        data[0] = (data[8].code xor 0x61).toChar()
        data[29] = (data[53].code xor 6).toChar()
        data[43] = (data[36].code xor 0x17).toChar()
        data[19] = (data[8].code xor 0x4c).toChar()
        data[15] = (data[38].code xor 0x4f).toChar()
        data[23] = (data[51].code xor 2).toChar()
        data[26] = (data[25].code xor 0xc).toChar()
        data[52] = (data[13].code xor 0x1b).toChar()
        data[54] = (data[2].code xor 0x15).toChar()
        data[5] = (data[26].code xor 0x1b).toChar()
        data[22] = (data[29].code xor 0x42).toChar()
        data[49] = (data[47].code xor 0x45).toChar()
        data[11] = (data[51].code xor 4).toChar()
        data[40] = (data[16].code xor 0xf).toChar()
        data[46] = (data[41].code xor 0x1c).toChar()
        data[9] = (data[39].code xor 2).toChar()
        data[6] = (data[19].code xor 0x25).toChar()
        data[35] = (data[2].code xor 0x50).toChar()
        data[30] = (data[43].code xor 0x33).toChar()
        data[4] = (data[5].code xor 0x11).toChar()
        data[10] = (data[44].code xor 0x1e).toChar()
        data[20] = (data[55].code xor 0x17).toChar()
        data[18] = (data[40].code xor 0x19).toChar()
        data[33] = (data[50].code xor 6).toChar()
        data[1] = (data[34].code xor 0x1f).toChar()
        data[37] = (data[30].code xor 0xc).toChar()
        data[14] = (data[5].code xor 0x4e).toChar()
        data[42] = (data[36].code xor 0x67).toChar()
        data[21] = (data[45].code xor 0xf).toChar()
        data[31] = (data[35].code xor 0x54).toChar()
        data[24] = (data[12].code xor 0x4f).toChar()
        return data
    }

    /**
     * Builds the single-character log tag for the app-set path; the whole result is the constant
     * XOR seed, truncated to 16 bits.
     */
    private fun decodeD(seed: Int): CharArray {
        val data = CharArray(1)
        data[0] = (0x6288 xor seed).toChar()
        return data
    }

    /**
     * Builds the 9-char key for the second ungated static fact. Slot 4 is the root, and slot 0
     * copies slot 7 through an XOR with 0.
     */
    private fun decodeUpperB(seed: Int): CharArray {
        val data = CharArray(9)
        data[4] = (0xffff9ba5.toInt() xor seed).toChar()
        data[5] = (data[4].code xor 1).toChar()
        data[7] = (data[4].code xor 0x1d).toChar()
        data[8] = (data[7].code xor 1).toChar()
        data[1] = (data[4].code xor 1).toChar()
        data[0] = (data[7].code xor 0).toChar()
        data[3] = (data[5].code xor 0x16).toChar()
        data[6] = (data[7].code xor 6).toChar()
        data[2] = (data[3].code xor 0x33).toChar()
        return data
    }

    /**
     * Builds the 12-char key under which TOTAL_STORAGE is stored.
     */
    private fun decodeF(seed: Int): CharArray {
        val data = CharArray(12)
        data[9] = (0x3fdf xor seed).toChar()
        data[1] = (data[9].code xor 0xe).toChar()
        data[4] = (data[9].code xor 0xd).toChar()
        data[5] = (data[1].code xor 0x3c).toChar()
        data[8] = (data[4].code xor 0x1e).toChar()
        data[2] = (data[5].code xor 0x27).toChar()
        data[0] = (data[4].code xor 0x18).toChar()
        data[3] = (data[4].code xor 0xd).toChar()
        data[6] = (data[0].code xor 0).toChar()
        data[10] = (data[1].code xor 8).toChar()
        data[7] = (data[0].code xor 0x1b).toChar()
        data[11] = (data[5].code xor 0x36).toChar()
        return data
    }

    /**
     * Builds the 7-char key under which CARRIER is stored; slot 6 copies slot 2 through an XOR
     * with 0.
     */
    private fun decodeX(seed: Int): CharArray {
        val data = CharArray(7)
        data[4] = (0x6fab xor seed).toChar()
        data[1] = (data[4].code xor 8).toChar()
        data[3] = (data[4].code xor 0x1b).toChar()
        data[0] = (data[4].code xor 0xa).toChar()
        data[2] = (data[0].code xor 0x11).toChar()
        data[6] = (data[2].code xor 0).toChar()
        data[5] = (data[6].code xor 0x17).toChar()
        return data
    }

    /**
     * Builds the 15-char instance method name called on the first reflective result to get the
     * object passed on as a Task.
     */
    private fun decodeG(seed: Int): CharArray {
        val data = CharArray(15)
        data[10] = (0xffffd1c4.toInt() xor seed).toChar()
        data[14] = (data[10].code xor 0xb).toChar()
        data[8] = (data[10].code xor 0x10).toChar()
        data[4] = (data[8].code xor 4).toChar()
        data[12] = (data[4].code xor 0x1e).toChar()
        data[9] = (data[4].code xor 0x39).toChar()
        data[5] = (data[12].code xor 0x1e).toChar()
        data[11] = (data[9].code xor 0).toChar()
        data[7] = (data[11].code xor 0x2c).toChar()
        data[2] = (data[9].code xor 0x3d).toChar()
        data[1] = (data[4].code xor 0x15).toChar()
        data[0] = (data[14].code xor 8).toChar()
        data[6] = (data[4].code xor 0x23).toChar()
        data[3] = (data[2].code xor 0x35).toChar()
        data[13] = (data[4].code xor 0x16).toChar()
        return data
    }

    /**
     * Builds the 6-char key for the first ungated static fact. Slot 1 is the root, and slot 2
     * feeds slots 0, 4 and 5.
     */
    private fun decodeJ(seed: Int): CharArray {
        val data = CharArray(6)
        data[1] = (0xffff8fd3.toInt() xor seed).toChar()
        data[2] = (data[1].code xor 0x27).toChar()
        data[5] = (data[2].code xor 0x31).toChar()
        data[0] = (data[2].code xor 0x3b).toChar()
        data[4] = (data[2].code xor 0x24).toChar()
        data[3] = (data[5].code xor 0x1c).toChar()
        return data
    }

    /**
     * Builds the 11-char key under which ANDROID_IDFA is stored.
     */
    private fun decodeI(seed: Int): CharArray {
        val data = CharArray(11)
        data[4] = (0xffffd7f7.toInt() xor seed).toChar()
        data[2] = (data[4].code xor 0xb).toChar()
        data[8] = (data[2].code xor 0).toChar()
        data[1] = (data[4].code xor 1).toChar()
        data[3] = (data[4].code xor 0x1d).toChar()
        data[5] = (data[1].code xor 7).toChar()
        data[10] = (data[1].code xor 0xf).toChar()
        data[7] = (data[1].code xor 0x27).toChar()
        data[0] = (data[1].code xor 0xf).toChar()
        data[6] = (data[8].code xor 0).toChar()
        data[9] = (data[7].code xor 0x2f).toChar()
        return data
    }

    /**
     * Builds the 8-char key used as keyId for the app set ID in both branches.
     */
    private fun decodeUpperC(seed: Int): CharArray {
        val data = CharArray(8)
        data[2] = (0x45e1 xor seed).toChar()
        data[3] = (data[2].code xor 0x23).toChar()
        data[0] = (data[2].code xor 0x11).toChar()
        data[7] = (data[3].code xor 0x37).toChar()
        data[5] = (data[2].code xor 4).toChar()
        data[4] = (data[0].code xor 4).toChar()
        data[6] = (data[5].code xor 0x3d).toChar()
        data[1] = (data[3].code xor 0x23).toChar()
        return data
    }

    /**
     * Builds the 8-char instance method name whose integer result selects the scope string.
     */
    private fun decodeT(seed: Int): CharArray {
        val data = CharArray(8)
        data[1] = (0x112d xor seed).toChar()
        data[3] = (data[1].code xor 0x36).toChar()
        data[7] = (data[1].code xor 0).toChar()
        data[0] = (data[1].code xor 2).toChar()
        data[6] = (data[7].code xor 0x15).toChar()
        data[4] = (data[3].code xor 0x30).toChar()
        data[5] = (data[3].code xor 0x3c).toChar()
        data[2] = (data[0].code xor 0x13).toChar()
        return data
    }

    /**
     * Builds the 18-char key for the fourth ungated static fact. Slot 11 is the root; slot 17
     * copies slot 15 through an XOR with 0.
     */
    private fun decodeL(seed: Int): CharArray {
        val data = CharArray(18)
        data[11] = (0x292 xor seed).toChar()
        data[13] = (data[11].code xor 0x15).toChar()
        data[12] = (data[13].code xor 0x17).toChar()
        data[5] = (data[12].code xor 6).toChar()
        data[16] = (data[13].code xor 0x11).toChar()
        data[9] = (data[12].code xor 0x16).toChar()
        data[8] = (data[11].code xor 0xf).toChar()
        data[4] = (data[12].code xor 0).toChar()
        data[2] = (data[4].code xor 0x15).toChar()
        data[14] = (data[5].code xor 0x10).toChar()
        data[6] = (data[13].code xor 0x39).toChar()
        data[15] = (data[8].code xor 0x1c).toChar()
        data[1] = (data[11].code xor 4).toChar()
        data[7] = (data[5].code xor 4).toChar()
        data[17] = (data[15].code xor 0).toChar()
        data[0] = (data[1].code xor 1).toChar()
        data[3] = (data[1].code xor 0xc).toChar()
        data[10] = (data[1].code xor 3).toChar()
        return data
    }

    /**
     * Builds the 10-char key under which RESOLUTION is stored.
     */
    private fun decodeS(seed: Int): CharArray {
        val data = CharArray(10)
        data[4] = (0xffff868f.toInt() xor seed).toChar()
        data[6] = (data[4].code xor 0x18).toChar()
        data[8] = (data[6].code xor 0x1b).toChar()
        data[3] = (data[8].code xor 0).toChar()
        data[5] = (data[8].code xor 0x1a).toChar()
        data[1] = (data[5].code xor 0x10).toChar()
        data[2] = (data[8].code xor 0x1c).toChar()
        data[7] = (data[4].code xor 5).toChar()
        data[9] = (data[5].code xor 0x1b).toChar()
        data[0] = (data[5].code xor 7).toChar()
        return data
    }

    /**
     * Builds the 13-char key used as keyScope for the app-set scope in both branches.
     */
    private fun decodeU(seed: Int): CharArray {
        val data = CharArray(13)
        data[1] = (0xffffa0ec.toInt() xor seed).toChar()
        data[7] = (data[1].code xor 0x14).toChar()
        data[0] = (data[1].code xor 0x11).toChar()
        data[10] = (data[0].code xor 0xe).toChar()
        data[11] = (data[7].code xor 0x14).toChar()
        data[8] = (data[11].code xor 0x23).toChar()
        data[9] = (data[8].code xor 0x30).toChar()
        data[3] = (data[9].code xor 0x30).toChar()
        data[12] = (data[9].code xor 6).toChar()
        data[4] = (data[9].code xor 6).toChar()
        data[6] = (data[9].code xor 0x2a).toChar()
        data[2] = (data[11].code xor 0).toChar()
        data[5] = (data[9].code xor 0x17).toChar()
        return data
    }

    /**
     * Builds the 14-char key under which PHYSICAL_MEMORY is stored.
     */
    private fun decodeUpperD(seed: Int): CharArray {
        val data = CharArray(14)
        data[3] = (0x6a05 xor seed).toChar()
        data[1] = (data[3].code xor 0x1b).toChar()
        data[12] = (data[3].code xor 1).toChar()
        data[7] = (data[12].code xor 0x1e).toChar()
        data[11] = (data[12].code xor 0x1d).toChar()
        data[10] = (data[3].code xor 0x1e).toChar()
        data[4] = (data[7].code xor 5).toChar()
        data[5] = (data[12].code xor 0x11).toChar()
        data[0] = (data[12].code xor 2).toChar()
        data[8] = (data[3].code xor 0x3e).toChar()
        data[13] = (data[10].code xor 0x14).toChar()
        data[9] = (data[10].code xor 8).toChar()
        data[2] = (data[12].code xor 0xb).toChar()
        data[6] = (data[4].code xor 8).toChar()
        return data
    }

    /**
     * Builds the 5-char name of the static method that takes the Task argument.
     */
    private fun decodeK(seed: Int): CharArray {
        val data = CharArray(5)
        data[0] = (0x3674 xor seed).toChar()
        data[3] = (data[0].code xor 8).toChar()
        data[1] = (data[3].code xor 0x1e).toChar()
        data[2] = (data[3].code xor 8).toChar()
        data[4] = (data[3].code xor 0x1d).toChar()
        return data
    }

    /**
     * Builds the 9-char scope string used when the reflected scope integer is anything other than
     * 1.
     */
    private fun decodeUpperE(seed: Int): CharArray {
        val data = CharArray(9)
        data[1] = (0x755e xor seed).toChar()
        data[6] = (data[1].code xor 0x15).toChar()
        data[0] = (data[1].code xor 1).toChar()
        data[8] = (data[6].code xor 2).toChar()
        data[2] = (data[0].code xor 0x12).toChar()
        data[7] = (data[8].code xor 0x17).toChar()
        data[4] = (data[8].code xor 0x1e).toChar()
        data[3] = (data[6].code xor 0x15).toChar()
        data[5] = (data[3].code xor 0xa).toChar()
        return data
    }

    /**
     * Builds the 5-char key under which SCALE is stored.
     */
    private fun decodeN(seed: Int): CharArray {
        val data = CharArray(5)
        data[2] = (0xffffeda4.toInt() xor seed).toChar()
        data[3] = (data[2].code xor 0xd).toChar()
        data[0] = (data[3].code xor 0x1f).toChar()
        data[1] = (data[2].code xor 2).toChar()
        data[4] = (data[0].code xor 0x16).toChar()
        return data
    }

    /**
     * Builds the 8-char key under which the truncated LANGUAGE value is stored.
     */
    private fun decodeM(seed: Int): CharArray {
        val data = CharArray(8)
        data[6] = (0xfffffdc7.toInt() xor seed).toChar()
        data[0] = (data[6].code xor 0xb).toChar()
        data[5] = (data[6].code xor 6).toChar()
        data[3] = (data[0].code xor 0xb).toChar()
        data[1] = (data[3].code xor 6).toChar()
        data[2] = (data[0].code xor 2).toChar()
        data[7] = (data[2].code xor 0xb).toChar()
        data[4] = (data[6].code xor 0x12).toChar()
        return data
    }

    /**
     * Builds the 11-char key for the third ungated static fact. Slot 7 is the root, and slot 6,
     * derived from slot 0, feeds slots 4, 8 and 9.
     */
    private fun decodeA(seed: Int): CharArray {
        val data = CharArray(11)
        data[7] = (0xffff8eb8.toInt() xor seed).toChar()
        data[0] = (data[7].code xor 0xb).toChar()
        data[6] = (data[0].code xor 0x29).toChar()
        data[2] = (data[7].code xor 0x19).toChar()
        data[4] = (data[6].code xor 0x2e).toChar()
        data[9] = (data[6].code xor 0x28).toChar()
        data[3] = (data[0].code xor 0xd).toChar()
        data[1] = (data[3].code xor 0xc).toChar()
        data[5] = (data[0].code xor 1).toChar()
        data[10] = (data[9].code xor 9).toChar()
        data[8] = (data[6].code xor 0x29).toChar()
        return data
    }

    /**
     * Builds the 34-char class name for the static call that takes a Task. Slot 26 is the root;
     * slot 32 copies it through an XOR with 0.
     */
    private fun decodeV(seed: Int): CharArray {
        val data = CharArray(34)
        data[26] = (0xfffff738.toInt() xor seed).toChar()
        data[4] = (data[26].code xor 0xc).toChar()
        data[22] = (data[4].code xor 0x49).toChar()
        data[3] = (data[26].code xor 0x45).toChar()
        data[2] = (data[4].code xor 0xa).toChar()
        data[7] = (data[22].code xor 0x49).toChar()
        data[14] = (data[2].code xor 0x1f).toChar()
        data[15] = (data[14].code xor 0x1d).toChar()
        data[23] = (data[15].code xor 0x1b).toChar()
        data[25] = (data[2].code xor 0x1e).toChar()
        data[9] = (data[22].code xor 0x4b).toChar()
        data[11] = (data[15].code xor 0xe).toChar()
        data[17] = (data[7].code xor 3).toChar()
        data[6] = (data[22].code xor 0x41).toChar()
        data[18] = (data[9].code xor 0x4b).toChar()
        data[10] = (data[4].code xor 0x49).toChar()
        data[12] = (data[17].code xor 0xa).toChar()
        data[24] = (data[9].code xor 4).toChar()
        data[19] = (data[18].code xor 0x49).toChar()
        data[32] = (data[26].code xor 0).toChar()
        data[8] = (data[14].code xor 0x1e).toChar()
        data[28] = (data[14].code xor 0x5c).toChar()
        data[33] = (data[28].code xor 0x5d).toChar()
        data[27] = (data[15].code xor 0x1c).toChar()
        data[21] = (data[24].code xor 0x12).toChar()
        data[29] = (data[33].code xor 0x27).toChar()
        data[13] = (data[32].code xor 0xf).toChar()
        data[30] = (data[19].code xor 6).toChar()
        data[5] = (data[11].code xor 0xe).toChar()
        data[31] = (data[26].code xor 0x18).toChar()
        data[0] = (data[4].code xor 4).toChar()
        data[1] = (data[13].code xor 0xb).toChar()
        data[16] = (data[8].code xor 5).toChar()
        data[20] = (data[11].code xor 0xc).toChar()
        return data
    }

    companion object {
        /** Invokes [override] when it is set, otherwise [fallback]. */
        @JvmStatic
        fun invokeOrFallback(override: (() -> Any?)?, fallback: () -> Any?): Any? {
            // The override is checked for null only; once it is set, the fallback is never called,
            // even when the override returns null.
            return if (override == null) fallback.invoke() else override.invoke()
        }
    }
}
