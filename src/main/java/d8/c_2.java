package d8;

/**
 * An enum written to the protobuf wire as its number; a() is that number.
 */
public interface c_2 {
    int a();
}
