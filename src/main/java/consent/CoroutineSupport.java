/*
 * Exposes the shared TcfStringParser singleton as a static Companion constant.
 */
package consent;

import org.jetbrains.annotations.NotNull;

public abstract class CoroutineSupport {
    @NotNull
    public static final TcfStringParser Companion = TcfStringParser.INSTANCE;
}
