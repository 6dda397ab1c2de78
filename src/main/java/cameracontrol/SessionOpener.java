package cameracontrol;

/** Opens a capture session; stop() cancels an opening that is still under way. */
public interface SessionOpener {
    void stop();
}
