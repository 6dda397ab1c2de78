package com.sellerex.id.scid_plugin;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Result listener of a provided preview surface. Kind 2 (the scanner's preview, see
 * dispatch.TaggedDispatcher) keeps nothing: the surface belongs to the Flutter texture, which is
 * released with the texture entry.
 */
public final class PluginCallback implements Consumer<SurfaceRequest.Result> {
    public final int kind;

    public PluginCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        if (kind != 2) {
            throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
