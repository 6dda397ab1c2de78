package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the measurement config and upload messages (protobuf wire format). A message keeps its
 * fields by number; each value is a Long (varint), Double (fixed64), Float (fixed32) or byte[]
 * (length-delimited: strings, packed nothing, nested messages). zzcd() gives a builder over a copy,
 * zzca() the encoded bytes, zzcb() their size. The subclasses give the typed getters.
 */
public abstract class zzlc {
    final TreeMap<Integer, List<Object>> fields;

    protected zzlc(Map<Integer, List<Object>> fields) {
        this.fields = copy(fields);
    }

    public abstract zzb zzcd();

    /** The encoded message. */
    public final byte[] zzca() {
        return encode(this.fields);
    }

    /** The encoded size in bytes. */
    public final int zzcb() {
        return zzca().length;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + this.fields;
    }

    // Typed reads of a field (the last value of a repeated field wins for single reads).

    protected final boolean has(int number) {
        List<Object> values = this.fields.get(number);
        return values != null && !values.isEmpty();
    }

    protected final Object last(int number) {
        List<Object> values = this.fields.get(number);
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    protected final long longField(int number) {
        Object value = last(number);
        return value instanceof Long ? (Long) value : 0L;
    }

    protected final int intField(int number) {
        return (int) longField(number);
    }

    protected final boolean boolField(int number) {
        return longField(number) != 0L;
    }

    protected final double doubleField(int number) {
        Object value = last(number);
        return value instanceof Double ? (Double) value : 0.0D;
    }

    protected final float floatField(int number) {
        Object value = last(number);
        return value instanceof Float ? (Float) value : 0.0F;
    }

    protected final String stringField(int number) {
        Object value = last(number);
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : "";
    }

    protected final List<String> stringList(int number) {
        List<Object> values = this.fields.get(number);
        if (values == null) {
            return Collections.emptyList();
        }
        ArrayList<String> out = new ArrayList<>();
        for (Object value : values) {
            out.add(value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : String.valueOf(value));
        }
        return Collections.unmodifiableList(out);
    }

    protected final byte[] bytesField(int number) {
        Object value = last(number);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    protected final List<byte[]> bytesList(int number) {
        List<Object> values = this.fields.get(number);
        ArrayList<byte[]> out = new ArrayList<>();
        if (values != null) {
            for (Object value : values) {
                if (value instanceof byte[]) {
                    out.add((byte[]) value);
                }
            }
        }
        return out;
    }

    protected final int count(int number) {
        List<Object> values = this.fields.get(number);
        return values == null ? 0 : values.size();
    }

    /** The fields of a nested message held as bytes; malformed bytes throw IllegalStateException. */
    protected static Map<Integer, List<Object>> nested(byte[] data) {
        try {
            return decode(data == null ? new byte[0] : data);
        } catch (zzlk e) {
            throw new IllegalStateException(e);
        }
    }

    /** The builder base: the same field store, mutable. */
    public abstract static class zzb implements Cloneable {
        TreeMap<Integer, List<Object>> fields;

        protected zzb(Map<Integer, List<Object>> fields) {
            this.fields = copy(fields);
        }

        /** Builds the message. */
        public abstract zzlc zzai();

        @Override
        public zzb clone() {
            try {
                zzb copy = (zzb) super.clone();
                copy.fields = copy(this.fields);
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /** Reads the encoded fields into this builder (repeated fields append, others replace). */
        public final zzb mergeFrom(byte[] data) throws zzlk {
            for (Map.Entry<Integer, List<Object>> entry : decode(data).entrySet()) {
                List<Object> values = this.fields.get(entry.getKey());
                if (values == null) {
                    this.fields.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                } else {
                    values.addAll(entry.getValue());
                }
            }
            return this;
        }

        protected final Map<Integer, List<Object>> snapshot() {
            return this.fields;
        }

        protected final void set(int number, Object value) {
            ArrayList<Object> values = new ArrayList<>();
            values.add(wire(value));
            this.fields.put(number, values);
        }

        protected final void setAt(int number, int index, Object value) {
            List<Object> values = this.fields.get(number);
            if (values == null || index < 0 || index >= values.size()) {
                throw new IndexOutOfBoundsException("field " + number + " index " + index);
            }
            values.set(index, wire(value));
        }

        protected final void add(int number, Object value) {
            this.fields.computeIfAbsent(number, k -> new ArrayList<>()).add(wire(value));
        }

        protected final void clear(int number) {
            this.fields.remove(number);
        }

        protected final Object last(int number) {
            List<Object> values = this.fields.get(number);
            return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
        }

        protected final Object at(int number, int index) {
            return this.fields.get(number).get(index);
        }

        protected final int count(int number) {
            List<Object> values = this.fields.get(number);
            return values == null ? 0 : values.size();
        }

        protected final String stringField(int number) {
            Object value = last(number);
            return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : "";
        }

        protected final long longField(int number) {
            Object value = last(number);
            return value instanceof Long ? (Long) value : 0L;
        }
    }

    /** The builder of a message that has no typed builder: it rebuilds the same message type. */
    public static final class Rebuilder extends zzb {
        private final Class<? extends zzlc> type;

        public Rebuilder(Map<Integer, List<Object>> fields, Class<? extends zzlc> type) {
            super(fields);
            this.type = type;
        }

        @Override
        public final zzlc zzai() {
            try {
                java.lang.reflect.Constructor<? extends zzlc> make = this.type.getDeclaredConstructor(Map.class);
                make.setAccessible(true);
                return make.newInstance(snapshot());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The stored form of a value: strings and messages as bytes, ints/booleans/enums as Long. */
    static Object wire(Object value) {
        if (value instanceof String) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        if (value instanceof zzlc) {
            return ((zzlc) value).zzca();
        }
        if (value instanceof zzb) {
            return ((zzb) value).zzai().zzca();
        }
        if (value instanceof Integer) {
            return (long) (Integer) value;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        if (value instanceof Enum<?>) {
            return (long) ((Enum<?>) value).ordinal();
        }
        return value;
    }

    static TreeMap<Integer, List<Object>> copy(Map<Integer, List<Object>> fields) {
        TreeMap<Integer, List<Object>> out = new TreeMap<>();
        if (fields != null) {
            for (Map.Entry<Integer, List<Object>> entry : fields.entrySet()) {
                out.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        return out;
    }

    static byte[] encode(Map<Integer, List<Object>> fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Integer, List<Object>> entry : fields.entrySet()) {
            int number = entry.getKey();
            for (Object value : entry.getValue()) {
                if (value instanceof Long) {
                    writeVarint(out, ((long) number << 3));
                    writeVarint(out, (Long) value);
                } else if (value instanceof Double) {
                    writeVarint(out, ((long) number << 3) | 1);
                    writeFixed(out, Double.doubleToLongBits((Double) value), 8);
                } else if (value instanceof Float) {
                    writeVarint(out, ((long) number << 3) | 5);
                    writeFixed(out, Float.floatToIntBits((Float) value), 4);
                } else if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    writeVarint(out, ((long) number << 3) | 2);
                    writeVarint(out, bytes.length);
                    out.write(bytes, 0, bytes.length);
                }
            }
        }
        return out.toByteArray();
    }

    static TreeMap<Integer, List<Object>> decode(byte[] data) throws zzlk {
        TreeMap<Integer, List<Object>> fields = new TreeMap<>();
        int[] pos = {0};
        while (pos[0] < data.length) {
            long tag = readVarint(data, pos);
            int number = (int) (tag >>> 3);
            if (number <= 0) {
                throw new zzlk("Protocol message contained an invalid tag (zero).");
            }
            Object value;
            switch ((int) (tag & 7)) {
                case 0:
                    value = readVarint(data, pos);
                    break;
                case 1:
                    value = Double.longBitsToDouble(readFixed(data, pos, 8));
                    break;
                case 2: {
                    long length = readVarint(data, pos);
                    if (length < 0 || pos[0] + length > data.length) {
                        throw new zzlk("While parsing a protocol message, the input ended unexpectedly.");
                    }
                    byte[] bytes = new byte[(int) length];
                    System.arraycopy(data, pos[0], bytes, 0, bytes.length);
                    pos[0] += bytes.length;
                    value = bytes;
                    break;
                }
                case 5:
                    value = Float.intBitsToFloat((int) readFixed(data, pos, 4));
                    break;
                default:
                    throw new zzlk("Protocol message tag had invalid wire type.");
            }
            fields.computeIfAbsent(number, k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0L) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeFixed(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private static long readVarint(byte[] data, int[] pos) throws zzlk {
        long result = 0L;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new zzlk("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new zzlk("CodedInputStream encountered a malformed varint.");
    }

    private static long readFixed(byte[] data, int[] pos, int size) throws zzlk {
        if (pos[0] + size > data.length) {
            throw new zzlk("While parsing a protocol message, the input ended unexpectedly.");
        }
        long result = 0L;
        for (int i = 0; i < size; i++) {
            result |= (long) (data[pos[0]++] & 0xFF) << (8 * i);
        }
        return result;
    }
}
