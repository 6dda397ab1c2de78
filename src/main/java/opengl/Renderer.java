package opengl;

import app.dispatch.RenderConfig;
import glutil.ImageFormat;

/**
 * The camera's GL renderer (carried CameraX effect pipeline; CameraX itself is a stand-in). Its
 * state is read by dispatch.TaggedDispatcher: whether it is initialised, its GL thread, the input
 * format its program was built for and the surface it draws to.
 */
public abstract class Renderer {
    public boolean initialized;
    public Thread glThread;
    public ImageFormat inputFormat = ImageFormat.DEFAULT;
    public Object outputSurface;

    /** Runs step on the GL thread; onFailure runs instead when the GL thread no longer takes work. */
    public abstract void post(Runnable step, Runnable onFailure);

    public abstract void init(RenderConfig config);

    /** Rebuilds the shader program for inputFormat, drawing to outputSurface. */
    public abstract void rebuildProgram(Object outputSurface);
}
