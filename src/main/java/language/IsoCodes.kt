package language

/** Splits a language code such as "de", "pt-BR" or "zh_Hant" into its language and region parts. */
object IsoCodes {
    fun split(isoCode: String): List<String> = isoCode.split('-', '_')
}
