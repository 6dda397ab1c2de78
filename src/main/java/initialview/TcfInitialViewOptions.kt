/*
 * Holds the TCF resurfacing inputs used to choose the initial view, keeping the generated equals
 * but overriding hashCode and toString so that both include a fixed policy version of 5.
 */
package initialview

data class TCFInitialViewOptions(
    val resurfacePurposeChanged: Boolean,
    val resurfaceVendorAdded: Boolean,
    val noGDPRConsentActionPerformed: Boolean,
    val resurfacePeriod: Int,
    val storedTcStringPolicyVersion: Int,
    val resurfaceATPChanged: Boolean,
    val gdprAppliesOnTCF: Boolean,
    val sharedInitialViewOptions: SharedInitialViewOptions,
) {
    /**
     * Folds each field with multiplier 31 in declaration order, mixing the fixed 5 in between
     * resurfacePeriod and storedTcStringPolicyVersion; because that 5 is the same for every
     * instance, objects equal under the generated equals still hash equally.
     */
    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false, so a true first flag starts at 1231
        // and the next step yields 31*1231 plus the second flag's hash.
        var result = resurfacePurposeChanged.hashCode()
        result = 31 * result + resurfaceVendorAdded.hashCode()
        result = 31 * result + noGDPRConsentActionPerformed.hashCode()
        result = 31 * result + resurfacePeriod.hashCode()
        // settingsTCFPolicyVersion
        result = 31 * result + 5
        result = 31 * result + storedTcStringPolicyVersion.hashCode()
        result = 31 * result + resurfaceATPChanged.hashCode()
        result = 31 * result + gdprAppliesOnTCF.hashCode()
        result = 31 * result + sharedInitialViewOptions.hashCode()
        return result
    }

    /**
     * Prints settingsTCFPolicyVersion as the literal 5, matching the constant mixed into hashCode.
     */
    override fun toString(): String {
        return "TCFInitialViewOptions(" +
            "resurfacePurposeChanged=$resurfacePurposeChanged, " +
            "resurfaceVendorAdded=$resurfaceVendorAdded, " +
            "noGDPRConsentActionPerformed=$noGDPRConsentActionPerformed, " +
            "resurfacePeriod=$resurfacePeriod, " +
            "settingsTCFPolicyVersion=5, " +
            "storedTcStringPolicyVersion=$storedTcStringPolicyVersion, " +
            "resurfaceATPChanged=$resurfaceATPChanged, " +
            "gdprAppliesOnTCF=$gdprAppliesOnTCF, " +
            "sharedInitialViewOptions=$sharedInitialViewOptions" +
            ")"
    }
}
