/*
 * The constructor first brings the controller in line with the owner's current state, attaching it
 * if the owner is at least STARTED and detaching it otherwise, and only then registers for events.
 * Start, stop, destroy, item reads and the pause and resume pair all run under one lock that also
 * guards paused. ON_PAUSE and ON_RESUME bypass both the lock and the flag and only post an
 * ActiveStateTask to the camera executor. applyDefaultConfig is separate: under the controller's
 * configLock it puts the SessionStore default into both the controller and its camera.
 */
package scanner.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import app.buffer.QuirkRegistry;
import app.bytes.ValueHolder;
import app.camera2.ConfigKeys;
import app.camera2.ConsentLookup;
import app.camera2.SessionStore;
import app.core2.ActiveStateTask;
import app.core2.CameraController;
import app.core2.CameraDetails;
import app.dispatch4.BaseMetadata;

import com.sellerex.id.scid_plugin.FenreNo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drives a QuirkRegistry's attach and detach from the FenreNo lifecycle. A manual pause
 * makes start and stop events ignored until resume.
 */
public final class ScannerLifecycleObserver implements LifecycleObserver, BaseMetadata {
    public final QuirkRegistry controller;
    /**
     * Monitor for paused and for the attach, detach, read and remove calls made here; the executor
     * posts and the config change do not take it.
     */
    public final Object lock = new Object();
    /**
     * True from pause() until resume(); while it is set, ON_START and ON_STOP leave the controller
     * alone.
     */
    public boolean paused = false;
    public final FenreNo scanner;

    public ScannerLifecycleObserver(FenreNo fenreNo, QuirkRegistry scannerController) {
        this.scanner = fenreNo;
        this.controller = scannerController;
        // Reads the owner's state through the registry's c field, so an observer made while the
        // owner is already started attaches at once instead of waiting for an ON_START event.
        if (((LifecycleRegistry) fenreNo.getLifecycle()).c.isAtLeast(Lifecycle.State.STARTED)) {
            scannerController.attach();
        } else {
            scannerController.detach();
        }
        // Runs only after the initial attach or detach above, so any callback sees a controller
        // that already matches the owner.
        fenreNo.getLifecycle().a(this);
    }

    @Override
    public final CameraDetails getCameraDetails() {
        return this.controller.camera.details;
    }

    public final List getScannedCodes() {
        List items;
        synchronized (this.lock) {
            // Read under the lock so it cannot interleave with attach, detach or removal; the
            // caller gets a read-only view.
            items = this.controller.getItems();
        }
        return Collections.unmodifiableList(items);
    }

    public final void applyDefaultConfig() {
        QuirkRegistry scannerController = this.controller;
        synchronized (scannerController.configLock) {
            ValueHolder defaultConfig = SessionStore.DEFAULT_CONFIG;
            // Refuses to change the config while items are bound and the current config differs
            // from the default, and throws with a message assembled from char constants. With no
            // bound items, or with the default already in place, it goes ahead and assigns the
            // default again.
            if (!scannerController.boundItems.isEmpty() && !((ConsentLookup) ((ValueHolder) scannerController.config).value).equals((ConsentLookup) defaultConfig.value)) {
                char[] cs = new char[66];
                cs[65] = (char) (0x394a ^ 0x392e);
                cs[55] = (char) (cs[65] ^ 0xd);
                cs[22] = (char) (cs[65] ^ 0x44);
                cs[2] = (char) (cs[55] ^ 0xc);
                cs[53] = (char) (cs[55] ^ 7);
                cs[23] = (char) (cs[22] ^ 0x43);
                cs[25] = (char) (cs[22] ^ 0x53);
                cs[64] = (char) (cs[25] ^ 0x16);
                cs[29] = (char) (cs[25] ^ 0x11);
                cs[56] = (char) (cs[65] ^ 0xb);
                cs[47] = (char) (cs[25] ^ 0x1b);
                cs[43] = (char) (cs[56] ^ 0x4f);
                cs[18] = (char) (cs[25] ^ 0x53);
                cs[24] = (char) (cs[64] ^ 4);
                cs[1] = (char) (cs[47] ^ 0xd);
                cs[12] = (char) (cs[18] ^ 0x4e);
                cs[51] = (char) (cs[55] ^ 0x1d);
                cs[49] = (char) (cs[1] ^ 0);
                cs[6] = (char) (cs[56] ^ 0);
                cs[62] = (char) (cs[47] ^ 0xa);
                cs[9] = (char) (cs[49] ^ 0xb);
                cs[54] = (char) (cs[9] ^ 0x1d);
                cs[7] = (char) (cs[65] ^ 0x44);
                cs[42] = (char) (cs[43] ^ 0x47);
                cs[50] = (char) (cs[64] ^ 0x1d);
                cs[37] = (char) (cs[53] ^ 7);
                cs[33] = (char) (cs[55] ^ 0x1b);
                cs[41] = (char) (cs[24] ^ 0xf);
                cs[0] = (char) (cs[50] ^ 0x36);
                cs[40] = (char) (cs[43] ^ 0x49);
                cs[17] = (char) (cs[24] ^ 0xd);
                cs[15] = (char) (cs[7] ^ 0x41);
                cs[35] = (char) (cs[29] ^ 0x42);
                cs[11] = (char) (cs[49] ^ 0xc);
                cs[16] = (char) (cs[9] ^ 2);
                cs[38] = (char) (cs[7] ^ 0x4e);
                cs[3] = (char) (cs[55] ^ 0xd);
                cs[32] = (char) (cs[16] ^ 3);
                cs[26] = (char) (cs[1] ^ 0);
                cs[61] = (char) (cs[53] ^ 0xf);
                cs[27] = (char) (cs[9] ^ 0x1d);
                cs[48] = (char) (cs[53] ^ 0x4e);
                cs[31] = (char) (cs[6] ^ 9);
                cs[8] = (char) (cs[15] ^ 0x14);
                cs[13] = (char) (cs[48] ^ 0x44);
                cs[58] = (char) (cs[22] ^ 0);
                cs[30] = (char) (cs[12] ^ 0xb);
                cs[36] = (char) (cs[24] ^ 3);
                cs[57] = (char) (cs[40] ^ 7);
                cs[60] = (char) (cs[48] ^ 0x4e);
                cs[34] = (char) (cs[54] ^ 0x16);
                cs[44] = (char) (cs[36] ^ 0x15);
                cs[28] = (char) (cs[23] ^ 0x43);
                cs[10] = (char) (cs[61] ^ 3);
                cs[19] = (char) (cs[55] ^ 0x1c);
                cs[45] = (char) (cs[55] ^ 0);
                cs[20] = (char) (cs[33] ^ 1);
                cs[4] = (char) (cs[9] ^ 0x4e);
                cs[63] = (char) (cs[47] ^ 4);
                cs[14] = (char) (cs[54] ^ 0x53);
                cs[52] = (char) (cs[16] ^ 9);
                cs[21] = (char) (cs[42] ^ 2);
                cs[5] = (char) (cs[21] ^ 0x11);
                cs[39] = (char) (cs[25] ^ 0x17);
                cs[46] = (char) (cs[49] ^ 0x11);
                cs[59] = (char) (cs[4] ^ 0x45);
                throw new IllegalStateException(new String(cs).intern());
            }
            scannerController.config = defaultConfig;
            CameraController cameraController = scannerController.camera;
            // If the default holds any value for CHECKED_OPTION, a ClassCastException is thrown
            // after the controller's config is replaced but before the camera's config is.
            if (defaultConfig.getOption(ConfigKeys.CHECKED_OPTION, null) != null) {
                throw new ClassCastException();
            }
            cameraController.config = defaultConfig;
            // acquire and release the lock as a barrier
            synchronized (cameraController.configLock) {
            }
        }
    }

    public final void pause() {
        synchronized (this.lock) {
            if (!this.paused) {
                // onStop runs while paused is still false, so the controller really detaches; the
                // monitor is reentrant, so calling it here under the same lock is allowed. A
                // second pause() does nothing.
                onStop(this.scanner);
                this.paused = true;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        synchronized (this.lock) {
            QuirkRegistry scannerController = this.controller;
            // Removes every item the controller currently reports; the cast requires getItems to
            // return an ArrayList.
            scannerController.removeItems((ArrayList) scannerController.getItems());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        QuirkRegistry scannerController = this.controller;
        CameraController cameraController = scannerController.camera;
        // Not held back by paused: it always posts an inactive ActiveStateTask, so the change runs
        // later on the camera executor, not on the caller's thread.
        cameraController.executor.execute(new ActiveStateTask(cameraController, false, 0));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        QuirkRegistry scannerController = this.controller;
        CameraController cameraController = scannerController.camera;
        // Mirror of onPause: it posts an active ActiveStateTask on the executor whatever the value
        // of paused.
        cameraController.executor.execute(new ActiveStateTask(cameraController, true, 0));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        synchronized (this.lock) {
            // Skipped while paused; resume() replays this call itself.
            if (!this.paused) {
                this.controller.attach();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        synchronized (this.lock) {
            if (!this.paused) {
                // Skipped while paused, because pause() has already detached the controller.
                this.controller.detach();
            }
        }
    }

    public final void resume() {
        synchronized (this.lock) {
            if (this.paused) {
                // The flag is cleared before onStart runs, because onStart does nothing while
                // paused is set. If the owner is below STARTED, no attach happens now, and the
                // next ON_START attaches instead.
                this.paused = false;
                if (((LifecycleRegistry) this.scanner.getLifecycle()).c.isAtLeast(Lifecycle.State.STARTED)) {
                    onStart(this.scanner);
                }
            }
        }
    }
}
