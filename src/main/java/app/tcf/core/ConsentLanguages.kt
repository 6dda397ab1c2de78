package app.tcf.core

/** The languages a TC string's consentLanguage field may name (two letters, upper case). */
object ConsentLanguages {
    @JvmField
    val SUPPORTED: Set<String> = setOf(
        "AR", "BG", "BS", "CA", "CS", "CY", "DA", "DE", "EL", "EN", "ES", "ET", "EU", "FI", "FR", "GL", "HE", "HI",
        "HR", "HU", "ID", "IS", "IT", "JA", "KA", "KO", "LT", "LV", "MK", "MS", "MT", "NL", "NO", "PL", "PT",
        "RO", "RU", "SK", "SL", "SQ", "SR", "SV", "SW", "TH", "TL", "TR", "UK", "VI", "ZH",
    )

    /** A regional code ("de-AT", "pt_BR") to its supported language ("de", "pt"); else null. */
    @JvmStatic
    fun fromCode(code: String): String? {
        val base = code.split('-', '_').first()
        return if (SUPPORTED.contains(base.uppercase())) base.lowercase() else null
    }
}
