package observable;

/** Told of each configuration change. */
public interface Listener {
    void onConfigEvent(ConfigEvent event);
}
