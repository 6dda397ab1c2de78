package app.registry2

/** A function that always returns the Int it was given (PropertyValues.property12). */
class IntConstant(val value: Int) : () -> Int {
    override fun invoke(): Int = value
}
