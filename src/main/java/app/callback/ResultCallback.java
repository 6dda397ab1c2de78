package app.callback;

import consent.Badge;

/**
 * Single-method callback that receives one Badge value.
 */
public interface ResultCallback {
    void accept(Badge value);
}
