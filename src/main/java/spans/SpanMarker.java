package spans;

/**
 * Marks a span of text that is removed whole: a deletion that touches it is widened to cover it
 * (app.util.MiscHelper.removeSpannedRange).
 */
public interface SpanMarker {
}
