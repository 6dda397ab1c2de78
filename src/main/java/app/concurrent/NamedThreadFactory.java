/*
 * Creates threads set up by kind: kind 0 gives a max-priority thread named
 * CameraX-camerax_high_priority, kind 1 a ThreadWrapper, and any other kind a thread named
 * hs_notif_poller.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

import app.threads.ThreadWrapper;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) { this.kind = kind; }

    @Override
    public Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0: { Thread t = new Thread(r); t.setPriority(Thread.MAX_PRIORITY);
                      t.setName("CameraX-camerax_high_priority"); return t; }
            case 1: return new ThreadWrapper(r);
            default: return new Thread(r, "hs_notif_poller"); }
    }
}
