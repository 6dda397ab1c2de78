package app.registry2

/** A function that always returns the Double it was given (PropertyValues.property16). */
class FloatConstant(val value: Double) : () -> Double {
    override fun invoke(): Double = value
}
