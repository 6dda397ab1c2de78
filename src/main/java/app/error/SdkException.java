/*
 * MessageException subtype whose only constructor forwards a message and cause, plus one Companion
 * instance created when the class loads.
 */
package app.error;

import org.jetbrains.annotations.NotNull;

public final class SdkException extends MessageException {
    @NotNull
    public static final SdkExceptionCompanion Companion = new SdkExceptionCompanion();

    public SdkException(String str, Throwable th) {
        super(str, th);
    }
}
