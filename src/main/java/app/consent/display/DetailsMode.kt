package app.consent.display

/** How a service card's details are laid out: the six summary sections, or every section. */
enum class DetailsMode {
    SHORT,
    FULL,
}
