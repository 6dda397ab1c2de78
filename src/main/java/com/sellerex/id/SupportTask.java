/*
 * Runs one FlutterSupport step chosen by an action number, so the steps can be posted to the UI
 * thread or a view. The values are 0 to start the loader, 1 to flush queued messages and 2 for
 * loader completion.
 */
package com.sellerex.id;

public final class SupportTask implements Runnable {
    public final int action;
    public final FlutterSupport support;

    public SupportTask(FlutterSupport support, int action) {
        super();
        this.action = action;
        this.support = support;
    }

    @Override
    public void run() {
        int action = this.action;
        FlutterSupport support = this.support;
        if (action == 0) {
            FlutterSupport.startFlutterLoader(support);
        } else if (action == 1) {
            FlutterSupport.runMessageQueue(support);
        } else if (action == 2) {
            FlutterSupport.notifyFlutterInitialized(support);
        } else {
            FlutterSupport.refreshPanelOnCreate(support);
        }
    }
}
