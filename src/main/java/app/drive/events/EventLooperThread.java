/*
 * Hosts the looper thread for the service's event handler. It prepares a Looper, installs a
 * DriveEventHandler in the service's c field, clears flag d, and counts down the constructor's
 * latch so a waiting starter knows the handler exists. When the loop ends, including by exception,
 * the service's b latch, if set, is counted down.
 */
package app.drive.events;

import android.os.Looper;

import com.google.android.gms.drive.events.DriveEventService;

import java.util.concurrent.CountDownLatch;

public final class EventLooperThread extends Thread {
    public final CountDownLatch latch;
    public final DriveEventService service;

    public EventLooperThread(DriveEventService service, CountDownLatch latch) {
        super();
        this.service = service;
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            Looper.prepare();
            this.service.c = new DriveEventHandler(this.service);
            this.service.d = false;
            this.latch.countDown();
            Looper.loop();
        } finally {
            CountDownLatch latch1 = this.service.b;
            if (latch1 != null) {
                latch1.countDown();
            }
        }

    }
}
