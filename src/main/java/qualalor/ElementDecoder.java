/*
 * Declares the per-element reads used while decoding one structure: typed primitive and string
 * reads, nested serializable and nullable reads, and collection-size and inline access. The
 * methods match kotlinx.serialization's CompositeDecoder, and endStructure closes the structure.
 */
package qualalor;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;


/**
 * Reads the elements of one structure. Each i is an element's position within the descriptor
 * passed alongside it.
 */
public interface ElementDecoder {
    float decodeFloatElement(SerialDescriptor descriptor, int i);
    SerializersModule getSerializersModule();
    /**
     * Takes the same descriptor that the element reads used, which ends reading of that structure.
     */
    void endStructure(SerialDescriptor serialDescriptor);
    short decodeShortElement(SerialDescriptor descriptor, int i);
    char decodeCharElement(SerialDescriptor descriptor, int i);
    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);
    byte decodeByteElement(SerialDescriptor descriptor, int i);
    String decodeStringElement(SerialDescriptor serialDescriptor, int i);
    /**
     * Takes only the descriptor and returns an int, unlike the element reads, which each receive
     * an index.
     */
    int decodeElementIndex(SerialDescriptor serialDescriptor);
    long decodeLongElement(SerialDescriptor serialDescriptor, int i);
    /**
     * Reads a nested value through the given serializer; the nullable variant below has the same
     * signature.
     */
    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);
    double decodeDoubleElement(SerialDescriptor descriptor, int i);
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);
    /**
     * Takes the collection's descriptor and an index and returns the element count as an int.
     */
    int decodeCollectionSize(SerialDescriptor serialDescriptor, int i);
    /**
     * Returns a full Decoder for the element at i, not a single value.
     */
    Decoder decodeInlineElement(SerialDescriptor descriptor, int i);
}
