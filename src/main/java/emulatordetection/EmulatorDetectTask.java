package emulatordetection;

/**
 * Runs one detection on its own thread and hands the result to the listener.
 */
public final class EmulatorDetectTask implements Runnable {
    public final EmulatorDetector detector;
    public final EmulatorDetector.OnEmulatorDetectorListener listener;

    public EmulatorDetectTask(EmulatorDetector detector, EmulatorDetector.OnEmulatorDetectorListener listener) {
        this.detector = detector;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onResult(detector.detect());
    }
}
