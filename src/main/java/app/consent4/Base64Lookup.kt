package app.consent4

/** The 64-character alphabet's index table (character to position), built once when first read. */
object Base64Lookup {
    val indexTable: Lazy<Map<String, Int>> = lazy(Base64IndexTable(0))
}
