package app.display

/** How much of a service's details a card shows: SHORT keeps only the summary rows. */
enum class DetailLevel {
    SHORT,
    FULL,
}
