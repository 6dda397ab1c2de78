/*
 * Runnable that runs one FlutterSupport action on the thread executing it: 0 drains the outgoing
 * message queue, and any other value syncs the panel hit test.
 */
package com.sellerex.id.flutter;

public final class MainThreadTask implements Runnable {
    public final int what;
    public final FlutterSupport owner;

    public MainThreadTask(FlutterSupport owner, int what) {
        this.what = what;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.what) {
            case 0: FlutterSupport.drainMessageQueue(this.owner); break;
            default: FlutterSupport.syncPanelHitTest(this.owner); break;
        }
    }
}
