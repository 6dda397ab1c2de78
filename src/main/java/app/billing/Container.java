package app.billing;

import app.value.Tagged;

/**
 * Receives tagged values dispatched to it.
 */
public interface Container {
    void dispatch(Tagged value);
}
