/*
 * Reads four document strings from the map; a missing key throws on read.
 */
package app.consent.config

class DocumentConfig(val values: Map<String, Any?>) {
    val basisForProcessing: String? by values
    val documentId: String? by values
    val documentVersion: String? by values
    val documentDescription: String? by values
}
