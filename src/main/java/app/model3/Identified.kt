package app.model3

/**
 * A value that carries a fixed id.
 */
interface Identified {
    val id: Int
}
