/*
 * Lets a custom ValueEncoder write exactly one value under the field that
 * ProtobufDataEncoder.encodeValue chose. Before each call the encoder sets fieldDescriptor and
 * shouldSkipDefault and clears alreadyUsed; this object then forwards the value back into that
 * encoder, so it has meaning only during that call. The first add marks the context used, and any
 * later add throws EncodingException.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueEncoderContext implements ValueEncoderContext {
    public boolean alreadyUsed = false;
    public FieldDescriptor fieldDescriptor;
    /**
     * This flag is copied from the caller, so inside a collection it is false and zero values are
     * still written.
     */
    public boolean shouldSkipDefault = false;
    public final ProtobufDataEncoder encoder;

    public ProtobufValueEncoderContext(ProtobufDataEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (alreadyUsed) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            alreadyUsed = true;
            // A string takes the CharSequence branch, which is length-prefixed with wire type 2.
            encoder.encodeValue(fieldDescriptor, value, shouldSkipDefault);
            return this;
        }
    }

    public final ValueEncoderContext addBoolean(boolean value) throws IOException {
        if (alreadyUsed) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            alreadyUsed = true;
            encoder.encodeIntField(fieldDescriptor, value ? 1 : 0, shouldSkipDefault);
            return this;
        }
    }

    /** Takes the one value of this field; a second value is refused. */
    private void claim() {
        // The flag is set before the write, so a write that throws still leaves the context used.
        if (alreadyUsed) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        alreadyUsed = true;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        claim();
        encoder.encodeValue(fieldDescriptor, value, shouldSkipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        claim();
        encoder.encodeValue(fieldDescriptor, value, shouldSkipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        claim();
        // An int goes straight to the 32-bit varint writer, while a long at add(long) passes
        // through the Number branch as a 64-bit varint.
        encoder.encodeIntField(fieldDescriptor, value, shouldSkipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        claim();
        encoder.encodeValue(fieldDescriptor, value, shouldSkipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        // addBoolean does its own used-check, so none is repeated here.
        return addBoolean(value);
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        claim();
        encoder.encodeValue(fieldDescriptor, bytes, shouldSkipDefault);
        return this;
    }
}
