package format

/** How much of a service's data-processing details the second layer shows: all of them, or the short form. */
enum class DpsDisplayFormat {
    ALL,
    SHORT,
}
