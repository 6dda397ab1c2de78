/*
 * Declares the per-element writes used while encoding one structure: typed primitives, strings,
 * nested serializable values and inline encoders, closed by endStructure. The methods mirror
 * ElementDecoder, but parameter order is not uniform across the methods.
 */
package qualalor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;


public interface ElementEncoder {
    /**
     * Receives only the descriptor, with no element index, so a decision covers the whole
     * structure.
     */
    boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor);
    void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean value);
    void encodeStringElement(SerialDescriptor serialDescriptor, int i, String value);

    /**
     * Writes a nested value at index i using the given serializer; the nullable variant below
     * takes the same arguments.
     */
    void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);
    void encodeFloatElement(SerialDescriptor descriptor, int i, float value);
    void endStructure(SerialDescriptor serialDescriptor);
    /**
     * Returns a full Encoder for the element at i instead of taking a value.
     */
    Encoder encodeInlineElement(SerialDescriptor descriptor, int i);
    void encodeCharElement(SerialDescriptor descriptor, int i, char value);
    void encodeShortElement(SerialDescriptor descriptor, int i, short value);
    void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);
    /**
     * The argument order differs here: the index and value come first and the descriptor comes
     * last.
     */
    void encodeIntElement(int i, int value, SerialDescriptor serialDescriptor);
    void encodeDoubleElement(SerialDescriptor descriptor, int i, double value);
    void encodeByteElement(SerialDescriptor descriptor, int i, byte value);
    void encodeLongElement(SerialDescriptor serialDescriptor, int i, long value);
}
