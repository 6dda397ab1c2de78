/*
 * Loads and stores a UsercentricsLocation in preferences as JSON-encoded LocationDataResponse
 * objects. loadLocation reads a primary key first. If that yields nothing, or a location whose a()
 * is true, it reads a secondary key, but only when config.enabled is set. An accepted location is
 * passed to saveLocation, which sets the location property and writes it under a third key.
 * isLocationAvailable simply runs loadLocation, so every call can rewrite storage.
 */
package location

import com.usercentrics.sdk.v2.location.data.LocationData
import com.usercentrics.sdk.v2.location.data.LocationDataResponse
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import jsonsupport.JsonHolder
import kotlin.jvm.internal.Reflection
import support.SerializerLookup
import app.consent5.FlagHolder
import store.SensorHolder

class LocationService2(
    val cache: SensorHolder,
    val config: FlagHolder
) {
    /**
     * Holds an empty default location until saveLocation replaces it.
     */
    var location: UsercentricsLocation = UsercentricsLocation()

    /**
     * Returns true only when a non-null location with a() false was found. In that case it also
     * saves the location and makes it the current one.
     */
    fun loadLocation(): Boolean {
        var cachedLocation: UsercentricsLocation? = null
        // Read the primary stored location; the key is assembled at runtime
        val keyChars = CharArray(17)
        keyChars[16] = (0x6614 xor 0x667a).toChar()
        keyChars[14] = (keyChars[16].code xor 7).toChar()
        keyChars[10] = (keyChars[16].code xor 1).toChar()
        keyChars[6] = (keyChars[14].code xor 0xc).toChar()
        keyChars[3] = (keyChars[16].code xor 0xb).toChar()
        keyChars[2] = (keyChars[14].code xor 3).toChar()
        keyChars[11] = (keyChars[3].code xor 6).toChar()
        keyChars[1] = (keyChars[6].code xor 0xb).toChar()
        keyChars[13] = (keyChars[11].code xor 0x17).toChar()
        keyChars[7] = (keyChars[6].code xor 1).toChar()
        keyChars[12] = (keyChars[1].code xor 0xf).toChar()
        keyChars[0] = (keyChars[11].code xor 0xa).toChar()
        keyChars[5] = (keyChars[6].code xor 0x11).toChar()
        keyChars[8] = (keyChars[0].code xor 0x36).toChar()
        keyChars[15] = (keyChars[7].code xor 0xb).toChar()
        keyChars[9] = (keyChars[0].code xor 5).toChar()
        keyChars[4] = (keyChars[10].code xor 0xc).toChar()
        // A missing key gives null, so cachedLocation stays null and the fallback branch is
        // considered.
        val savedData = cache.channel.preferences.getString(String(keyChars).intern(), null)
        if (savedData != null) {
            // If either nested a is null, cachedLocation stays null.
            cachedLocation = (JsonHolder.json.decode(savedData, LocationDataResponse.serializer())).a?.a
        }
        // Fall back to the secondary stored location when the flag is set
        if (cachedLocation == null || cachedLocation.a()) {
            // When the flag is off, a missing or rejected primary value makes the method return
            // false.
            if (config.enabled) {
                val fallbackChars = CharArray(8)
                fallbackChars[5] = (0xfffff879 xor 0xfffff810).toInt().toChar()
                fallbackChars[3] = (fallbackChars[5].code xor 8).toChar()
                fallbackChars[6] = (fallbackChars[5].code xor 6).toChar()
                fallbackChars[4] = (fallbackChars[6].code xor 0x1b).toChar()
                fallbackChars[0] = (fallbackChars[4].code xor 0x18).toChar()
                fallbackChars[2] = (fallbackChars[3].code xor 2).toChar()
                fallbackChars[1] = (fallbackChars[6].code xor 0).toChar()
                fallbackChars[7] = (fallbackChars[6].code xor 1).toChar()
                val locationData = cache.channel.preferences.getString(String(fallbackChars).intern(), null)
                if (locationData != null) {
                    // The fallback result replaces the primary one, even when the primary was
                    // non-null but rejected.
                    cachedLocation = (JsonHolder.json.decode(locationData, LocationDataResponse.serializer())).a?.a
                }
            }
        }
        // The same a() check applies to whichever value survived. For example, a primary that is
        // rejected followed by a missing fallback returns false.
        return if (cachedLocation != null && !cachedLocation.a()) {
            // Saving re-persists the loaded value under saveLocation's key and updates location
            // before true is returned.
            saveLocation(cachedLocation)
            true
        } else {
            false
        }
    }

    /** True when a stored location could be loaded (it is then [location]). */
    fun isLocationAvailable(): Boolean = loadLocation()

    /**
     * Sets location first, then encodes LocationDataResponse(LocationData(location)) with the
     * serializer looked up for that class in the json module.
     */
    fun saveLocation(location: UsercentricsLocation) {
        this.location = location
        // Storage key, assembled at runtime
        val keyChars = CharArray(8)
        keyChars[3] = (0x102b xor 0x104a).toChar()
        keyChars[0] = (keyChars[3].code xor 0xd).toChar()
        keyChars[6] = (keyChars[3].code xor 0xe).toChar()
        keyChars[2] = (keyChars[3].code xor 2).toChar()
        keyChars[1] = (keyChars[6].code xor 0).toChar()
        keyChars[7] = (keyChars[1].code xor 1).toChar()
        keyChars[5] = (keyChars[7].code xor 7).toChar()
        keyChars[4] = (keyChars[6].code xor 0x1b).toChar()
        val json = JsonHolder.json
        // The write goes to the same preferences object that loadLocation reads from.
        cache.channel.preferences.putString2(
            String(keyChars).intern(),
            json.encode(
                SerializerLookup.forType(json.module, Reflection.getOrCreateKotlinClass(LocationDataResponse::class.java)),
                LocationDataResponse(
                    LocationData(
                        location,
                    ),
                ),
            ),
        )
    }
}
