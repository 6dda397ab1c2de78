package com.appsflyer.internal;

/**
 * Carried runnable under its shrunk name, told apart by kind. Kind 3 is the failure step of a GL
 * renderer post (dispatch.TaggedDispatcher kinds 7/9): when the GL thread is gone there is nothing
 * left to release, the renderer's init step never ran.
 */
public final class o_2 implements Runnable {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
