package y;

/** A device quirk (camera workaround); implementations are named in the manifest meta-data. */
public interface Quirk {
}
