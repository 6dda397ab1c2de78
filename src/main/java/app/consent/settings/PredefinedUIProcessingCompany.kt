package app.consent.settings

/**
 * Holds a processing company's name, address and data protection officer, all non-null strings,
 * with hand-written value equality over the three fields.
 */
class PredefinedUIProcessingCompany(
    val address: String,
    val dataProtectionOfficer: String,
    val name: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredefinedUIProcessingCompany) return false
        if (address != other.address) return false
        if (dataProtectionOfficer != other.dataProtectionOfficer) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Combines address, officer and name in that order with the multiplier 31, the same fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + dataProtectionOfficer.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String = "PredefinedUIProcessingCompany(" +
            "address=$address, " +
            "dataProtectionOfficer=$dataProtectionOfficer, " +
            "name=$name" +
            ")"
}
