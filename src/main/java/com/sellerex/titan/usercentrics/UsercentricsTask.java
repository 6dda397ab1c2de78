/*
 * A Runnable that runs one deferred Usercentrics action chosen by type: 0 shows the SDK dialog,
 * and any other value initializes Usercentrics.
 */
package com.sellerex.titan.usercentrics;

import android.app.Activity;
import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

public final class UsercentricsTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public UsercentricsTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((UsercentricsSDK) target).showDialog((Activity) this.payload, UsercentricsSDKKt.BUTTON_LAYOUT_DEFAULT);
                break;
            // Any nonzero type ends up here, so target must be a Context and payload
            // UsercentricsOptions, or the casts throw.
            default:
                UsercentricsInitializer.initialize((Context) target, (UsercentricsOptions) this.payload);
        }
    }
}
