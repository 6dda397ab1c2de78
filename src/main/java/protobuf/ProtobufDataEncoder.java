/*
 * Serializes objects into the protobuf wire format on the output stream. Each field is a varint
 * key, tag<<3 joined with a wire type, followed by its payload: a varint for integers and
 * booleans, fixed little-endian bytes for double and float, or a length prefix for strings, byte
 * arrays and nested messages. encodeValue picks the encoding by type. A nested object goes through
 * encodeNested, which runs its encoder once into a byte counter to learn the length and then again
 * for real. The output field is swapped during that measuring pass, so calls on one instance must
 * not interleave.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtoEnum;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Tags 1 and 2 turn each map entry into a small message of key then value.
     */
    public static final FieldDescriptor KEY_FIELD =
            FieldDescriptor.builder("key").withProperty(new ProtobufAnnotation(1)).build();

    public static final FieldDescriptor VALUE_FIELD =
            FieldDescriptor.builder("value").withProperty(new ProtobufAnnotation(2)).build();

    public static final ObjectEncoder<Map.Entry> MAP_ENTRY_ENCODER = (entry, context) -> {
        context.add(KEY_FIELD, entry.getKey());
        context.add(VALUE_FIELD, entry.getValue());
    };

    /**
     * Not final, because encodeNested points it at a counting stream for the measuring pass and
     * then restores it.
     */
    public OutputStream output;

    /**
     * Looked up by the object's exact class, so a subclass of a registered type does not match.
     */
    public final HashMap objectEncoders;

    public final HashMap valueEncoders;
    /**
     * Used as a nested-message encoder for any object that no earlier rule in encodeValue matches.
     */
    public final ObjectEncoder fallbackEncoder;
    /**
     * A single context is reused for every value encoder call, and encodeValue resets its fields
     * before each use.
     */
    public final ProtobufValueEncoderContext valueEncoderContext = new ProtobufValueEncoderContext(this);

    public ProtobufDataEncoder(
            ByteArrayOutputStream output,
            HashMap objectEncoders,
            HashMap valueEncoders,
            ObjectEncoder fallbackEncoder) {
        this.output = output;

        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Fails with EncodingException whenever the descriptor has no Protobuf property, rather than
     * guessing a tag.
     */
    public static int getTag(FieldDescriptor field) {
        Protobuf annotation = (Protobuf) field.getProperty(Protobuf.class);
        if (annotation != null) {
            return ((ProtobufAnnotation) annotation).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final ObjectEncoderContext encodeInt(FieldDescriptor field, int value) throws IOException {
        encodeIntField(field, value, true);
        return this;
    }

    /**
     * Zero writes nothing; otherwise the key uses wire type 0, so tag 3 with value 300 writes
     * 0x18, then 0xAC 0x02.
     */
    public final ObjectEncoderContext encodeLong(FieldDescriptor field, long value) throws IOException {
        if (value == 0L) {
            return this;
        }
        Protobuf annotation = (Protobuf) field.getProperty(Protobuf.class);
        if (annotation != null) {
            writeUInt32(((ProtobufAnnotation) annotation).tag << 3);
            writeUInt64(value);
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * skipDefault decides whether zero is dropped; top-level fields pass true, while collection
     * elements arrive with false.
     */
    public final void encodeIntField(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf annotation = (Protobuf) field.getProperty(Protobuf.class);
        if (annotation != null) {
            writeUInt32(((ProtobufAnnotation) annotation).tag << 3);
            writeUInt32(value);
            return;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final ObjectEncoderContext encodeObject(FieldDescriptor field, Object object)
            throws IOException {
        encodeValue(field, object, true);
        return this;
    }

    /**
     * Checks run in a fixed order: built-in types, then registered object encoders, then value
     * encoders, then ProtoEnum and Enum, then the fallback. An encoder registered for String, a
     * Number or a byte array is never reached.
     */
    public final void encodeValue(FieldDescriptor field, Object object, boolean skipDefault) throws IOException {
        // Null writes nothing even when skipDefault is false, so a null inside a collection is
        // dropped.
        if (object == null) {
            return;
        }

        if (object instanceof CharSequence) {
            CharSequence string = (CharSequence) object;
            if (skipDefault && string.length() == 0) {
                return;
            }
            int tag = getTag(field);
            // Wire type 2 is length-delimited, and the prefix counts UTF-8 bytes rather than
            // chars, so "é" has length 2.
            writeUInt32(tag << 3 | 2);
            byte[] bytes = string.toString().getBytes(UTF_8);
            writeUInt32(bytes.length);
            output.write(bytes);
            return;

        }

        // Each element is written as another occurrence of the same field with skipDefault false,
        // so zero or empty elements are kept, and a nested collection flattens into this field.
        if (object instanceof Collection) {
            for (Object o : (Collection) object) {
                encodeValue(field, o, false);
            }
            return;
        }

        if (object instanceof Map) {
            // Each entry becomes its own nested message under this field, and entries are never
            // skipped even when empty.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return;
        }

        if (object instanceof Double) {
            double doubleNum = ((Double)object).doubleValue();
            // Since -0.0 == 0.0 is true, negative zero is skipped as well.
            if (skipDefault && doubleNum == 0.0) {
                return;
            }
            // Wire type 1 is followed by the 8 IEEE bytes in little-endian order.
            writeUInt32(getTag(field) << 3 | 1);

            byte[] buffer2 = ByteBuffer.allocate(8)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putDouble(doubleNum)
                    .array();
            output.write(buffer2);

            return;
        }

        if (object instanceof Float) {
            float floatNum = ((Float)object).floatValue();
            if (skipDefault && floatNum == 0.0F) {
                return;
            }
            // Wire type 5 is followed by 4 little-endian bytes.
            writeUInt32(getTag(field) << 3 | 5);

            byte[] buffer = ByteBuffer.allocate(4)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putFloat(floatNum)
                    .array();
            output.write(buffer);
            return;
        }

        if (object instanceof Number) {
            // Any remaining Number, such as Integer, Long or Short, is widened to long and written
            // as a 64-bit varint, so a negative value takes 10 bytes.
            long longNum = ((Number) object).longValue();
            if (skipDefault && longNum == 0) {
                return;
            }
            Protobuf annotation = (Protobuf) field.getProperty(Protobuf.class);
            if (annotation == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeUInt32(((ProtobufAnnotation) annotation).tag << 3);
            writeUInt64(longNum);
            return;

        }

        if (object instanceof Boolean){
            boolean bool = ((Boolean)object).booleanValue();
            // A boolean is written as varint 1 or 0; false is dropped only when skipDefault is
            // true.
            encodeIntField(field, bool? 1 : 0, skipDefault);
            return;

        }

        if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeUInt32(getTag(field) << 3 | 2);
            writeUInt32(bytes.length);
            output.write(bytes);
            return;
        }

        ObjectEncoder ObjectEncoder = (ObjectEncoder) objectEncoders.get(object.getClass());
        if (ObjectEncoder != null) {
            encodeNested(ObjectEncoder, field, object, skipDefault);
            return;
        }

        ValueEncoder ValueEncoder = (ValueEncoder) valueEncoders.get(object.getClass());
        if (ValueEncoder != null) {
            ProtobufValueEncoderContext ValueContext = this.valueEncoderContext;
            ValueContext.alreadyUsed = false;
            ValueContext.fieldDescriptor = field;
            ValueContext.shouldSkipDefault = skipDefault;
            ValueEncoder.encode(object, ValueContext);
            return;
        }

        // Enums always drop their zero value, because true is passed whatever the caller's
        // skipDefault was.
        if (object instanceof ProtoEnum) {
            encodeIntField(field, ((ProtoEnum) object).getNumber(), true);
            return;
        }

        if (object instanceof Enum) {
            encodeIntField(field, ((Enum) object).ordinal(), true);
            return;
        }

        // The fallback encoder's output is length-prefixed like any other nested message.
        encodeNested(this.fallbackEncoder, field, object, skipDefault);
    }

    /**
     * The encoder must write the same bytes on both passes. For example, a body of tag 1 with
     * value 5 counts as 2 bytes, and then the key, the length 2 and 0x08 0x05 are written.
     */
    public final void encodeNested(ObjectEncoder ObjectEncoder, FieldDescriptor field, Object object, boolean skipDefault)
            throws IOException {
        long size;
        CountingOutputStream counter;
        {
            counter = new CountingOutputStream();
            counter.count = 0L;
            try {
                // first pass only measures the encoded length
                final OutputStream outputStream = output;
                output = counter;
                try {
                    ObjectEncoder.encode(object, this);
                } finally {
                    output = outputStream;
                }

                size = counter.count;
            } catch (Throwable throwable3) {
                try {
                    counter.close();
                }catch (Throwable throwable2) {
                    throwable3.addSuppressed(throwable2);
                }
                throw throwable3;
            }
            counter.close();
        }

        // An empty message is dropped only when skipDefault is true, so inside collections and
        // maps it is still written as its key plus length 0.
        if (skipDefault && size == 0L) {
            return;
        }
        int tag = getTag(field);
        writeUInt32(tag << 3 | 2);
        writeUInt64(size);
        ObjectEncoder.encode(object, this);
    }

    /**
     * Writes a base-128 varint, 7 bits per byte from the low end, with the high bit marking that
     * more bytes follow. A negative int is sign-extended by the long mask and then shifted
     * unsigned, so -1 becomes FF FF FF FF 0F.
     */
    public final void writeUInt32(int value) throws IOException {
        while ((value & 0xFFFFFF80L /*~0x7F*/) != 0L) {
            output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(value & 0x7F);
    }

    /**
     * Same scheme for 64 bits, taking up to 10 bytes.
     */
    public final void writeUInt64(long value) throws IOException {
        while ((value & 0xFFFFFFFFFFFFFF80L /*~0x7F*/) != 0L) {
            output.write((((int) value) & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(((int) value) & 0x7F);
    }

    // The served ObjectEncoderContext: fields by descriptor go to the writers above; a field
    // named only by a string has no @Protobuf tag, so getTag refuses it.

    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        return add(FieldDescriptor.of(name), obj);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        return encodeObject(field, obj);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        // The float is boxed and routed through encodeValue's Float branch, skipping 0.0.
        encodeValue(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        encodeValue(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return encodeInt(field, value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return encodeLong(field, value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        encodeIntField(field, value ? 1 : 0, true);
        return this;
    }

    /** The wire format has no untagged fields to inline an object into. */
    @Override
    public final ObjectEncoderContext inline(Object value) throws IOException {
        throw new EncodingException("inline() is not implemented for protobuf");
    }

    /** A nested message needs its length first: objects go through encodeNested instead. */
    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        return nested(FieldDescriptor.of(name));
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf");
    }
}
