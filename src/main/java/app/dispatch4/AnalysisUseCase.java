package app.dispatch4;

/**
 * The image-analysis use case's state that com.sellerex.id.scid_plugin.AnalysisTask kind 1 reads
 * when it wraps a frame: whether the use case is still attached, and the rotation to report.
 */
public class AnalysisUseCase {
    /** False once the use case is detached; frames then fail instead of reaching the analyzer. */
    public volatile boolean attached;
    /** When set, the frame is already rotated upright, so its reported rotation is 0. */
    public volatile boolean outputRotationEnabled;
    /** The rotation, in degrees, reported with each frame when output rotation is off. */
    public volatile int rotationDegrees;
}
