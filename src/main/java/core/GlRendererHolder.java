package core;

import opengl.Renderer;

/** Owns a GL renderer and the thread it runs on (carried CameraX effect pipeline). */
public abstract class GlRendererHolder {
    public Renderer renderer;

    /** Runs step on the renderer's GL thread; onFailure runs instead when that thread is gone. */
    public abstract void post(Runnable step, Runnable onFailure);
}
