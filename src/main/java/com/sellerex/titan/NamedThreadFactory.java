package com.sellerex.titan;

import java.util.concurrent.ThreadFactory;

import app.ui.DeferredAction;
import protection.StringDecoder;

/**
 * Threads are returned unstarted. All share one name, so their names do not tell them apart.
 */
public final class NamedThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        // Wraps the runnable and gives the thread a fixed name.
        Thread thread = new Thread(new DeferredAction(r, 13));
        thread.setName(StringDecoder.decode(54));
        return thread;
    }
}
