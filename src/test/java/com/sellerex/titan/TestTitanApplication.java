package com.sellerex.titan;

import android.content.Context;

/**
 * Robolectric creates this in place of the manifest's TitanApplication (its Test + name rule): the same
 * application, with the host's answers to the protection stand-in's placeholder names set up before
 * the application's providers and onCreate run.
 */
public class TestTitanApplication extends TitanApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        PlaceholderHost.install(this);
    }
}
