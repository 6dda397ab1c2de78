package com.sellerex.id.scid_plugin;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * The preview surface request's result listener (handleSurfaceRequest's empty listener, compiled).
 */
public final class BarcodeResultConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object obj) {
        // Every accepted value must be a SurfaceRequest.Result; any other type fails the cast.
        FenreNo.onPreviewFinished((SurfaceRequest.Result) obj);
    }
}
