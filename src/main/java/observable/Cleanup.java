package observable;

/** A cleanup step run once when a session ends. */
public interface Cleanup {
    void perform();
}
