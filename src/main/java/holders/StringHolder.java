package holders;

/** A checked string value handed back by the protobuf helper {@code s0_2.p}. */
public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
