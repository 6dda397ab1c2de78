package com.sellerex.moco;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * README's start command (not part of the test run): starts the program under Robolectric as
 * Android would, prints what the launcher activity shows and writes a PNG of its window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName()
                + " (nativeLibrariesLoaded=" + com.sellerex.titan.TitanApplication.nativeLibrariesLoaded + ")");
        // the initializers that the manifest's androidx.startup provider ran before Application.onCreate
        Bundle initializers = app.getPackageManager().getProviderInfo(new ComponentName(app, InitializationProvider.class),
                PackageManager.GET_META_DATA).metaData;
        for (String name : initializers.keySet()) {
            System.out.println("startup initializer: " + name + (AppInitializer.getInstance(app)
                    .isEagerlyInitialized((Class<? extends Initializer<?>>) Class.forName(name)) ? " ran" : " did not run"));
        }
        ActivityController<GameApp> controller = Robolectric.buildActivity(GameApp.class).setup();
        ShadowLooper.idleMainLooper();
        GameApp activity = controller.get();
        System.out.println("activity: " + activity.getClass().getName() + " resumed");
        View decor = activity.getWindow().getDecorView();
        print(decor, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + (dialog == null ? "none" : dialog.getClass().getName()
                + (dialog.isShowing() ? " (showing)" : "")));
        if (dialog != null) {
            print(dialog.getWindow().getDecorView(), "  ");
        }
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath() + " (" + w + "x" + h + ")");
        controller.pause().stop().destroy();
        System.out.println("activity paused, stopped and destroyed");
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                id = " #" + view.getId();
            }
        }
        System.out.println(indent + view.getClass().getName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
