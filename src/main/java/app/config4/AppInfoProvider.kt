/*
 * Builds a Settings2 record describing the running app and device: a device-type label, the SDK
 * level as text, the package name, a lazily computed identifier, the version name, a platform
 * label and a value taken from the options. createInfo is the only entry point and runs in a fixed
 * order. It first classifies the device from the UI mode manager, then from a system feature, then
 * from the screen-size bits, then reads package data, and finally picks the platform label by
 * probing for classes through the ClassAvailability held in environment. Every string it looks up,
 * compares or returns is rebuilt on each call by xor chains over char arrays, either inline or in
 * the companion helpers that take an integer key. The lazy identifier is shared across calls, so
 * only the first read runs its initializer.
 */
package app.config4

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.bridge.TypedHolder
import app.dispatch.LambdaDispatch
import app.dispatch3.Endpoint
import com.usercentrics.sdk.UsercentricsOptions
import probe.ClassAvailability

/**
 * Holds what createInfo needs. context is nullable here but must be non-null by the time
 * createInfo runs, and environment must hold a ClassAvailability, because both are forced with !!
 * or a hard cast.
 */
class AppInfoProvider(
    val context: Context?,
    val environment: TypedHolder,
    val settings: Endpoint,
    val options: UsercentricsOptions
) {
    /**
     * The value is computed on first access by the LambdaDispatch initializer, built with this
     * provider and 10, and then cached for the provider's lifetime. Kotlin's default lazy is
     * synchronized, so concurrent first reads still run the initializer once. createInfo later
     * casts the cached value to String.
     */
    val identifier = lazy(LambdaDispatch(this, 10))

    fun createInfo(): Settings2 {
        // Throws NullPointerException when the provider was built without a context, so none of
        // the lookups below run in that case.
        val context = context!!
        val serviceChars = CharArray(6)
        serviceChars[5] = (0x4445 xor 0x4420).toChar()
        // Entry 4 is entry 5 xor 1, so the two chars differ only in the lowest bit.
        serviceChars[4] = (serviceChars[5].code xor 0x0001).toChar()
        serviceChars[0] = (serviceChars[5].code xor 0x0010).toChar()
        serviceChars[3] = (serviceChars[5].code xor 0x000a).toChar()
        // Entries 2 and 1 both derive from entry 4, so entry 4 must be set before these two lines.
        serviceChars[2] = (serviceChars[4].code xor 0x0009).toChar()
        serviceChars[1] = (serviceChars[4].code xor 0x000d).toChar()
        // The name is interned before the lookup. For a name the platform does not know,
        // getSystemService returns null, and the safe cast below handles that case.
        val systemService = context.getSystemService(String(serviceChars).intern())
        // as? yields null instead of throwing when the service is missing or of another class, and
        // that null sends control to the feature and screen checks.
        val uiModeManager = systemService as? UiModeManager
        // The mode type stays null when no UiModeManager was obtained, so the tests below can tell
        // "no manager" apart from a real mode value.
        val currentType: Int? = if (uiModeManager != null) uiModeManager.getCurrentModeType() else null
        // Device type from the UI mode, falling back to a system feature and the screen size
        val type: String
        // Each nested test falls through on null or on a mismatch, so the mode types are tried in
        // the order 4, 3, 2, 6. For example, a mode type of 2 fails the first two tests and lands
        // in the else at the third level. A null mode type, or any value outside these four,
        // reaches the package-manager checks.
        if (currentType == null || currentType != 4) {
            if (currentType == null || currentType != 3) {
                if (currentType == null || currentType != 2) {
                    if (currentType == null || currentType != 6) {
                        // Reached only when the mode type is null or none of 4, 3, 2 and 6.
                        val packageManager: PackageManager = context.getPackageManager()

                        // The key is a constant integer expression. featureNameChars xors it into
                        // its seed entry, and toChar keeps only the low 16 bits of the result.
                        val charArray = featureNameChars(151605094 - -1347226835 + 26)

                        // The system feature is checked before the screen size, so a device that
                        // reports the feature gets this label whatever its screen size.
                        if (packageManager.hasSystemFeature(charArray.concatToString().intern())) {
                            val typeChars = CharArray(21)
                            // Both seed constants share their high bytes, which cancel, so only
                            // the xor of their low bytes reaches entry 11. The remaining twenty
                            // entries follow from it in the order written.
                            typeChars[11] = (0xffffcf61.toInt() xor 0xffffcf1b.toInt()).toChar()
                            typeChars[18] = (typeChars[11].code xor 0x001f).toChar()
                            typeChars[14] = (typeChars[11].code xor 0x0057).toChar()
                            typeChars[15] = (typeChars[14].code xor 0x006b).toChar()
                            typeChars[16] = (typeChars[11].code xor 0x0013).toChar()
                            typeChars[0] = (typeChars[15].code xor 0x0007).toChar()
                            typeChars[13] = (typeChars[18].code xor 0x000b).toChar()
                            typeChars[3] = (typeChars[13].code xor 0x001c).toChar()
                            typeChars[17] = (typeChars[16].code xor 0x001b).toChar()
                            typeChars[1] = (typeChars[3].code xor 0x001c).toChar()
                            typeChars[9] = (typeChars[16].code xor 0x0004).toChar()
                            typeChars[5] = (typeChars[14].code xor 0x0044).toChar()
                            typeChars[19] = (typeChars[16].code xor 0x003d).toChar()
                            typeChars[7] = (typeChars[16].code xor 0x0044).toChar()
                            typeChars[8] = (typeChars[9].code xor 0x002c).toChar()
                            typeChars[4] = (typeChars[3].code xor 0x001d).toChar()
                            typeChars[12] = (typeChars[7].code xor 0x0042).toChar()
                            typeChars[20] = (typeChars[5].code xor 0x003f).toChar()
                            typeChars[6] = (typeChars[1].code xor 0x000a).toChar()
                            typeChars[10] = (typeChars[20].code xor 0x0037).toChar()
                            typeChars[2] = (typeChars[7].code xor 0x0049).toChar()
                            // Interning means every call that takes this branch returns the same
                            // String instance.
                            type = String(typeChars).intern()
                        } else {
                            // The low four bits of screenLayout carry the size class. For example,
                            // screenLayout 0x13 masks to 3 and takes the 14-char label, while 0x12
                            // masks to 2 and takes the seven-char label.
                            var screenLayout: Int = context.getResources().getConfiguration().screenLayout
                            if ((screenLayout and 15) >= 3) {
                                val typeChars = CharArray(14)
                                // Seeded at index 2. Entries 10, 7 and 12 are chained from it
                                // before the rest, so their order here matters.
                                typeChars[2] = (0xffffb610.toInt() xor 0xffffb674.toInt()).toChar()
                                typeChars[10] = (typeChars[2].code xor 0x0006).toChar()
                                typeChars[7] = (typeChars[10].code xor 0x004f).toChar()
                                typeChars[4] = (typeChars[10].code xor 0x000d).toChar()
                                typeChars[12] = (typeChars[7].code xor 0x0048).toChar()
                                typeChars[3] = (typeChars[12].code xor 0x0017).toChar()
                                typeChars[0] = (typeChars[7].code xor 0x006c).toChar()
                                typeChars[9] = (typeChars[7].code xor 0x004c).toChar()
                                typeChars[8] = (typeChars[0].code xor 0x0015).toChar()
                                typeChars[5] = (typeChars[8].code xor 0x003d).toChar()
                                typeChars[1] = (typeChars[2].code xor 0x000a).toChar()
                                typeChars[13] = (typeChars[8].code xor 0x0020).toChar()
                                typeChars[6] = (typeChars[13].code xor 0x0010).toChar()
                                typeChars[11] = (typeChars[9].code xor 0x000d).toChar()
                                type = String(typeChars).intern()
                            } else {
                                // This is the final fallback label, used when no mode type
                                // matched, the feature is absent and the masked size is below 3.
                                val typeChars = CharArray(7)
                                typeChars[1] = (0xffffabe4.toInt() xor 0xffffab8a.toInt()).toChar()
                                typeChars[4] = (typeChars[1].code xor 0x0001).toChar()
                                typeChars[0] = (typeChars[4].code xor 0x002e).toChar()
                                typeChars[3] = (typeChars[4].code xor 0x001d).toChar()
                                typeChars[2] = (typeChars[0].code xor 0x0025).toChar()
                                typeChars[6] = (typeChars[4].code xor 0x000b).toChar()
                                typeChars[5] = (typeChars[2].code xor 0x000d).toChar()
                                type = String(typeChars).intern()
                            }
                        }
                    } else {
                        // This 13-char label is used for mode type 6, the last mode value tested.
                        val typeChars = CharArray(13)
                        typeChars[7] = (0x6211 xor 0x623c).toChar()
                        typeChars[1] = (typeChars[7].code xor 0x0043).toChar()
                        typeChars[3] = (typeChars[7].code xor 0x005f).toChar()
                        typeChars[8] = (typeChars[3].code xor 0x0025).toChar()
                        typeChars[6] = (typeChars[3].code xor 0x0016).toChar()
                        // An xor with 0 copies entry 6, so entries 2 and 6 always hold the same
                        // char.
                        typeChars[2] = (typeChars[6].code xor 0x0000).toChar()
                        typeChars[9] = (typeChars[8].code xor 0x0036).toChar()
                        typeChars[0] = (typeChars[1].code xor 0x002f).toChar()
                        typeChars[5] = (typeChars[3].code xor 0x001b).toChar()
                        typeChars[11] = (typeChars[6].code xor 0x0007).toChar()
                        typeChars[10] = (typeChars[8].code xor 0x0023).toChar()
                        typeChars[4] = (typeChars[3].code xor 0x001d).toChar()
                        typeChars[12] = (typeChars[7].code xor 0x0045).toChar()
                        type = String(typeChars).intern()
                    }
                } else {
                    // This 15-char label is used for mode type 2. It is seeded at index 14, and
                    // entry 9 is the hub most later entries read from.
                    val typeChars = CharArray(15)
                    typeChars[14] = (0xffffe63c.toInt() xor 0xffffe64c.toInt()).toChar()
                    typeChars[9] = (typeChars[14].code xor 0x0015).toChar()
                    typeChars[11] = (typeChars[9].code xor 0x000e).toChar()
                    typeChars[8] = (typeChars[9].code xor 0x0021).toChar()
                    typeChars[1] = (typeChars[11].code xor 0x0005).toChar()
                    typeChars[3] = (typeChars[9].code xor 0x0017).toChar()
                    typeChars[2] = (typeChars[8].code xor 0x0020).toChar()
                    typeChars[10] = (typeChars[9].code xor 0x0016).toChar()
                    typeChars[5] = (typeChars[2].code xor 0x000d).toChar()
                    typeChars[6] = (typeChars[8].code xor 0x0020).toChar()
                    typeChars[12] = (typeChars[10].code xor 0x0007).toChar()
                    typeChars[0] = (typeChars[9].code xor 0x0024).toChar()
                    typeChars[4] = (typeChars[8].code xor 0x002b).toChar()
                    typeChars[13] = (typeChars[1].code xor 0x0001).toChar()
                    typeChars[7] = (typeChars[3].code xor 0x005f).toChar()
                    type = String(typeChars).intern()
                }
            } else {
                // This 11-char label is used for mode type 3.
                val typeChars = CharArray(11)
                typeChars[5] = (0xffffd6a3.toInt() xor 0xffffd6ca.toInt()).toChar()
                typeChars[6] = (typeChars[5].code xor 0x000d).toChar()
                typeChars[3] = (typeChars[5].code xor 0x001b).toChar()
                typeChars[8] = (typeChars[6].code xor 0x0027).toChar()
                // An xor with 0 makes entry 2 a copy of entry 6, and entry 9 then builds on that
                // copy.
                typeChars[2] = (typeChars[6].code xor 0x0000).toChar()
                typeChars[0] = (typeChars[8].code xor 0x0002).toChar()
                typeChars[4] = (typeChars[5].code xor 0x0006).toChar()
                typeChars[9] = (typeChars[2].code xor 0x0005).toChar()
                typeChars[10] = (typeChars[0].code xor 0x0033).toChar()
                typeChars[1] = (typeChars[3].code xor 0x001c).toChar()
                typeChars[7] = (typeChars[6].code xor 0x0049).toChar()
                type = String(typeChars).intern()
            }
        } else {
            // This 10-char label is used for mode type 4, the first value tested, so it wins
            // whenever the manager reports 4.
            val typeChars = CharArray(10)
            typeChars[5] = (0x549b xor 0x54f2).toChar()
            typeChars[0] = (typeChars[5].code xor 0x0028).toChar()
            typeChars[7] = (typeChars[0].code xor 0x006c).toChar()
            typeChars[6] = (typeChars[7].code xor 0x0049).toChar()
            typeChars[4] = (typeChars[5].code xor 0x0006).toChar()
            typeChars[2] = (typeChars[0].code xor 0x0025).toChar()
            typeChars[3] = (typeChars[5].code xor 0x001b).toChar()
            typeChars[9] = (typeChars[2].code xor 0x0032).toChar()
            typeChars[8] = (typeChars[2].code xor 0x0030).toChar()
            typeChars[1] = (typeChars[8].code xor 0x003a).toChar()
            type = String(typeChars).intern()
        }

        // SDK_INT is rendered in decimal, so level 33 becomes "33".
        val string = Build.VERSION.SDK_INT.toString()
        val packageName = context.getPackageName()
        // The first call's read runs the lazy initializer. A result other than a String throws
        // ClassCastException here, before the version lookup.
        val str = identifier.value as String
        // runCatching catches every Throwable from this block. That covers both a failed
        // getPackageInfo lookup and the NullPointerException from !! when versionName is null, and
        // either case yields the fixed fallback string instead of an exception.
        val versionName = runCatching {
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName!!
        }.getOrElse {
            // The fallback is a constant 15-char string built the same way, seeded at index 8.
            // Entry 14 equals entry 1, because both are entry 8 xor 0x18.
            val fallbackChars = CharArray(15)
            fallbackChars[8] = (0xff1 xor 0xf87).toChar()
            fallbackChars[1] = (fallbackChars[8].code xor 0x0018).toChar()
            fallbackChars[7] = (fallbackChars[8].code xor 0x005b).toChar()
            fallbackChars[14] = (fallbackChars[8].code xor 0x0018).toChar()
            fallbackChars[0] = (fallbackChars[7].code xor 0x0058).toChar()
            fallbackChars[5] = (fallbackChars[7].code xor 0x005a).toChar()
            fallbackChars[11] = (fallbackChars[0].code xor 0x0006).toChar()
            fallbackChars[9] = (fallbackChars[7].code xor 0x0048).toChar()
            fallbackChars[4] = (fallbackChars[1].code xor 0x0001).toChar()
            fallbackChars[13] = (fallbackChars[8].code xor 0x0019).toChar()
            fallbackChars[3] = (fallbackChars[9].code xor 0x000b).toChar()
            fallbackChars[6] = (fallbackChars[13].code xor 0x0001).toChar()
            fallbackChars[10] = (fallbackChars[13].code xor 0x001d).toChar()
            fallbackChars[2] = (fallbackChars[9].code xor 0x000e).toChar()
            fallbackChars[12] = (fallbackChars[13].code xor 0x0006).toChar()
            String(fallbackChars).intern()
        }

        // environment must hold a ClassAvailability, since any other value throws
        // ClassCastException here before any probe runs.
        val classAvailability = environment.value as ClassAvailability
        val platform: String
        // || short-circuits, so the second probe name is built and checked only when the first
        // class is absent. A hit on either probe selects the seven-char label.
        if (classAvailability.isClassAvailable(String(firstProbeChars((-90 - 586261350) xor 0x9a1a2423.toInt())).intern()) ||
            classAvailability.isClassAvailable(String(secondProbeChars(1648422929 - 793742873 + 68)).intern())
        ) {
            val platformChars = CharArray(7)
            // Seeded at index 6. Entry 3 must precede entries 5 and 2, and entry 0 must precede
            // entries 1 and 4.
            platformChars[6] = (0x2ece xor 0x2ebc).toChar()
            platformChars[3] = (platformChars[6].code xor 0x0006).toChar()
            platformChars[5] = (platformChars[3].code xor 0x0011).toChar()
            platformChars[2] = (platformChars[3].code xor 0x0001).toChar()
            platformChars[0] = (platformChars[6].code xor 0x0014).toChar()
            platformChars[1] = (platformChars[0].code xor 0x000a).toChar()
            platformChars[4] = (platformChars[0].code xor 0x0012).toChar()
            platform = String(platformChars).intern()
        } else if (classAvailability.isClassAvailable(String(thirdProbeChars((-36 - 1245066021) xor 0x8a85ca36.toInt())).intern()) ||
            classAvailability.isClassAvailable(String(fourthProbeChars((0x208dd3c9 xor 0x530e9312) - 35)).intern())
        ) {
            // This label is chosen when neither of the first two probes hits but the third or
            // fourth does. The first pair therefore takes priority when classes from both pairs
            // are present.
            val platformChars = CharArray(12)
            platformChars[0] = (0x75b3 xor 0x75c1).toChar()
            platformChars[6] = (platformChars[0].code xor 0x001c).toChar()
            platformChars[4] = (platformChars[0].code xor 0x0006).toChar()
            platformChars[7] = (platformChars[4].code xor 0x0015).toChar()
            platformChars[11] = (platformChars[4].code xor 0x0011).toChar()
            // An xor with 0 makes entry 2 a copy of entry 7, and entry 9 is then derived from that
            // copy.
            platformChars[2] = (platformChars[7].code xor 0x0000).toChar()
            platformChars[10] = (platformChars[4].code xor 0x0002).toChar()
            platformChars[8] = (platformChars[10].code xor 0x0002).toChar()
            platformChars[9] = (platformChars[2].code xor 0x0008).toChar()
            platformChars[5] = (platformChars[4].code xor 0x0059).toChar()
            platformChars[3] = (platformChars[4].code xor 0x0017).toChar()
            // Entry 1 depends on entry 5, which depends on entry 4, so these three lines must stay
            // in this order.
            platformChars[1] = (platformChars[5].code xor 0x0048).toChar()
            platform = String(platformChars).intern()
        } else {
            // Reached only when all four probe classes are absent. The label is then chosen by
            // a containment test of this locally built string in a fixed reference string.
            val comparedChars = CharArray(6)
            comparedChars[2] = (0xffffca5a.toInt() xor 0xffffca34.toInt()).toChar()
            comparedChars[1] = (comparedChars[2].code xor 0x001b).toChar()
            comparedChars[0] = (comparedChars[2].code xor 0x0043).toChar()
            comparedChars[4] = (comparedChars[0].code xor 0x0059).toChar()
            comparedChars[3] = (comparedChars[4].code xor 0x001d).toChar()
            comparedChars[5] = (comparedChars[4].code xor 0x000d).toChar()
            val compared = String(comparedChars).intern()
            // reference and compared are both six chars long, so contains is true here only when
            // the two strings are equal.
            val reference = String(referenceChars(338767742 + 1121423386 + 17)).intern()
            // Whether reference contains compared is the only input here; both are constants, so
            // for a given build this branch always picks the same label.
            if (reference.contains(compared)) {
                // This five-char label is taken when the two strings are equal.
                val platformChars = CharArray(5)
                platformChars[2] = (0xffffb918.toInt() xor 0xffffb971.toInt()).toChar()
                platformChars[1] = (platformChars[2].code xor 0x0007).toChar()
                platformChars[4] = (platformChars[2].code xor 0x0010).toChar()
                platformChars[0] = (platformChars[1].code xor 0x001b).toChar()
                platformChars[3] = (platformChars[4].code xor 0x000d).toChar()
                platform = String(platformChars).intern()
            } else {
                // This six-char label is taken when the strings differ.
                val platformChars = CharArray(6)
                platformChars[0] = (0x7a47 xor 0x7a29).toChar()
                platformChars[3] = (platformChars[0].code xor 0x0007).toChar()
                platformChars[1] = (platformChars[0].code xor 0x000f).toChar()
                platformChars[5] = (platformChars[3].code xor 0x000c).toChar()
                platformChars[4] = (platformChars[1].code xor 0x0017).toChar()
                platformChars[2] = (platformChars[1].code xor 0x0015).toChar()
                platform = String(platformChars).intern()
            }
        }

        // The arguments are positional, so their order here fixes which Settings2 slot each value
        // fills: device type, SDK level, package name, identifier, version name, platform, then
        // options.g.
        return Settings2(
            type, string, packageName, str,
            versionName,
            platform,
            options.g
        )
    }

    companion object {
        /**
         * Builds the 49-char third probe name. Entry 45 is 0x06c7 xor the key, truncated to 16
         * bits by toChar. Each later line derives one entry from an entry already set, so a
         * different key changes every char, and the assignment order cannot change.
         */
        private fun thirdProbeChars(i1: Int): CharArray {
            val charArrayOf = CharArray(49)
            charArrayOf[45] = (0x06c7 xor i1).toChar()
            charArrayOf[14] = (charArrayOf[45].code xor 0x0025).toChar()
            charArrayOf[19] = (charArrayOf[45].code xor 0x0027).toChar()
            charArrayOf[21] = (charArrayOf[14].code xor 0x0017).toChar()
            charArrayOf[38] = (charArrayOf[19].code xor 0x0002).toChar()
            // An xor with 0 makes entry 32 a copy of entry 14. Entry 42 then depends on entry 32
            // being set first.
            charArrayOf[32] = (charArrayOf[14].code xor 0x0000).toChar()
            charArrayOf[26] = (charArrayOf[38].code xor 0x0015).toChar()
            charArrayOf[33] = (charArrayOf[26].code xor 0x0013).toChar()
            charArrayOf[42] = (charArrayOf[32].code xor 0x0020).toChar()
            charArrayOf[6] = (charArrayOf[19].code xor 0x0004).toChar()
            charArrayOf[9] = (charArrayOf[26].code xor 0x0013).toChar()
            charArrayOf[7] = (charArrayOf[38].code xor 0x0011).toChar()
            charArrayOf[1] = (charArrayOf[19].code xor 0x000e).toChar()
            charArrayOf[28] = (charArrayOf[1].code xor 0x001a).toChar()
            charArrayOf[2] = (charArrayOf[38].code xor 0x000e).toChar()
            charArrayOf[11] = (charArrayOf[1].code xor 0x001b).toChar()
            charArrayOf[18] = (charArrayOf[14].code xor 0x0006).toChar()
            charArrayOf[0] = (charArrayOf[26].code xor 0x0015).toChar()
            charArrayOf[30] = (charArrayOf[21].code xor 0x0011).toChar()
            charArrayOf[13] = (charArrayOf[21].code xor 0x001d).toChar()
            charArrayOf[5] = (charArrayOf[0].code xor 0x0010).toChar()
            charArrayOf[16] = (charArrayOf[2].code xor 0x0043).toChar()
            charArrayOf[36] = (charArrayOf[33].code xor 0x0017).toChar()
            charArrayOf[17] = (charArrayOf[7].code xor 0x0000).toChar()
            charArrayOf[34] = (charArrayOf[6].code xor 0x000b).toChar()
            charArrayOf[27] = (charArrayOf[0].code xor 0x0006).toChar()
            // Entry 10 copies entry 34, which was set two lines above from entry 6.
            charArrayOf[10] = (charArrayOf[34].code xor 0x0000).toChar()
            charArrayOf[46] = (charArrayOf[17].code xor 0x001e).toChar()
            charArrayOf[12] = (charArrayOf[30].code xor 0x0017).toChar()
            charArrayOf[37] = (charArrayOf[2].code xor 0x0004).toChar()
            charArrayOf[48] = (charArrayOf[9].code xor 0x0002).toChar()
            charArrayOf[44] = (charArrayOf[0].code xor 0x002d).toChar()
            charArrayOf[25] = (charArrayOf[34].code xor 0x0007).toChar()
            charArrayOf[24] = (charArrayOf[48].code xor 0x0013).toChar()
            charArrayOf[39] = (charArrayOf[11].code xor 0x0007).toChar()
            charArrayOf[31] = (charArrayOf[36].code xor 0x0000).toChar()
            charArrayOf[40] = (charArrayOf[37].code xor 0x0047).toChar()
            charArrayOf[3] = (charArrayOf[26].code xor 0x0058).toChar()
            charArrayOf[23] = (charArrayOf[1].code xor 0x000e).toChar()
            charArrayOf[20] = (charArrayOf[17].code xor 0x0011).toChar()
            charArrayOf[43] = (charArrayOf[28].code xor 0x0027).toChar()
            charArrayOf[29] = (charArrayOf[21].code xor 0x0007).toChar()
            charArrayOf[22] = (charArrayOf[2].code xor 0x0003).toChar()
            charArrayOf[8] = (charArrayOf[5].code xor 0x0010).toChar()
            charArrayOf[15] = (charArrayOf[2].code xor 0x001e).toChar()
            charArrayOf[47] = (charArrayOf[16].code xor 0x004f).toChar()
            charArrayOf[35] = (charArrayOf[27].code xor 0x0011).toChar()
            charArrayOf[41] = (charArrayOf[20].code xor 0x0036).toChar()
            charArrayOf[4] = (charArrayOf[7].code xor 0x0007).toChar()
            return charArrayOf
        }

        /**
         * Builds the 34-char fourth probe name, seeded at index 10 from 0x40ce xor the key.
         * Entries 6, 3 and 15 are derived early because many later entries read them.
         */
        private fun fourthProbeChars(i1: Int): CharArray {
            val charArrayOf = CharArray(34)
            charArrayOf[10] = (0x40ce xor i1).toChar()
            charArrayOf[6] = (charArrayOf[10].code xor 0x0018).toChar()
            charArrayOf[3] = (charArrayOf[6].code xor 0x000d).toChar()
            charArrayOf[0] = (charArrayOf[10].code xor 0x0004).toChar()
            charArrayOf[15] = (charArrayOf[6].code xor 0x000b).toChar()
            charArrayOf[25] = (charArrayOf[10].code xor 0x0058).toChar()
            charArrayOf[4] = (charArrayOf[15].code xor 0x0011).toChar()
            charArrayOf[2] = (charArrayOf[0].code xor 0x0013).toChar()
            charArrayOf[20] = (charArrayOf[3].code xor 0x0017).toChar()
            charArrayOf[1] = (charArrayOf[25].code xor 0x004b).toChar()
            charArrayOf[22] = (charArrayOf[3].code xor 0x000a).toChar()
            charArrayOf[33] = (charArrayOf[15].code xor 0x0002).toChar()
            // An xor with 0 copies entry 1, and entry 12 reads this copy below.
            charArrayOf[11] = (charArrayOf[1].code xor 0x0000).toChar()
            charArrayOf[21] = (charArrayOf[3].code xor 0x0011).toChar()
            charArrayOf[26] = (charArrayOf[22].code xor 0x003c).toChar()
            charArrayOf[7] = (charArrayOf[33].code xor 0x0006).toChar()
            // Entry 16 copies entry 21, so the two always match.
            charArrayOf[16] = (charArrayOf[21].code xor 0x0000).toChar()
            charArrayOf[13] = (charArrayOf[21].code xor 0x0007).toChar()
            charArrayOf[30] = (charArrayOf[7].code xor 0x0027).toChar()
            charArrayOf[5] = (charArrayOf[10].code xor 0x0029).toChar()
            charArrayOf[23] = (charArrayOf[33].code xor 0x0004).toChar()
            charArrayOf[19] = (charArrayOf[10].code xor 0x0018).toChar()
            charArrayOf[27] = (charArrayOf[6].code xor 0x002d).toChar()
            charArrayOf[9] = (charArrayOf[10].code xor 0x001f).toChar()
            charArrayOf[28] = (charArrayOf[25].code xor 0x007c).toChar()
            charArrayOf[8] = (charArrayOf[13].code xor 0x0001).toChar()
            charArrayOf[12] = (charArrayOf[11].code xor 0x003a).toChar()
            charArrayOf[18] = (charArrayOf[25].code xor 0x004b).toChar()
            charArrayOf[14] = (charArrayOf[28].code xor 0x0021).toChar()
            charArrayOf[29] = (charArrayOf[21].code xor 0x003c).toChar()
            charArrayOf[24] = (charArrayOf[5].code xor 0x002c).toChar()
            charArrayOf[32] = (charArrayOf[13].code xor 0x0014).toChar()
            // Entry 17 derives from entry 32, which is set on the line above, so these two lines
            // must not swap.
            charArrayOf[17] = (charArrayOf[32].code xor 0x0002).toChar()
            charArrayOf[31] = (charArrayOf[33].code xor 0x000b).toChar()
            return charArrayOf
        }

        /**
         * Only the first entry depends on the key; the other five are fixed offsets from it.
         * Changing the key therefore shifts the whole string and changes the outcome of the contains
         * comparison.
         */
        private fun referenceChars(i1: Int): CharArray {
            val charArrayOf = CharArray(6)
            // toChar keeps only the low 16 bits of the Int, so the leading 0xffff of the constant
            // and any high bits of the key do not reach the char. For example, an Int of 0x10041
            // converts to char 0x0041.
            charArrayOf[0] = (0xffffbf9b.toInt() xor i1).toChar()
            charArrayOf[3] = (charArrayOf[0].code xor 0x000a).toChar()
            charArrayOf[2] = (charArrayOf[0].code xor 0x0003).toChar()
            charArrayOf[1] = (charArrayOf[0].code xor 0x001c).toChar()
            charArrayOf[5] = (charArrayOf[0].code xor 0x0002).toChar()
            // Entry 4 is derived from entry 5, not from the seed, so it must stay after the line
            // that sets entry 5.
            charArrayOf[4] = (charArrayOf[5].code xor 0x001e).toChar()
            return charArrayOf
        }

        /**
         * Builds the 23-char feature name used by hasSystemFeature, seeded at index 21 from 0x5c27
         * xor the key. The result is only usable after concatToString and intern in createInfo.
         */
        private fun featureNameChars(i1: Int): CharArray {
            val charArrayOf = CharArray(23)
            charArrayOf[21] = (0x5c27 xor i1).toChar()
            // Entries 19 and 14 are both entry 21 xor 0x11, so they hold the same char.
            charArrayOf[19] = (charArrayOf[21].code xor 0x0011).toChar()
            charArrayOf[17] = (charArrayOf[21].code xor 0x001d).toChar()
            charArrayOf[7] = (charArrayOf[19].code xor 0x000d).toChar()
            charArrayOf[22] = (charArrayOf[21].code xor 0x0002).toChar()
            charArrayOf[13] = (charArrayOf[19].code xor 0x0017).toChar()
            charArrayOf[8] = (charArrayOf[13].code xor 0x0013).toChar()
            charArrayOf[1] = (charArrayOf[7].code xor 0x0005).toChar()
            charArrayOf[4] = (charArrayOf[1].code xor 0x0002).toChar()
            charArrayOf[12] = (charArrayOf[1].code xor 0x000c).toChar()
            charArrayOf[16] = (charArrayOf[4].code xor 0x0009).toChar()
            charArrayOf[2] = (charArrayOf[1].code xor 0x000c).toChar()
            charArrayOf[6] = (charArrayOf[17].code xor 0x0047).toChar()
            charArrayOf[14] = (charArrayOf[21].code xor 0x0011).toChar()
            // An xor with 0 copies entry 6, and entry 5 is later derived from entry 6 as well.
            charArrayOf[15] = (charArrayOf[6].code xor 0x0000).toChar()
            charArrayOf[9] = (charArrayOf[8].code xor 0x0013).toChar()
            charArrayOf[10] = (charArrayOf[7].code xor 0x000c).toChar()
            charArrayOf[5] = (charArrayOf[6].code xor 0x0040).toChar()
            charArrayOf[11] = (charArrayOf[21].code xor 0x0003).toChar()
            charArrayOf[3] = (charArrayOf[13].code xor 0x0008).toChar()
            charArrayOf[0] = (charArrayOf[17].code xor 0x0008).toChar()
            charArrayOf[20] = (charArrayOf[1].code xor 0x0032).toChar()
            charArrayOf[18] = (charArrayOf[5].code xor 0x001c).toChar()
            return charArrayOf
        }

        /**
         * Builds the 30-char second probe name, seeded at index 24 from 0x6259 xor the key. It is
         * called only when the first probe class is absent.
         */
        private fun secondProbeChars(i1: Int): CharArray {
            val charArrayOf = CharArray(30)
            charArrayOf[24] = (0x6259 xor i1).toChar()
            charArrayOf[0] = (charArrayOf[24].code xor 0x0010).toChar()
            charArrayOf[15] = (charArrayOf[0].code xor 0x001e).toChar()
            charArrayOf[9] = (charArrayOf[15].code xor 0x0002).toChar()
            charArrayOf[7] = (charArrayOf[24].code xor 0x0011).toChar()
            charArrayOf[25] = (charArrayOf[7].code xor 0x0006).toChar()
            charArrayOf[1] = (charArrayOf[0].code xor 0x0006).toChar()
            charArrayOf[21] = (charArrayOf[9].code xor 0x001c).toChar()
            charArrayOf[12] = (charArrayOf[24].code xor 0x003a).toChar()
            // Entries 18 and 6 both derive from entry 12, so entry 12 must be assigned before
            // either of them.
            charArrayOf[18] = (charArrayOf[12].code xor 0x001c).toChar()
            charArrayOf[6] = (charArrayOf[12].code xor 0x0031).toChar()
            charArrayOf[14] = (charArrayOf[6].code xor 0x000a).toChar()
            charArrayOf[19] = (charArrayOf[6].code xor 0x0028).toChar()
            charArrayOf[22] = (charArrayOf[12].code xor 0x002b).toChar()
            charArrayOf[23] = (charArrayOf[6].code xor 0x001a).toChar()
            charArrayOf[13] = (charArrayOf[23].code xor 0x0007).toChar()
            charArrayOf[29] = (charArrayOf[25].code xor 0x0015).toChar()
            charArrayOf[10] = (charArrayOf[29].code xor 0x0004).toChar()
            charArrayOf[28] = (charArrayOf[21].code xor 0x0014).toChar()
            charArrayOf[3] = (charArrayOf[19].code xor 0x0034).toChar()
            charArrayOf[11] = (charArrayOf[25].code xor 0x0001).toChar()
            charArrayOf[16] = (charArrayOf[18].code xor 0x006d).toChar()
            charArrayOf[5] = (charArrayOf[11].code xor 0x0016).toChar()
            charArrayOf[26] = (charArrayOf[10].code xor 0x0025).toChar()
            charArrayOf[2] = (charArrayOf[7].code xor 0x0011).toChar()
            charArrayOf[8] = (charArrayOf[10].code xor 0x0011).toChar()
            charArrayOf[27] = (charArrayOf[2].code xor 0x0009).toChar()
            charArrayOf[17] = (charArrayOf[23].code xor 0x0021).toChar()
            // Entry 20 reads the seed directly, so only the seed line needs to come before it.
            charArrayOf[20] = (charArrayOf[24].code xor 0x0009).toChar()
            charArrayOf[4] = (charArrayOf[19].code xor 0x0025).toChar()
            return charArrayOf
        }

        /**
         * Builds the 42-char first probe name, seeded at index 41 from 0x7804 xor the key. It is
         * always built on each call to createInfo, because it is the first operand of the platform
         * test.
         */
        private fun firstProbeChars(i1: Int): CharArray {
            val charArrayOf = CharArray(42)
            charArrayOf[41] = (0x7804 xor i1).toChar()
            charArrayOf[19] = (charArrayOf[41].code xor 0x000c).toChar()
            charArrayOf[25] = (charArrayOf[19].code xor 0x001f).toChar()
            charArrayOf[12] = (charArrayOf[19].code xor 0x0019).toChar()
            charArrayOf[21] = (charArrayOf[25].code xor 0x0012).toChar()
            // An xor with 0 makes entry 24 a copy of entry 25, and entries 1, 4 and 2 are then
            // derived from that copy.
            charArrayOf[24] = (charArrayOf[25].code xor 0x0000).toChar()
            charArrayOf[1] = (charArrayOf[24].code xor 0x001b).toChar()
            charArrayOf[35] = (charArrayOf[21].code xor 0x0012).toChar()
            charArrayOf[30] = (charArrayOf[12].code xor 0x0031).toChar()
            charArrayOf[13] = (charArrayOf[1].code xor 0x0006).toChar()
            charArrayOf[5] = (charArrayOf[35].code xor 0x0007).toChar()
            charArrayOf[0] = (charArrayOf[1].code xor 0x000c).toChar()
            charArrayOf[26] = (charArrayOf[25].code xor 0x0011).toChar()
            charArrayOf[33] = (charArrayOf[12].code xor 0x0007).toChar()
            charArrayOf[11] = (charArrayOf[30].code xor 0x0037).toChar()
            charArrayOf[20] = (charArrayOf[11].code xor 0x005a).toChar()
            charArrayOf[15] = (charArrayOf[25].code xor 0x0007).toChar()
            charArrayOf[9] = (charArrayOf[1].code xor 0x000a).toChar()
            charArrayOf[23] = (charArrayOf[11].code xor 0x0001).toChar()
            charArrayOf[4] = (charArrayOf[24].code xor 0x0001).toChar()
            charArrayOf[22] = (charArrayOf[35].code xor 0x0018).toChar()
            charArrayOf[2] = (charArrayOf[24].code xor 0x0019).toChar()
            charArrayOf[7] = (charArrayOf[2].code xor 0x001f).toChar()
            charArrayOf[6] = (charArrayOf[11].code xor 0x0011).toChar()
            charArrayOf[27] = (charArrayOf[30].code xor 0x0031).toChar()
            charArrayOf[16] = (charArrayOf[11].code xor 0x005a).toChar()
            charArrayOf[39] = (charArrayOf[0].code xor 0x000f).toChar()
            charArrayOf[38] = (charArrayOf[20].code xor 0x0068).toChar()
            charArrayOf[14] = (charArrayOf[30].code xor 0x0020).toChar()
            charArrayOf[17] = (charArrayOf[4].code xor 0x0006).toChar()
            charArrayOf[10] = (charArrayOf[13].code xor 0x0007).toChar()
            charArrayOf[34] = (charArrayOf[39].code xor 0x0018).toChar()
            charArrayOf[32] = (charArrayOf[33].code xor 0x0019).toChar()
            charArrayOf[3] = (charArrayOf[12].code xor 0x005c).toChar()
            charArrayOf[18] = (charArrayOf[19].code xor 0x000f).toChar()
            charArrayOf[28] = (charArrayOf[13].code xor 0x0047).toChar()
            charArrayOf[31] = (charArrayOf[20].code xor 0x0068).toChar()
            charArrayOf[29] = (charArrayOf[1].code xor 0x003a).toChar()
            charArrayOf[36] = (charArrayOf[23].code xor 0x0010).toChar()
            charArrayOf[40] = (charArrayOf[6].code xor 0x0004).toChar()
            // Entry 8 reads the seed at index 41 directly, so its position only needs to follow
            // the first assignment.
            charArrayOf[8] = (charArrayOf[41].code xor 0x0004).toChar()
            charArrayOf[37] = (charArrayOf[25].code xor 0x0006).toChar()
            return charArrayOf
        }
    }
}
