package app.descriptors

/**
 * Does nothing for any scope, for use wherever a callback is required but no action is wanted.
 */
object UnitFunction : (DescriptorScope) -> Unit {

    override fun invoke(p1: DescriptorScope) {}
}
