/*
 * Describes a two-element serial structure for kotlinx.serialization by registering both element
 * serializers' descriptors on the builder it is invoked with, under names chosen by variant.
 */
package app.util.misc

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Adds the two elements of a two-value serializer to a descriptor:
 * "key" and "value" for variant 0, otherwise "first" and "second".
 */
class PairDescriptorBuilder(
    val firstSerializer: KSerializer<*>,
    val secondSerializer: KSerializer<*>,
    val variant: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(
        p1: ClassSerialDescriptorBuilder,
    ) {
        // Any non-zero variant, including negatives, picks the first/second names; elements are
        // registered in call order, so the first serializer always gets index 0 and the second
        // index 1.
        if (variant != 0) {
            p1.element(
                elementName = "first",
                descriptor = firstSerializer.descriptor,
            )
            p1.element(
                elementName = "second",
                descriptor = secondSerializer.descriptor,
            )
        } else {
            p1.element(
                elementName = "key",
                descriptor = firstSerializer.descriptor,
            )
            p1.element(
                elementName = "value",
                descriptor = secondSerializer.descriptor,
            )
        }
    }

}
