/*
 * A Tink PrimitiveWrapper that turns a primitive set into one PrefixedAeadWrapper, with Aead as
 * both its input and its output class.
 */
package app.keyset.dispatch;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

import java.util.logging.Logger;

/**
 * Registers PrefixedAeadWrapper for Aead. LOGGER is shared with the wrapper's decrypt path.
 */
public final class AeadWrapperFactory implements PrimitiveWrapper<Aead, Aead> {
    public static final Logger LOGGER = Logger.getLogger(AeadWrapperFactory.class.getName());
    /**
     * The instance has no fields, so this one shared object can serve every wrap call.
     */
    public static final AeadWrapperFactory INSTANCE = new AeadWrapperFactory();

    @Override
    public Class<Aead> getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public Aead wrap(PrimitiveSet<Aead> handle) {
        // Each call builds a new wrapper over the given set; nothing is cached.
        return new PrefixedAeadWrapper(handle);
    }

    @Override
    public Class<Aead> getInputPrimitiveClass() {
        return Aead.class;
    }
}
