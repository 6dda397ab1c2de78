package app.consent3;

import com.usercentrics.sdk.models.settings.ServicesIdStrategy;

import org.jetbrains.annotations.NotNull;

public abstract class ServicesIdStrategyHolder {

    /** The id strategy's shared Companion (Kotlin's companion object of ServicesIdStrategy). */
    @NotNull
    public static final ServicesIdStrategy.Companion Companion = ServicesIdStrategy.Companion;
}
