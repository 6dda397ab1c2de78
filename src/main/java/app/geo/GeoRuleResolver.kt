/*
 * Resolves the geo rule for a session. It loads the rule set and a user-agent geolocation,
 * optionally swaps in the device location, and picks a rule by location. It returns the chosen
 * version, a consent-required flag, the location used, and every rule version known to the set.
 */
package app.geo

import app.coroutine.UsercentricsRepository
import app.error.MessageException
import location.LocationService2

import com.usercentrics.sdk.v2.ruleset.data.GeoRule
import com.usercentrics.sdk.v2.ruleset.data.SessionGeoRule

class GeoRuleResolver(
    val service: UsercentricsRepository,
    val locationProvider: LocationService2
){
    @Throws(MessageException::class)
    suspend fun resolveGeoRule(userAgent: String): SessionGeoRule {
        val (ruleSet, userAgentGeo) = service.loadRuleSet(userAgent)

        // When userAgentGeo.a() is true, the provider's location replaces the user-agent one, and
        // it must be available.
        val geolocation = if (userAgentGeo.a()) {
            if (!locationProvider.isLocationAvailable()) {
                // Builds the 37-character exception message one entry at a time; most entries
                // derive from ones set earlier, so the assignment order matters.
                val cs = CharArray(37)
                cs[17] = (0x768a xor 0x76ef).toChar()
                cs[1] = (cs[17].code xor 0xb).toChar()
                cs[11] = (cs[17].code xor 0xc).toChar()
                cs[20] = (cs[11].code xor 0xa).toChar()
                cs[15] = (cs[17].code xor 0x10).toChar()
                cs[22] = (cs[15].code xor 7).toChar()
                cs[3] = (cs[11].code xor 0xb).toChar()
                cs[27] = (cs[22].code xor 0x52).toChar()
                cs[28] = (cs[22].code xor 0x1e).toChar()
                cs[0] = (cs[22].code xor 0x27).toChar()
                cs[24] = (cs[28].code xor 9).toChar()
                cs[34] = (cs[27].code xor 0x4f).toChar()
                cs[8] = (cs[24].code xor 0xa).toChar()
                cs[14] = (cs[3].code xor 0x42).toChar()
                cs[23] = (cs[8].code xor 0x1d).toChar()
                cs[35] = (cs[22].code xor 0x1c).toChar()
                cs[10] = (cs[34].code xor 9).toChar()
                cs[26] = (cs[23].code xor 6).toChar()
                cs[5] = (cs[14].code xor 0x45).toChar()
                cs[4] = (cs[27].code xor 0x4c).toChar()
                cs[21] = (cs[28].code xor 0x19).toChar()
                cs[12] = (cs[20].code xor 0xd).toChar()
                cs[6] = (cs[15].code xor 0x55).toChar()
                cs[7] = (cs[12].code xor 0x1a).toChar()
                cs[30] = (cs[15].code xor 0x16).toChar()
                cs[16] = (cs[20].code xor 0x10).toChar()
                cs[19] = (cs[15].code xor 0x55).toChar()
                cs[29] = (cs[20].code xor 0xc).toChar()
                cs[31] = (cs[4].code xor 0xd).toChar()
                cs[9] = (cs[7].code xor 0x54).toChar()
                cs[33] = (cs[5].code xor 0xc).toChar()
                cs[13] = (cs[31].code xor 5).toChar()
                cs[2] = (cs[9].code xor 0x41).toChar()
                cs[36] = (cs[26].code xor 0x5a).toChar()
                cs[32] = (cs[19].code xor 0x54).toChar()
                cs[25] = (cs[4].code xor 2).toChar()
                cs[18] = (cs[16].code xor 1).toChar()
                throw MessageException(String(cs).intern(), null)
            }
            locationProvider.location
        } else userAgentGeo

        var matchedGeoRule: GeoRule? = null
        var relatedGeoRule: GeoRule? = null
        // The first rule matching geolocation.b wins; otherwise the last rule matching geolocation.a is used.
        for (geoRule in ruleSet.a) {
            if (geoRule.b.contains(geolocation.b)) {
                matchedGeoRule = geoRule
                break
            }
            if (geoRule.b.contains(geolocation.a)) {
                relatedGeoRule = geoRule
            }
        }

        // A match on b replaces any fallback found on a before the loop stopped; for example,
        // rules [R1 holding a, R2 holding b] select R2.
        matchedGeoRule?.let { relatedGeoRule = it }

        val defaultGeoRule = ruleSet.b
        // Any selected rule gives its version with consent-required false; only when nothing
        // matched do the default rule's a and b supply the version and the flag.
        val (ruleVersion, isSessionGeoRuleConsentRequired) = relatedGeoRule?.let {
            Pair(it.a, false)
        } ?: run {
            Pair(defaultGeoRule.a, defaultGeoRule.b)
        }

        return SessionGeoRule(
            ruleVersion,
            isSessionGeoRuleConsentRequired,
            geolocation,
            ruleSet.a.fold(hashSetOf(defaultGeoRule.a)) { result, geoRule ->
                result.add(geoRule.a)
                result
            }
        )
    }
}
