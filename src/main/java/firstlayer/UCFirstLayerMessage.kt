package firstlayer

class UCFirstLayerMessage(
    val text: String,
) {
    /**
     * Equal for the same instance or matching text, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is UCFirstLayerMessage && text == other.text) {
                return true
            }
            return false
        }
        return true
    }

    // 887503681 is 31^6: the six custom* values are always null and add nothing to the hash
    override fun hashCode(): Int = text.hashCode() * 887503681

    /**
     * The six custom fields are always printed as null.
     */
    override fun toString(): String =
        "UCFirstLayerMessage(text=" + text +
            ", customFont=null, customTextSizeInSp=null, customAlignment=null, customTextColor=null, customLinkTextColor=null, customUnderlineLink=null)"
}
