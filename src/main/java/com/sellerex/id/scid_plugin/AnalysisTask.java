/*
 * A Runnable that carries one of two jobs, picked by kind, with its inputs packed into shared
 * untyped fields. Kind 0 forwards a camera provider future, two sizes, two callbacks and an
 * executor to FenreNo.onCameraProviderReady. Kind 1 delivers one frame. If the use case is
 * detached, it fails the completer. Otherwise it wraps the image with its tags, timestamp,
 * rotation and matrix, clips any crop rectangle to the image, passes the wrapper to the analyzer
 * and completes the completer. Each field holds a different type per kind, so each constructor's
 * assignments must match the casts in run.
 */
package com.sellerex.id.scid_plugin;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;
import app.dispatch4.FrameAnalyzer;
import app.dispatch4.AnalysisUseCase;
import camera.FrameImage;
import app.dispatch4.ImageTransformInfo;
import app.dispatch4.ImageWrapper;
import com.google.common.util.concurrent.ListenableFuture;
import errors.AnalysisException;
import futures.ResultCompleter;
import imaging.TagSet;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class AnalysisTask implements Runnable {
    /**
     * Only 0 selects camera setup; run treats every other value as frame delivery.
     */
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object transform;
    public final Object listener;
    public final Object sizeOrCrop;
    public final Object executor;
    public final Object sizeOrCallback;

    /**
     * Kind 0 hands camera setup to FenreNo.onCameraProviderReady when run.
     */
    public AnalysisTask(FenreNo fenreNo, ListenableFuture<ProcessCameraProvider> cameraProviderFuture, Function1 onError, Size viewFinderSize, Size scanWindowSize, Function1 onStarted, Executor executor) {
        this.kind = 0;
        this.owner = fenreNo;
        this.source = cameraProviderFuture;
        this.transform = onError;
        this.sizeOrCrop = viewFinderSize;
        this.sizeOrCallback = scanWindowSize;
        this.listener = onStarted;
        this.executor = executor;
    }

    public AnalysisTask(AnalysisUseCase analysisUseCase, FrameImage imageProxy, Matrix matrix, FrameImage imageProxy2, Rect rect, FrameAnalyzer callbackDispatcher, ResultCompleter completer) {
        this.kind = 1;
        this.owner = analysisUseCase;
        this.source = imageProxy;
        this.transform = matrix;
        this.listener = imageProxy2;
        this.sizeOrCrop = rect;
        this.sizeOrCallback = callbackDispatcher;
        // For kind 1 the executor field holds the completer and sizeOrCallback holds the analyzer,
        // and run casts them back from these positions.
        this.executor = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenableFuture<ProcessCameraProvider> cameraProviderFuture = (ListenableFuture<ProcessCameraProvider>) this.source;
                Size viewFinderSize = (Size) this.sizeOrCrop;
                Size scanWindowSize = (Size) this.sizeOrCallback;
                FenreNo.onCameraProviderReady((FenreNo) this.owner, cameraProviderFuture, (Function1) this.transform, viewFinderSize, scanWindowSize, (Function1) this.listener, (Executor) this.executor);
                break;
            default:
                AnalysisUseCase analysisUseCase = (AnalysisUseCase) this.owner;
                FrameImage imageProxy = (FrameImage) this.source;
                Matrix matrix = (Matrix) this.transform;
                FrameImage imageProxy2 = (FrameImage) this.listener;
                Rect rect = (Rect) this.sizeOrCrop;
                FrameAnalyzer callbackDispatcher = (FrameAnalyzer) this.sizeOrCallback;
                ResultCompleter completer = (ResultCompleter) this.executor;
                if (!analysisUseCase.attached) {
                    completer.fail(new AnalysisException("ImageAnalysis is detached"));
                    break;
                } else {
                    TagSet metadata = imageProxy.getImageInfo().getTags();
                    long timestamp = imageProxy.getImageInfo().getTimestamp();
                    // When outputRotationEnabled is set, rotation 0 is reported; otherwise the use
                    // case's rotationDegrees is passed on with the frame.
                    int rotation = analysisUseCase.outputRotationEnabled ? 0 : analysisUseCase.rotationDegrees;
                    // imageProxy2 is the image wrapped and handed on, while imageProxy only
                    // supplies the tags and timestamp.
                    ImageWrapper wrapper = new ImageWrapper(imageProxy2, null, new ImageTransformInfo(metadata, timestamp, rotation, matrix));
                    // An empty rect leaves the wrapper's crop untouched. For example, rect
                    // (-10,-10,50,50) on a 100x80 image is clipped to (0,0,50,50).
                    if (!rect.isEmpty()) {
                        // Clip the crop rectangle to the image bounds
                        Rect clippedCrop = new Rect(rect);
                        // Rect.intersect returns false and leaves clippedCrop unchanged when there is
                        // no overlap, so it is emptied explicitly.
                        if (!clippedCrop.intersect(0, 0, wrapper.width, wrapper.height)) {
                            clippedCrop.setEmpty();
                        }
                        // cropRect is written while holding the wrapper's own lock object.
                        synchronized (wrapper.lock) {
                            wrapper.cropRect = clippedCrop;
                        }
                    }
                    callbackDispatcher.onResult(wrapper);
                    // The completer finishes with null only after onResult returns; if onResult
                    // throws, this line is not reached.
                    completer.complete(null);
                    break;
                }
        }
    }
}
