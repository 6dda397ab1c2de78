package protobuf;

/**
 * How a protobuf integer field is written: DEFAULT as a varint, SIGNED as a zigzag varint, FIXED
 * as fixed-width bytes.
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
