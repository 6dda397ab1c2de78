package com.sellerex.titan;

/**
 * A named thread that stays alive once started, so that it can be found again by name in its
 * group (the dynamic module loader keeps its class loader on it).
 */
public final class NamedThread extends Thread {

    public NamedThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
