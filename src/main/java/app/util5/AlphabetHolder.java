package app.util5;

/**
 * camera.CameraConfig's default config object: one flag, fixed when it is built.
 */
public final class AlphabetHolder {
    public final boolean flag;

    public AlphabetHolder(boolean flag) {
        this.flag = flag;
    }
}
