package app.consent3;

import com.usercentrics.sdk.models.settings.ServicesIdStrategy$Companion;

import org.jetbrains.annotations.NotNull;

public abstract class ServicesIdStrategyHolder {

    /**
     * One shared Companion, created when the class initializes, with null passed to its
     * constructor.
     */
    @NotNull
    public static final ServicesIdStrategy$Companion Companion = new ServicesIdStrategy$Companion(null);
}
