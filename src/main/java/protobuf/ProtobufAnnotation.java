/*
 * Hand-built instance of the Protobuf annotation that carries a field number. It is attached to a
 * FieldDescriptor as a property, so that ProtobufDataEncoder can read the tag back when writing
 * that field.
 */
package protobuf;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Protobuf)) {
            return false;
        }
        ProtobufAnnotation that = (ProtobufAnnotation) o;
        return tag == that.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    @Override
    public final int hashCode() {
        // The tag and the default encoding's hash are mixed with fixed constants, so equal tags
        // always give equal hashes, as equals requires.
        return (0xde0d66 ^ tag) + (0x79ad669e ^ IntEncoding.DEFAULT.hashCode());
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(" + "tag=" + tag + ", intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
