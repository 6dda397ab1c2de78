package app.config3

/**
 * The banner's four text sizes, from the largest to the smallest: the same four floats Insets2
 * holds.
 */
typealias BoldInsets = Insets2
