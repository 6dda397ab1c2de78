package app.dispatch4;

import camera.FrameImage;

/** Receives each analysis frame (see com.sellerex.id.scid_plugin.AnalysisTask kind 1); it must close the frame. */
public interface FrameAnalyzer {
    void onResult(FrameImage frame);
}
