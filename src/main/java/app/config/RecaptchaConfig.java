/*
 * Exposes BitCodec.INSTANCE as the constant Companion on this interface.
 */
package app.config;

import org.jetbrains.annotations.NotNull;

public interface RecaptchaConfig {

    @NotNull
    BitCodec Companion = BitCodec.INSTANCE;
}
