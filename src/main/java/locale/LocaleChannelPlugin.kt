/*
 * Exposes device locale data to Dart over a Flutter method channel. The channel name and the three
 * method names are assembled at runtime from XOR chains over character codes instead of literals.
 * The method names are recomputed on every call before being compared with the incoming method.
 * One method returns the default language, the country, and a map from every ISO country code to
 * its display name; the other two return only the default country or only the default language.
 * Any other method gets notImplemented.
 */
package locale

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Locale

class LocaleChannelPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    /** Plugin registration. */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val dartExecutor = binding.flutterEngine.dartExecutor
        // Each of the 13 slots is derived by XOR from a seed constant or from a slot already
        // filled. The assignment order therefore matters: a slot must be written before a later
        // line reads it.
        val chars = CharArray(13)
        chars[10] = (0x1aa4 xor 0x1ac0).toChar()
        chars[8] = (chars[10].code xor 7).toChar()
        chars[4] = (chars[10].code xor 0x10).toChar()
        chars[5] = (chars[4].code xor 6).toChar()
        chars[9] = (chars[10].code xor 0xb).toChar()
        chars[6] = (chars[8].code xor 0x1a).toChar()
        chars[7] = (chars[9].code xor 0x30).toChar()
        chars[1] = (chars[9].code xor 0).toChar()
        chars[0] = (chars[10].code xor 7).toChar()
        chars[3] = (chars[10].code xor 0xa).toChar()
        chars[11] = (chars[4].code xor 0x11).toChar()
        chars[2] = (chars[6].code xor 0xc).toChar()
        chars[12] = (chars[7].code xor 0x2c).toChar()
        // Registers a fresh handler instance rather than this one; onMethodCall reads no fields,
        // so it needs no state from the attached instance.
        MethodChannel(dartExecutor, String(chars).intern())
            .setMethodCallHandler(LocaleChannelPlugin())
    }

    /**
     * Left empty; this class holds no fields to release.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            // The when branch compares strings by equality, so intern affects only identity, not
            // which branch matches.
            String(decodeText2((-33 - 1516745912) xor 0xdb0bf35e.toInt())).intern() -> {
                val language = Locale.getDefault().language
                val country = Locale.getDefault().country
                // The optional argument is a language tag. When it is null, the default locale's
                // tag is used instead, both as the language of each Locale and as the display
                // locale.
                val locale = call.arguments as String?
                val countries = HashMap<String, String>()
                val languageTag: String = Locale.getDefault().toLanguageTag()
                val countryCodes: Array<String> = Locale.getISOCountries()
                for (code in countryCodes) {
                    // Each country name is rendered in the requested locale, so the same code
                    // yields different names for different arguments.
                    var displayName: String? = Locale(
                        if (locale == null) languageTag else locale,
                        code
                    ).getDisplayCountry(
                        Locale.forLanguageTag(
                            if (locale == null) languageTag else locale,
                        ),
                    )
                    // Map keys are upper-cased using the default locale, one entry per ISO code.
                    val upperCode = code.uppercase(Locale.getDefault())
                    // Substitutes an empty string so every map value is non-null.
                    if (displayName == null) displayName = ""
                    countries[upperCode] = displayName
                }
                // Replies with a three-element list: language, country, then the code-to-name map.
                result.success(listOf(language, country, countries))
            }
            String(decodeText1(816356174 + 105526931 - 63)).intern() -> result.success(Locale.getDefault().country)
            String(decodeText4((0x522d7f86 xor 0x44fa5870) + 4)).intern() -> result.success(Locale.getDefault().language)
            else -> result.notImplemented()
        }
    }

    /**
     * Fills an 11-character array from a seed XORed with byteShift, then chains XORs between
     * slots, so the output depends entirely on the argument computed at the call site. toChar
     * keeps only the low 16 bits.
     */
    private fun decodeText4(byteShift: Int): CharArray {
        val chars = CharArray(11)
        chars[0] = (0x279d xor byteShift).toChar()
        chars[6] = (chars[0].code xor 0).toChar()
        chars[7] = (chars[6].code xor 0x12).toChar()
        chars[10] = (chars[0].code xor 2).toChar()
        chars[8] = (chars[6].code xor 6).toChar()
        chars[2] = (chars[8].code xor 0x15).toChar()
        chars[4] = (chars[8].code xor 0).toChar()
        chars[3] = (chars[7].code xor 0x39).toChar()
        chars[1] = (chars[8].code xor 4).toChar()
        chars[5] = (chars[3].code xor 0x22).toChar()
        chars[9] = (chars[2].code xor 0x13).toChar()
        return chars
    }

    /**
     * Same scheme with 9 characters, seeded at slot 3.
     */
    private fun decodeText2(byteShift: Int): CharArray {
        val chars = CharArray(9)
        chars[3] = (0xffffb835.toInt() xor byteShift).toChar()
        chars[2] = (chars[3].code xor 0x38).toChar()
        chars[1] = (chars[3].code xor 0x29).toChar()
        chars[7] = (chars[1].code xor 9).toChar()
        chars[4] = (chars[2].code xor 0x1b).toChar()
        chars[6] = (chars[7].code xor 0xd).toChar()
        chars[5] = (chars[4].code xor 0xc).toChar()
        chars[8] = (chars[7].code xor 9).toChar()
        chars[0] = (chars[7].code xor 0xb).toChar()
        return chars
    }

    /**
     * Same scheme with 9 characters, seeded at slot 5.
     */
    private fun decodeText1(byteShift: Int): CharArray {
        val chars = CharArray(9)
        chars[5] = (0xffffd1c5.toInt() xor byteShift).toChar()
        chars[3] = (chars[5].code xor 0x35).toChar()
        chars[6] = (chars[3].code xor 0x3b).toChar()
        chars[2] = (chars[3].code xor 0x26).toChar()
        chars[0] = (chars[2].code xor 0x13).toChar()
        chars[7] = (chars[3].code xor 0x3d).toChar()
        chars[4] = (chars[5].code xor 2).toChar()
        chars[1] = (chars[7].code xor 0xa).toChar()
        chars[8] = (chars[2].code xor 0x1a).toChar()
        return chars
    }
}
