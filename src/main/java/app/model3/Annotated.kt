package app.model3

/**
 * A toggle entry: its id and its two optional switches (null when not set).
 */
interface Annotated {
    val id: Int
    val enabled: Boolean?
    val active: Boolean?
}
