package qualalor;

import modules.Container;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import app.serialization.Job;

/**
 * Reads the elements of one structure. Each i is an element's position within the descriptor
 * passed alongside it. Some members take a Job rather than a SerialDescriptor, so callers must
 * pass the matching type.
 */
public interface ElementDecoder {
    float decodeFloatElement(Job descriptor, int i);
    Container getSerializersModule();
    void endStructure(SerialDescriptor serialDescriptor);
    short decodeShortElement(Job descriptor, int i);
    char decodeCharElement(Job descriptor, int i);
    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);
    byte decodeByteElement(Job descriptor, int i);
    String decodeStringElement(SerialDescriptor serialDescriptor, int i);
    /**
     * Returns an int index to tell the caller which element to read next.
     */
    int decodeElementIndex(SerialDescriptor serialDescriptor);
    long decodeLongElement(SerialDescriptor serialDescriptor, int i);
    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);
    double decodeDoubleElement(Job descriptor, int i);
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);
    int decodeCollectionSize(SerialDescriptor serialDescriptor, int i);
    Decoder decodeInlineElement(Job descriptor, int i);
}
