package util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

/**
 * One action button of a NotificationBuilder notification: icon (may be null), title, the intent
 * it fires, and its extras and flags as the platform action takes them.
 */
public final class NotificationAction {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final RemoteInput[] remoteInputs;
    public final RemoteInput[] dataOnlyRemoteInputs;
    public final boolean allowGeneratedReplies;
    public final int semanticAction;
    public final boolean showsUserInterface;
    public final boolean isContextual;
    public final boolean authenticationRequired;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras,
            RemoteInput[] remoteInputs, RemoteInput[] dataOnlyRemoteInputs, boolean allowGeneratedReplies,
            int semanticAction, boolean showsUserInterface, boolean isContextual, boolean authenticationRequired) {
        this.icon = icon;
        this.title = NotificationBuilder.asText(title);
        this.actionIntent = actionIntent;
        this.extras = extras != null ? extras : new Bundle();
        this.remoteInputs = remoteInputs;
        this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.semanticAction = semanticAction;
        this.showsUserInterface = showsUserInterface;
        this.isContextual = isContextual;
        this.authenticationRequired = authenticationRequired;
    }

    /** The platform action for this one. */
    public Notification.Action toPlatform(Context context) {
        Notification.Action.Builder builder = new Notification.Action.Builder(
                icon != null ? icon.toIcon(context) : null, title, actionIntent);
        builder.addExtras(extras);
        if (remoteInputs != null) {
            for (RemoteInput input : remoteInputs) {
                builder.addRemoteInput(new android.app.RemoteInput.Builder(input.getResultKey())
                        .setLabel(input.getLabel())
                        .setChoices(input.getChoices())
                        .setAllowFreeFormInput(input.getAllowFreeFormInput())
                        .addExtras(input.getExtras())
                        .build());
            }
        }
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
        builder.setSemanticAction(semanticAction);
        builder.setContextual(isContextual);
        builder.setAuthenticationRequired(authenticationRequired);
        return builder.build();
    }
}
