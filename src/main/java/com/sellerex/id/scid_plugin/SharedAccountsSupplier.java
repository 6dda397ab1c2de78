package com.sellerex.id.scid_plugin;

import com.sellerex.id.scid_plugin.platform_interface.SharedDataManager;

import kotlin.jvm.functions.Function0;

/**
 * Deferred read of shared accounts. The constructor that is used fixes the source. Both
 * constructors keep their two strings in the same order, and invoke passes them on unchanged.
 */
public final class SharedAccountsSupplier implements Function0 {
    public final Object owner;

    public final String key;

    public final String value;

    // 0: read through the plugin, otherwise through the shared data manager
    public final int kind;

    public SharedAccountsSupplier(SharedDataManager sharedDataManager, String key, String value) {
        this.kind = 1;
        this.owner = sharedDataManager;
        this.key = key;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast below always matches, because kind is final and each constructor pairs it with
        // its own owner type.
        switch (this.kind) {
            case 0:
                PlatformInterfacePlugin platformInterfacePlugin = (PlatformInterfacePlugin) this.owner;
                return PlatformInterfacePlugin.readSharedAccounts(this.key, this.value, platformInterfacePlugin);
            default:
                SharedDataManager sharedDataManager = (SharedDataManager) this.owner;
                return SharedDataManager.getAccountsIfInstalled(sharedDataManager, this.key, this.value);
        }
    }

    /**
     * Kind 0: reads through the plugin.
     */
    public SharedAccountsSupplier(String seenAccountsPath, String sharedAccountsPath, PlatformInterfacePlugin plugin) {
        this.kind = 0;
        this.key = seenAccountsPath;
        this.value = sharedAccountsPath;
        this.owner = plugin;
    }
}
