/*
 * Holds many small zero-argument computations, with a choosing which one invoke runs against the
 * untyped value b. Most kinds read a single entry from a map-backed model, keyed by the name of
 * the property at a fixed index in that type's properties list. They then convert it: lists of
 * maps into items or entries, strings into enums or a UUID, and a nested map into Parameters. A
 * null entry gives null instead of a converted value. The remaining kinds report the activity
 * fully drawn, iterate an array, wrap a response's configuration, validate a package, or pass the
 * package name with a suffix to s0_2.g.
 */
package androidx.activity

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.sellerex.id.scid_plugin.platform_interface.PackageValidation
import config.BoolValue
import config.ConfigSection
import config.Configuration
import config.DoubleValue
import config.IntValue
import config.ParameterMap
import config.TextValue
import model.CreativeKind
import model.MediaKind
import params.Parameters
import parsers.BlockData
import parsers.EntryReader
import parsers.GroupData
import parsers.IdentityData
import parsers.ItemReader
import player.CreativeData
import player.PlayerData
import responses.Response
import share.ShareHost
import java.util.UUID

class d_2(val b: Any?, val a: Int) : () -> Any? {

    override fun invoke(): Any? =
        when (a) {
            // Returns null, not Unit, after the side effect.
            0 -> {
                (b as ComponentActivity).reportFullyDrawn()
                null
            }
            // A missing or null "player" entry gives null; anything else is cast to a string-keyed
            // map and wrapped.
            1 -> (b as Map<*, *>)["player"]?.let { PlayerData(it as Map<String, Any?>) }
            // Each list element must be a map, or the cast in the lambda throws.
            2 -> {
                val source = b as Configuration
                (source.map.getValue(Configuration.properties[6].name) as List<*>?)
                    ?.map { ItemReader(it as Map<String, Any?>).toItem() }
            }
            3 -> {
                val section = b as ConfigSection
                val nested = section.map.getValue(ConfigSection.properties[11].name) as Map<String, Any?>?
                var result: Parameters? = null
                // Each of the twenty ParameterMap properties, by index 0 to 19, fills its matching
                // Parameters field only when its value is non-null, so absent values leave fields
                // untouched. Index 12 is read as Int, 14 as Boolean and 16 as Double; the rest are
                // read as String and wrapped in TextValue. For example, a nested map holding only
                // property 12's name mapped to 5 gives Parameters with just thirteenthValue =
                // IntValue(5).
                if (nested != null) {
                    val parameterMap = ParameterMap(nested)
                    val parameters = Parameters()
                    result = parameters
                    val properties = ParameterMap.properties
                    val values = parameterMap.map
                    (values.getValue(properties[0].name) as String?)?.let { parameters.firstValue = TextValue(it, 0) }
                    (values.getValue(properties[1].name) as String?)?.let { parameters.secondValue = TextValue(it, 0) }
                    (values.getValue(properties[2].name) as String?)?.let { parameters.thirdValue = TextValue(it, 0) }
                    (values.getValue(properties[3].name) as String?)?.let { parameters.fourthValue = TextValue(it, 0) }
                    (values.getValue(properties[4].name) as String?)?.let { parameters.fifthValue = TextValue(it, 0) }
                    (values.getValue(properties[5].name) as String?)?.let { parameters.sixthValue = TextValue(it, 0) }
                    (values.getValue(properties[6].name) as String?)?.let { parameters.seventhValue = TextValue(it, 0) }
                    (values.getValue(properties[7].name) as String?)?.let { parameters.eighthValue = TextValue(it, 0) }
                    (values.getValue(properties[8].name) as String?)?.let { parameters.ninthValue = TextValue(it, 3) }
                    (values.getValue(properties[9].name) as String?)?.let { parameters.tenthValue = TextValue(it, 4) }
                    (values.getValue(properties[10].name) as String?)?.let { parameters.eleventhValue = TextValue(it, 1) }
                    (values.getValue(properties[11].name) as String?)?.let { parameters.twelfthValue = TextValue(it, 2) }
                    (values.getValue(properties[12].name) as Int?)?.let { parameters.thirteenthValue = IntValue(it) }
                    (values.getValue(properties[13].name) as String?)?.let { parameters.fourteenthValue = TextValue(it, 0) }
                    (values.getValue(properties[14].name) as Boolean?)?.let { parameters.fifteenthValue = BoolValue(it) }
                    (values.getValue(properties[15].name) as String?)?.let { parameters.sixteenthValue = TextValue(it, 0) }
                    (values.getValue(properties[16].name) as Double?)?.let { parameters.seventeenthValue = DoubleValue(it) }
                    (values.getValue(properties[17].name) as String?)?.let { parameters.eighteenthValue = TextValue(it, 0) }
                    (values.getValue(properties[18].name) as String?)?.let { parameters.nineteenthValue = TextValue(it, 0) }
                    (values.getValue(properties[19].name) as String?)?.let { parameters.twentiethValue = TextValue(it, 0) }
                }
                result
            }
            // Matching is exact and case-sensitive, so "Linear", any unknown string or null gives
            // null.
            4 ->
                when ((b as CreativeData).map.getValue(CreativeData.properties[2].name) as String?) {
                    "nonLinear" -> CreativeKind.NonLinear
                    "linear" -> CreativeKind.Linear
                    "companion" -> CreativeKind.Companion
                    else -> null
                }
            // Same rule as kind 4: only "audio" and "video" map to a kind.
            5 ->
                when ((b as PlayerData).map.getValue(PlayerData.properties[7].name) as String?) {
                    "audio" -> MediaKind.Audio
                    "video" -> MediaKind.Video
                    else -> null
                }
            // Like kind 2 but with property 5 and EntryReader; kind 7 repeats this for BlockData.
            6 -> {
                val source = b as GroupData
                (source.map.getValue(GroupData.properties[5].name) as List<*>?)
                    ?.map { EntryReader(it as Map<String, Any?>).toEntry() }
            }
            7 -> {
                val source = b as BlockData
                (source.map.getValue(BlockData.properties[5].name) as List<*>?)
                    ?.map { EntryReader(it as Map<String, Any?>).toEntry() }
            }
            8 -> {
                // UUID.fromString throws IllegalArgumentException for a malformed string, while a
                // null entry gives null.
                val source = b as IdentityData
                (source.map.getValue(IdentityData.properties[1].name) as String?)?.let { UUID.fromString(it) }
            }
            // Each call returns a new iterator starting at the first element.
            9 -> (b as Array<*>).iterator()
            // The "configuration" entry must be a non-null map, or the cast throws.
            10 -> Configuration((b as Response).map["configuration"] as Map<String, Any>)
            11 -> PackageValidation.validate(b as PackageValidation)
            else -> (b as ShareHost).run {
                s0_2.g((sourceActivity ?: context).packageName, ".flutter.share_provider")
            }
        }
}
