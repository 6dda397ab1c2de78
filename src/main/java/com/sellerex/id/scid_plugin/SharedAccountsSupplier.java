package com.sellerex.id.scid_plugin;

import com.sellerex.id.scid_plugin.platform_interface.SharedDataManager;

import kotlin.jvm.functions.Function0;

/**
 * A task body of the ID plugin; the constructor that is used fixes which. Kind 0 writes value under
 * key to the plugin's encrypted storage (the body EncryptedStoragePut also has); kind 1 reads the
 * accounts of the game key names (value: its environment) through the shared data manager. Both
 * constructors keep their two strings in the same order, and invoke passes them on unchanged.
 */
public final class SharedAccountsSupplier implements Function0 {
    public final Object owner;

    public final String key;

    public final String value;

    // 0: write through the plugin, otherwise read through the shared data manager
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
                return new EncryptedStoragePut(this.key, this.value, platformInterfacePlugin).invoke();
            default:
                SharedDataManager sharedDataManager = (SharedDataManager) this.owner;
                return sharedDataManager.getAccountsIfInstalled(this.key, this.value);
        }
    }

    /**
     * Kind 0: writes through the plugin.
     */
    public SharedAccountsSupplier(String key, String value, PlatformInterfacePlugin plugin) {
        this.kind = 0;
        this.key = key;
        this.value = value;
        this.owner = plugin;
    }
}
