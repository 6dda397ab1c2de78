package com.sellerex.moco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.startup.AppInitializer;

import com.sellerex.titan.GL2JNISurfaceView;
import com.sellerex.titan.NetworkInfo;
import com.sellerex.titan.ThermalMonitorInitializer;
import com.sellerex.titan.TitanApplication;
import com.sellerex.titan.usercentrics.UsercentricsInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherComesUpResumedWithTheStage() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TitanApplication);
        // TitanApplication.onCreate ran: the (stand-in) native libraries loaded and the instance is set
        assertSame(app, TitanApplication.getAppContext());
        assertTrue(TitanApplication.nativeLibrariesLoaded);
        // the manifest's providers were created before it: androidx.startup ran the three initializers
        AppInitializer startup = AppInitializer.getInstance(app);
        assertTrue(startup.isEagerlyInitialized(UsercentricsInitializer.class));
        assertTrue(startup.isEagerlyInitialized(ThermalMonitorInitializer.class));
        assertTrue(startup.isEagerlyInitialized(NetworkInfo.NetworkInfoInitializer.class));

        ActivityController<GameApp> controller = Robolectric.buildActivity(GameApp.class).setup();
        GameApp activity = controller.get();
        assertSame(activity, com.sellerex.titan.GameApp.getInstance());
        View stage = activity.findViewById(com.sellerex.titan.R.id.stage);
        assertTrue(stage instanceof GL2JNISurfaceView);
        assertEquals(View.VISIBLE, stage.getVisibility());
        assertTrue(TitanApplication.isInForeground());
        controller.pause().stop();
        assertTrue(!TitanApplication.isInForeground());
        controller.destroy();
    }
}
