package app.registry2

/** A function that always returns the Boolean it was given (PropertyValues.property14). */
class BooleanConstant(val value: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = value
}
