/*
 * Holds a fixed snapshot of a descriptor builder's elements as parallel arrays, each indexed by
 * element position, plus a name-to-index map for reverse lookup. Each getter reads straight from
 * those arrays, so an index outside the element range throws. Equality compares serial name, type
 * parameters and each element's serial name and kind, and the hash code is computed lazily on
 * first use.
 */
package app.descriptors

import com.google.android.play.core.appupdate.DescriptorKind

import kotlinx.serialization.descriptors.SerialDescriptor

import runtime.LazyKt

import serializers.KClassUtils
import serializers.TypeParameterAware

class GeneratedSerialDescriptor(
    override val serialName: String,
    override val kind: DescriptorKind,
    private val elementCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: DescriptorBuilder,
) : SerialDescriptor, TypeParameterAware {

    override val annotations: List<Annotation> = builder.annotations

    /**
     * A set, so it holds each name once even if the builder repeated one.
     */
    override val elementNames = builder.elementNames.toHashSet()

    val elementNameArray: Array<String> =
        builder.elementNames.toTypedArray()
    val elementDescriptors: Array<SerialDescriptor> =
        KClassUtils.toDescriptorArray(builder.elementDescriptors)
    val elementAnnotations: Array<List<Annotation>> =
        builder.elementAnnotations.toTypedArray()
    val elementOptional: BooleanArray = builder.elementOptional.toBooleanArray()
    /**
     * If names repeat, toMap keeps the last index. For example, [a, b, a] maps a to 2.
     */
    val elementIndices: Map<String, Int> =
        elementNameArray.withIndex()
            .map { Pair(it.value, it.index) }
            .toMap()
    val typeParameterDescriptors: Array<SerialDescriptor> =
        KClassUtils.toDescriptorArray(typeParameters)

    /**
     * Comes from the constructor, not from the array sizes, and toString iterates over this count.
     */
    override val elementsCount: Int
        get() = elementCount
    override val isInline: Boolean = false
    override val isNullable: Boolean = false

    override fun getElementName(index: Int): String =
        elementNameArray[index]

    // -3 marks a name that belongs to no element
    override fun getElementIndex(name: String): Int =
        (elementIndices[name] ?: -3)

    override fun getElementAnnotations(index: Int): List<Annotation> =
        elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean =
        elementOptional[index]

    /**
     * Element annotations and optional flags are not part of equality. Two descriptors that differ
     * only in those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (i in 0 until elementsCount) {
            if (elementDescriptors[i].serialName != other.getElementDescriptor(i).serialName) return false
            if (elementDescriptors[i].kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    /**
     * Wrapped in a lazy holder, so the hash is computed on the first hashCode call and reused
     * afterwards.
     */
    val lazyHashCode =
        LazyKt.create(DispatchFunction0(this, 0))

    override fun hashCode(): Int = (lazyHashCode.value as Number).toInt()

    /**
     * Produces text such as "User(id: kotlin.Int, name: kotlin.String)", with the elements in
     * index order.
     */
    override fun toString(): String =
        (0 until elementCount).joinToString(
            ", ",
            "$serialName(",
            ")"
        ) { i -> "${elementNameArray[i]}: ${elementDescriptors[i].serialName}" }
}
