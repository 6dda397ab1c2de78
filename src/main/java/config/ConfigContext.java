package config;

import chat.ChatHost;

/**
 * The help centre's shared context, as helpshift.tasks.HelpCenterRunnable reads it: storage is the
 * chat bridge state whose holder keeps the install's preferences (local_storage_data), and
 * helpcenterShown records that the help centre has been shown. instance is set by whoever opens
 * the help centre.
 */
public final class ConfigContext {
    public static ConfigContext instance;

    public final ChatHost storage;
    public boolean helpcenterShown;

    public ConfigContext(ChatHost storage) {
        this.storage = storage;
    }
}
