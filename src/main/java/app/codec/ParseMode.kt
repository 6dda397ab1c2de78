package app.codec

/**
 * How a token stores its ids: FIELD as one bit per id, RANGE as a list of single ids and runs.
 */
enum class ParseMode {
    FIELD,
    RANGE,
}
