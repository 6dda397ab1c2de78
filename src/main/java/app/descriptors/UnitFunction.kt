/*
 * A no-op builder action for class serial descriptors that adds nothing to the builder.
 */
package app.descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object UnitFunction : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(p1: ClassSerialDescriptorBuilder) {}
}
