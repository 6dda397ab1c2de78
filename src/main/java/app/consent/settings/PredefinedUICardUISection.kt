/*
 * Groups cards under an optional title, together with an optional controller id, the ids of exempt
 * services and a header text. Equality, hashing and toString are written by hand over the five
 * constructor values. Three getters repeat some of those values under the second layer's names.
 */
package app.consent.settings

class PredefinedUICardUISection(
    val title: String?,
    val cards: List<PredefinedUICard>,
    val controllerId: PredefinedUIControllerIDSettings? = null,
    val exemptServiceIds: List<String> = emptyList(),
    val standardText: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredefinedUICardUISection) return false

        if (title != other.title) return false
        // Sections are equal only if their cards are equal one by one and in the same order.
        if (cards != other.cards) return false
        if (controllerId != other.controllerId) return false
        if (exemptServiceIds != other.exemptServiceIds) return false
        if (standardText != other.standardText) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from 0 for a missing title and adds each later value with the multiplier 31,
        // mirroring equals.
        var result = title?.hashCode() ?: 0
        result = 31 * result + cards.hashCode()
        result = 31 * result + (controllerId?.hashCode() ?: 0)
        result = 31 * result + exemptServiceIds.hashCode()
        result = 31 * result + (standardText?.hashCode() ?: 0)
        return result
    }

    /** The second layer's names for the controller id, the exempted services and the text above the cards. */
    val controllerID: PredefinedUIControllerIDSettings? get() = controllerId
    val exemptedServiceIds: List<String> get() = exemptServiceIds
    val header: String? get() = standardText

    /**
     * The controller id prints under the getter name controllerID; the other values keep their
     * field names.
     */
    override fun toString(): String = "PredefinedUICardUISection(" +
            "title=$title, " +
            "cards=$cards, " +
            "controllerID=$controllerId, " +
            "exemptServiceIds=$exemptServiceIds, " +
            "standardText=$standardText" +
            ")"
}
