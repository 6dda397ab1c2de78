package app.consent8;

/** An on/off state the second layer's toggle mediator reads and sets (ConsentStateUpdater). */
public interface ToggleSwitch {
    boolean getCurrentState();

    void setCurrentState(boolean state);
}
