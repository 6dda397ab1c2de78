package androidx.fragment.app;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.dispatch.RenderConfig;
import core.GlRendererHolder;
import opengl.Renderer;

/**
 * The "Init GlRenderer" step posted to the GL thread (dispatch.TaggedDispatcher kinds 7 and 9):
 * initialises the renderer (given itself or through its holder) with the config and completes the
 * completer, or fails it with the error.
 */
public final class c_2 implements Runnable {
    private final Object target;
    private final RenderConfig config;
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public c_2(Object target, RenderConfig config, CallbackToFutureAdapter.Completer<Object> completer) {
        this.target = target;
        this.config = config;
        this.completer = completer;
    }

    @Override
    public void run() {
        Renderer renderer = target instanceof GlRendererHolder ? ((GlRendererHolder) target).renderer : (Renderer) target;
        try {
            renderer.init(config);
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
