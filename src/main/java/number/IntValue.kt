package number

/** An integer value of a GPP field, as the bit encoders take it. */
class IntValue(val value: Int)
