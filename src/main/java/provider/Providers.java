package provider;

import updates.Provider;

/**
 * Wraps a provider so that its object is made once, on the first get(), and shared afterwards.
 */
public final class Providers {
    private Providers() {
    }

    public static Provider asProvider(final Provider source) {
        if (source instanceof Memoized) {
            return source;
        }
        return new Memoized(source);
    }

    private static final class Memoized implements Provider {
        private final Provider source;
        private Object value;
        private volatile boolean made;

        Memoized(Provider source) {
            this.source = source;
        }

        @Override
        public Object get() {
            if (!made) {
                synchronized (this) {
                    if (!made) {
                        value = source.get();
                        made = true;
                    }
                }
            }
            return value;
        }
    }
}
