package app.marker;

/**
 * Marker class: TraceTag joins its simple name to a prefix to name the synthetic stack frame it
 * builds. It has no members.
 */
public final class FrameMarker {
    private FrameMarker() {
    }
}
