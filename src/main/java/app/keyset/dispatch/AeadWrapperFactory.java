package app.keyset.dispatch;

import f7.m_2;
import f7.c_2;

import java.util.logging.Logger;

/**
 * Registers PrefixedAeadWrapper for c_2. LOGGER is shared with the wrapper's decrypt path.
 */
public final class AeadWrapperFactory implements m_2 {
    public static final Logger LOGGER = Logger.getLogger(AeadWrapperFactory.class.getName());
    public static final AeadWrapperFactory INSTANCE = new AeadWrapperFactory();

    @Override
    public Class a() {
        return c_2.class;
    }

    /**
     * Each call builds a new wrapper around the given handle.
     */
    @Override
    public Object b(ac.a_2 handle) {
        return new PrefixedAeadWrapper(handle);
    }

    @Override
    public Class c() {
        return c_2.class;
    }
}
