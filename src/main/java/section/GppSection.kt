package section

/** A section of a GPP string: its id in the header, its name and its encoded text. */
interface GppSection {
    val id: Int
    val name: String

    fun encode(): String
}
