package app.dispatch;

/** Settings the GL renderer is initialised with (androidx.fragment.app.c_2 hands them to Renderer.init). */
public class RenderConfig {
}
