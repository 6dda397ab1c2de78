package app.consent3

import com.google.firebase.messaging.v_2

/**
 * The labels of a service card's rows. firstListLabels/secondListLabels hold a list row's
 * description in a and its title in b.
 */
class ServiceLabels(
    val firstListLabels: v_2,
    val secondListLabels: v_2,
    val detailLabels: DetailLabels,
    val textLabel: String,
    val linkLabels: LinkLabels,
    /** Titles of the summary rows: description, processing company, legal basis, retention, storage, history. */
    val descriptionLabel: String,
    val processingCompanyLabel: String,
    val legalBasisLabel: String,
    val retentionLabel: String,
    val storageLabel: String,
    val historyLabel: String,
) {
    class DetailLabels(
        val primaryLabel: String,
        val secondaryTitle: String,
        val secondaryDescription: String,
    )

    class LinkLabels(
        val firstLabel: String,
        val secondLabel: String,
        val thirdLabel: String,
        val fourthLabel: String,
    )
}
