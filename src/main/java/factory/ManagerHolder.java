package factory;

import updates.Provider;

/**
 * Holds the app update manager for the process: the module makes it on the first get, later gets
 * return the same one.
 */
public final class ManagerHolder {
    public final Provider provider;

    public ManagerHolder(Provider module) {
        this.provider = new Provider() {
            private Object manager;

            @Override
            public synchronized Object get() {
                if (manager == null) {
                    manager = module.get();
                }
                return manager;
            }
        };
    }
}
