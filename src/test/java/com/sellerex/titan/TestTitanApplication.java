package com.sellerex.titan;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.SystemClock;

import androidx.startup.AppInitializer;

import java.time.Instant;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric creates this in place of the manifest's TitanApplication (its Test + name rule): the same
 * application, started as Android starts it. The host's clock is set to the real time (Robolectric's
 * starts near 1970) and the host's answers to the protection stand-in's placeholder names are set up
 * before the application's providers and onCreate run; the manifest's content providers are created, in
 * the manifest's order, before onCreate, as Android does (Robolectric creates none).
 */
public class TestTitanApplication extends TitanApplication {
    @Override
    protected void attachBaseContext(Context base) {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        super.attachBaseContext(base);
        PlaceholderHost.install(this);
    }

    @Override
    public void onCreate() {
        // a new process: androidx.startup's registry from the sandbox's previous test is not kept
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
