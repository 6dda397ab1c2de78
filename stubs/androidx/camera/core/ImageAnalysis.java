// Stand-in for CameraX's ImageAnalysis use case (CameraX is not served): frames supplied through
// ProcessCameraProvider.supplyFrame reach the analyzer on its executor. With the keep-only-latest
// strategy a frame arriving while the previous one is still open is dropped.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    private final Size targetResolution;
    private final int backpressureStrategy;
    private final int outputImageFormat;
    private Executor executor;
    private Analyzer analyzer;
    private int openFrames;

    private ImageAnalysis(Size targetResolution, int backpressureStrategy, int outputImageFormat) {
        this.targetResolution = targetResolution;
        this.backpressureStrategy = backpressureStrategy;
        this.outputImageFormat = outputImageFormat;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    public Size getTargetResolution() {
        return targetResolution;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public int getOutputImageFormat() {
        return outputImageFormat;
    }

    /** Hands a frame to the analyzer; returns false when the frame was dropped (and closed). */
    public boolean deliver(YuvFrame frame) {
        Analyzer analyzer = this.analyzer;
        Executor executor = this.executor;
        synchronized (this) {
            if (analyzer == null || getCamera() == null || (backpressureStrategy == STRATEGY_KEEP_ONLY_LATEST && openFrames > 0)) {
                frame.close();
                return false;
            }
            openFrames++;
        }
        frame.setOnClose(() -> {
            synchronized (ImageAnalysis.this) {
                openFrames--;
            }
        });
        executor.execute(() -> analyzer.analyze(frame));
        return true;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private Size targetResolution;
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
        private int outputImageFormat = OUTPUT_IMAGE_FORMAT_YUV_420_888;

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public Builder setOutputImageFormat(int format) {
            this.outputImageFormat = format;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetResolution, backpressureStrategy, outputImageFormat);
        }
    }
}
