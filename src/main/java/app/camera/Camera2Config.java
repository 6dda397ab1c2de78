/*
 * Wraps a MutableConfig and an int mode, and on construction binds a provider class into that
 * config. Mode 2 requires LegacyDeviceTarget and any other mode requires CaptureTemplate;
 * construction fails with IllegalArgumentException when a different class is already stored. The
 * same pass fills in a session id when none is set, built from the provider's canonical name, a
 * one-char separator and a random UUID. Later calls use the same options and mode: getOptions and
 * createSession branch on mode, createProvider checks the version and fallback options before
 * building a LegacyDeviceTarget, and setKeyValue writes request keys through BitCodec.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;

import app.buffer.CameraKeys;
import app.camera2.BuilderWrapper;
import app.camera2.ConfigBundle;
import app.camera2.MutableConfig;
import app.camera2.OptionHolder;
import app.camera2.Readable;
import app.camera2.SessionBuilderImpl;
import app.camera2.Setting;
import app.camera2.Versioned;
import app.camera2.WritableConfig;
import app.dispatch4.CaptureTemplate;
import app.dispatch4.ConfigSource;
import app.dispatch4.LegacyDeviceTarget;

import java.util.UUID;

// Configuration holder whose mode selects which target class its options are bound to.
public final class Camera2Config implements ConfigSource, OptionHolder {
    /**
     * Copied from the constructor's version argument; it is public and mutable, and getOptions and
     * createSession read it on every call, so changing it later changes what they return.
     */
    public int mode;

    /**
     * The instance passed in, not a new one: the constructor's put calls and setKeyValue's writes
     * change the caller's config too.
     */
    public final MutableConfig options;

    /**
     * Mode 0, mode 1 and every other value return the same shared instance.
     */
    @Override
    @SuppressWarnings({"WeakerAccess"})
    public final WritableConfig getOptions() {
        switch(mode) {
            case 0x00:
                return options;
            case 0x01:
                return options;
            default:
                return options;
        }
    }

    /**
     * Passes bare as false, so every version goes through the provider and session-id setup,
     * including versions other than 1 and 2, which take the default branch.
     */
    public Camera2Config(final MutableConfig options, final int version) {
        this(options, version, false);
    }

    // A bare instance in a mode other than 1 or 2 keeps its options untouched.
    private Camera2Config(final MutableConfig options, final int version, final boolean bare) {
        mode = version;

        // Only the int constructor passes bare as true; for example, new Camera2Config(5) keeps a
        // fresh empty config, while new Camera2Config(2) still falls through and gets a provider
        // and a session id.
        if (bare && version != 0x01 && version != 0x02) {
            this.options = options;
            return;
        }

        // Only version 2 selects LegacyDeviceTarget; 0, 1 and every other value take the default
        // branch and bind CaptureTemplate.
        switch(version) {
            case 0x02: {
                this.options = options;

                final Setting providerClassKey = CameraKeys.PROVIDER_CLASS_KEY;
                Object sessionId = null;
                Object providerValue = null;
                try {
                    providerValue = options.get(providerClassKey);
                } catch (IllegalArgumentException ignored) {
                    // Unreadable option counts as unset.
                }
                // A stored value that is not a Class makes this cast throw ClassCastException out
                // of the constructor.
                final Class<?> providerClass = (Class<?>) providerValue;

                // Class equality is identity, so a subclass of LegacyDeviceTarget is rejected as
                // well; null means unset and passes.
                if (providerClass != null && !providerClass.equals(LegacyDeviceTarget.class)) {
                    // The message chars start at slot 35 and every other slot is XORed from one
                    // written earlier, so this block must keep its order.
                    final char[] messageChars = new char[39];
                    messageChars[35] = (char) (0xffffa2f4 ^ 0xffffa292);
                    messageChars[5] = (char) (messageChars[35] ^ 0xf);
                    messageChars[23] = (char) (messageChars[35] ^ 8);
                    messageChars[15] = (char) (messageChars[5] ^ 0xa);
                    messageChars[9] = (char) (messageChars[5] ^ 8);
                    messageChars[10] = (char) (messageChars[9] ^ 0x13);
                    messageChars[29] = (char) (messageChars[15] ^ 2);
                    messageChars[30] = (char) (messageChars[5] ^ 0x1d);
                    messageChars[38] = (char) (messageChars[23] ^ 0x4e);
                    messageChars[11] = (char) (messageChars[5] ^ 0xe);
                    messageChars[37] = (char) (messageChars[30] ^ 6);
                    messageChars[25] = (char) (messageChars[29] ^ 8);
                    messageChars[7] = (char) (messageChars[11] ^ 0x47);
                    messageChars[31] = (char) (messageChars[5] ^ 0);
                    messageChars[18] = (char) (messageChars[11] ^ 0x14);
                    messageChars[16] = (char) (messageChars[35] ^ 0xa);
                    messageChars[26] = (char) (messageChars[11] ^ 0);
                    messageChars[17] = (char) (messageChars[15] ^ 2);
                    messageChars[2] = (char) (messageChars[5] ^ 0x1f);
                    messageChars[1] = (char) (messageChars[31] ^ 7);
                    messageChars[34] = (char) (messageChars[17] ^ 0x41);
                    messageChars[33] = (char) (messageChars[17] ^ 0xf);
                    messageChars[14] = (char) (messageChars[16] ^ 0x4c);
                    messageChars[8] = (char) (messageChars[14] ^ 0x54);
                    messageChars[12] = (char) (messageChars[38] ^ 0x45);
                    messageChars[0] = (char) (messageChars[17] ^ 0x28);
                    messageChars[36] = (char) (messageChars[2] ^ 0x19);
                    messageChars[28] = (char) (messageChars[36] ^ 0x1d);
                    messageChars[20] = (char) (messageChars[28] ^ 0x52);
                    messageChars[13] = (char) (messageChars[1] ^ 0x1a);
                    messageChars[21] = (char) (messageChars[28] ^ 0x11);
                    messageChars[4] = (char) (messageChars[12] ^ 9);
                    messageChars[24] = (char) (messageChars[36] ^ 9);
                    messageChars[32] = (char) (messageChars[2] ^ 0x19);
                    messageChars[3] = (char) (messageChars[37] ^ 0x13);
                    messageChars[6] = (char) (messageChars[24] ^ 2);
                    messageChars[22] = (char) (messageChars[24] ^ 9);
                    messageChars[27] = (char) (messageChars[8] ^ 1);
                    messageChars[19] = (char) (messageChars[14] ^ 0x53);
                    final char[] separatorChars = new char[2];
                    separatorChars[1] = (char) (0xd58 ^ 0xd78);
                    separatorChars[0] = (char) (separatorChars[1] ^ 0x1a);
                    // The message embeds this, whose toString runs before the constructor has
                    // finished, followed by a two-char separator and the conflicting class.
                    throw new IllegalArgumentException(
                            new String(messageChars).intern() + this +
                            new String(separatorChars).intern() + providerClass
                    );
                } else {
                    // Also runs when the same class was already stored, rewriting an equal value.
                    this.options.put(providerClassKey, LegacyDeviceTarget.class);
                }

                // Read from this.options after the provider put, so the id check sees the config
                // as updated.
                final Setting sessionKey = CameraKeys.SESSION_ID_KEY;
                try {
                    sessionId = this.options.get(sessionKey);
                } catch (IllegalArgumentException ignored) {
                    // Unreadable option counts as unset.
                }

                // Any existing value, of any type, is kept; only an absent or unreadable id is
                // replaced.
                if (sessionId == null) {
                    final StringBuilder idBuilder = new StringBuilder(
                            LegacyDeviceTarget.class.getCanonicalName()
                    );

                    // The id is the canonical name, this one separator char and the 36-char UUID
                    // string, so its length is the name length plus 37.
                    final char[] idSeparator = {(char) (0xffff837a ^ 0xffff8357)};
                    idBuilder.append(new String(idSeparator).intern()).append(UUID.randomUUID());
                    this.options.put(CameraKeys.SESSION_ID_KEY, idBuilder.toString());
                }

                // Ends the switch here so the default branch, which binds CaptureTemplate instead,
                // never runs for version 2.
                break;
            }
            // Mirrors case 2, with CaptureTemplate as the only accepted provider class and as the
            // prefix of a generated session id.
            default: {
                this.options = options;

                final Setting providerClassKey = CameraKeys.PROVIDER_CLASS_KEY;
                Object sessionId = null;
                Object providerValue = null;
                try {
                    providerValue = options.get(providerClassKey);
                } catch (IllegalArgumentException ignored) {
                    // Unreadable option counts as unset.
                }
                final Class<?> providerClass = (Class<?>) providerValue;

                // A config already bound to LegacyDeviceTarget, for example one first used with
                // version 2, is rejected here when it is reused with any other version.
                if (providerClass != null && !providerClass.equals(CaptureTemplate.class)) {
                    // Built from slot 37 by the same chained XOR scheme, so the statement order
                    // matters here too.
                    final char[] messageChars = new char[39];
                    messageChars[37] = (char) (0x5d5d ^ 0x5d2f);
                    messageChars[3] = (char) (messageChars[37] ^ 0x13);
                    messageChars[36] = (char) (messageChars[3] ^ 0xe);
                    messageChars[26] = (char) (messageChars[37] ^ 0x15);
                    messageChars[19] = (char) (messageChars[37] ^ 1);
                    messageChars[6] = (char) (messageChars[36] ^ 0xb);
                    messageChars[27] = (char) (messageChars[37] ^ 7);
                    messageChars[38] = (char) (messageChars[3] ^ 0x41);
                    messageChars[4] = (char) (messageChars[36] ^ 3);
                    messageChars[13] = (char) (messageChars[19] ^ 7);
                    messageChars[21] = (char) (messageChars[37] ^ 0x11);
                    messageChars[32] = (char) (messageChars[37] ^ 0x1d);
                    messageChars[29] = (char) (messageChars[3] ^ 0);
                    messageChars[8] = (char) (messageChars[26] ^ 0x13);
                    messageChars[15] = (char) (messageChars[21] ^ 0);
                    messageChars[9] = (char) (messageChars[21] ^ 2);
                    messageChars[24] = (char) (messageChars[36] ^ 9);
                    messageChars[23] = (char) (messageChars[32] ^ 1);
                    messageChars[20] = (char) (messageChars[37] ^ 0x52);
                    messageChars[16] = (char) (messageChars[27] ^ 0x19);
                    messageChars[17] = (char) (messageChars[8] ^ 0x15);
                    messageChars[2] = (char) (messageChars[37] ^ 4);
                    messageChars[7] = (char) (messageChars[19] ^ 0x53);
                    messageChars[25] = (char) (messageChars[29] ^ 8);
                    messageChars[1] = (char) (messageChars[24] ^ 8);
                    messageChars[31] = (char) (messageChars[15] ^ 0xa);
                    messageChars[5] = (char) (messageChars[7] ^ 0x49);
                    messageChars[34] = (char) (messageChars[29] ^ 0x41);
                    messageChars[33] = (char) (messageChars[16] ^ 2);
                    messageChars[12] = (char) (messageChars[29] ^ 4);
                    messageChars[22] = (char) (messageChars[36] ^ 0);
                    messageChars[35] = (char) (messageChars[13] ^ 0x12);
                    messageChars[28] = (char) (messageChars[6] ^ 0x16);
                    messageChars[0] = (char) (messageChars[28] ^ 0x3b);
                    messageChars[18] = (char) (messageChars[15] ^ 0x10);
                    messageChars[11] = (char) (messageChars[27] ^ 0x12);
                    messageChars[10] = (char) (messageChars[29] ^ 0x13);
                    messageChars[30] = (char) (messageChars[22] ^ 0x1b);
                    messageChars[14] = (char) (messageChars[20] ^ 0);
                    final char[] separatorChars = new char[2];
                    separatorChars[0] = (char) (0x53c4 ^ 0x53fe);
                    separatorChars[1] = (char) (separatorChars[0] ^ 0x1a);
                    throw new IllegalArgumentException(
                            new String(messageChars).intern() + this +
                            new String(separatorChars).intern() + providerClass
                    );
                } else {
                    this.options.put(providerClassKey, CaptureTemplate.class);
                }

                final Setting sessionKey = CameraKeys.SESSION_ID_KEY;
                try {
                    sessionId = this.options.get(sessionKey);
                } catch (IllegalArgumentException ignored) {
                    // Unreadable option counts as unset.
                }

                // Same rule as case 2: an id that is already present survives, so a config reused
                // across constructions keeps its first id.
                if (sessionId == null) {
                    final StringBuilder idBuilder = new StringBuilder(
                            CaptureTemplate.class.getCanonicalName()
                    );

                    final char[] idSeparator = {(char) (0xffffc99d ^ 0xffffc9b0)};
                    idBuilder.append(new String(idSeparator).intern()).append(UUID.randomUUID());
                    this.options.put(CameraKeys.SESSION_ID_KEY, idBuilder.toString());
                }
            }
        }

    }

    /**
     * Starts from MutableConfig.create() and passes bare as true, so only versions 1 and 2 get the
     * provider and session-id setup.
     */
    public Camera2Config(final int version) {
        this(MutableConfig.create(), version, true);
    }

    /**
     * Mode 1 gets a SessionBuilderImpl and all other modes, 0 included, get a BuilderWrapper; each
     * call wraps the options anew.
     */
    @Override
    public Readable createSession() {
        switch(mode) {
            case 0x01:
                return new SessionBuilderImpl(
                        ConfigBundle.wrap(options)
                );
            default:
                return new BuilderWrapper(
                        ConfigBundle.wrap(options)
                );
        }
    }

    /**
     * The fallback key is read only when a version is present; having both set throws, and any
     * other combination, including neither, builds a target. Unlike the constructor and
     * createSession, this method does not look at mode.
     */
    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    public LegacyDeviceTarget createProvider() {
        // MutableConfig is assignable to ConfigBundle, so this reads the same option store that
        // the constructor filled.
        final ConfigBundle bundle = this.options;
        final Setting versionKey = Versioned.VERSION_KEY;
        Object version = null;
        Object fallback = null;
        try {
            version = bundle.get(versionKey);
        } catch (IllegalArgumentException ignored) {
            // Unreadable option counts as unset.
        }
        if (version != null) {
            final Setting fallbackKey = Versioned.FALLBACK_KEY;
            try {
                fallback = bundle.get(fallbackKey);
            } catch (IllegalArgumentException ignored) {
                // Unreadable option counts as unset.
            }
            if (fallback != null) {
                // An 80-char message chained from slot 33; the order of the assignments is part of
                // how it is built.
                final char[] messageChars = new char[80];
                messageChars[33] = (char) (0xffff9a04 ^ 0xffff9a6b);
                messageChars[71] = (char) (messageChars[33] ^ 0xa);
                messageChars[61] = (char) (messageChars[71] ^ 0xa);
                messageChars[11] = (char) (messageChars[33] ^ 0xd);
                messageChars[31] = (char) (messageChars[11] ^ 0x16);
                messageChars[29] = (char) (messageChars[31] ^ 0x18);
                messageChars[65] = (char) (messageChars[31] ^ 0x1c);
                messageChars[39] = (char) (messageChars[65] ^ 0x48);
                messageChars[25] = (char) (messageChars[29] ^ 0x3e);
                messageChars[6] = (char) (messageChars[33] ^ 0x4f);
                messageChars[5] = (char) (messageChars[11] ^ 0x16);
                messageChars[37] = (char) (messageChars[11] ^ 0xc);
                messageChars[51] = (char) (messageChars[5] ^ 4);
                messageChars[15] = (char) (messageChars[39] ^ 0);
                messageChars[35] = (char) (messageChars[51] ^ 0x50);
                messageChars[77] = (char) (messageChars[15] ^ 0x49);
                messageChars[10] = (char) (messageChars[31] ^ 0x54);
                messageChars[30] = (char) (messageChars[6] ^ 0x55);
                messageChars[18] = (char) (messageChars[30] ^ 1);
                messageChars[45] = (char) (messageChars[10] ^ 0x52);
                messageChars[22] = (char) (messageChars[51] ^ 0x17);
                messageChars[49] = (char) (messageChars[18] ^ 0x35);
                messageChars[66] = (char) (messageChars[77] ^ 0xc);
                messageChars[67] = (char) (messageChars[61] ^ 0x4f);
                messageChars[38] = (char) (messageChars[49] ^ 0x25);
                messageChars[69] = (char) (messageChars[38] ^ 5);
                messageChars[23] = (char) (messageChars[11] ^ 7);
                messageChars[9] = (char) (messageChars[31] ^ 0x11);
                messageChars[56] = (char) (messageChars[18] ^ 0x15);
                messageChars[3] = (char) (messageChars[49] ^ 0x2f);
                messageChars[79] = (char) (messageChars[61] ^ 0x41);
                messageChars[59] = (char) (messageChars[3] ^ 1);
                messageChars[32] = (char) (messageChars[10] ^ 0x49);
                messageChars[55] = (char) (messageChars[15] ^ 0x72);
                messageChars[42] = (char) (messageChars[23] ^ 0x11);
                messageChars[41] = (char) (messageChars[77] ^ 0xc);
                messageChars[52] = (char) (messageChars[45] ^ 0x17);
                messageChars[57] = (char) (messageChars[35] ^ 0x54);
                messageChars[17] = (char) (messageChars[6] ^ 0x45);
                messageChars[75] = (char) (messageChars[17] ^ 0xb);
                messageChars[20] = (char) (messageChars[69] ^ 0);
                messageChars[58] = (char) (messageChars[31] ^ 0x1d);
                messageChars[54] = (char) (messageChars[75] ^ 0x1a);
                messageChars[60] = (char) (messageChars[5] ^ 0x54);
                messageChars[72] = (char) (messageChars[20] ^ 0x41);
                messageChars[26] = (char) (messageChars[37] ^ 0xb);
                messageChars[14] = (char) (messageChars[51] ^ 0x18);
                messageChars[64] = (char) (messageChars[49] ^ 0x35);
                messageChars[53] = (char) (messageChars[10] ^ 0x43);
                messageChars[62] = (char) (messageChars[25] ^ 0x3c);
                messageChars[78] = (char) (messageChars[58] ^ 0xe);
                messageChars[50] = (char) (messageChars[57] ^ 7);
                messageChars[0] = (char) (messageChars[52] ^ 0x26);
                messageChars[7] = (char) (messageChars[23] ^ 0x10);
                messageChars[21] = (char) (messageChars[30] ^ 7);
                messageChars[28] = (char) (messageChars[29] ^ 3);
                messageChars[16] = (char) (messageChars[31] ^ 7);
                messageChars[19] = (char) (messageChars[78] ^ 0x33);
                messageChars[40] = (char) (messageChars[45] ^ 1);
                messageChars[76] = (char) (messageChars[50] ^ 0x15);
                messageChars[70] = (char) (messageChars[21] ^ 0x1f);
                messageChars[68] = (char) (messageChars[32] ^ 0x1a);
                messageChars[36] = (char) (messageChars[18] ^ 0x15);
                messageChars[74] = (char) (messageChars[51] ^ 0x1f);
                messageChars[73] = (char) (messageChars[25] ^ 0x31);
                messageChars[8] = (char) (messageChars[18] ^ 7);
                messageChars[63] = (char) (messageChars[22] ^ 0x47);
                messageChars[44] = (char) (messageChars[39] ^ 0x41);
                messageChars[1] = (char) (messageChars[19] ^ 0x35);
                messageChars[2] = (char) (messageChars[57] ^ 0x1a);
                messageChars[46] = (char) (messageChars[10] ^ 0x47);
                messageChars[43] = (char) (messageChars[2] ^ 0x3a);
                messageChars[24] = (char) (messageChars[70] ^ 0x19);
                messageChars[12] = (char) (messageChars[52] ^ 0xa);
                messageChars[47] = (char) (messageChars[56] ^ 4);
                messageChars[13] = (char) (messageChars[46] ^ 0x13);
                messageChars[27] = (char) (messageChars[78] ^ 0x14);
                messageChars[4] = (char) (messageChars[52] ^ 0xa);
                messageChars[34] = (char) (messageChars[59] ^ 1);
                messageChars[48] = (char) (messageChars[52] ^ 0x11);
                throw new IllegalArgumentException(new String(messageChars).intern());
            }
        }

        // The target is handed a BuilderWrapper over this config, the same kind of object
        // createSession returns outside mode 1.
        final LegacyDeviceTarget target = new LegacyDeviceTarget(
                new BuilderWrapper(
                        ConfigBundle.wrap(bundle)
                )
        );
        // Assigned after construction, so whatever the LegacyDeviceTarget constructor leaves in
        // state is replaced by INITIAL_STATE before the target is returned.
        target.state = LegacyDeviceTarget.INITIAL_STATE;
        return target;
    }

    /**
     * requestValue is typed Object rather than T, so nothing ties the value to the key's type. The
     * encoded Setting is put as given, with no mode check and none of the constructor's provider
     * validation.
     */
    @SuppressWarnings({"unused"})
    public <T> void setKeyValue(final CaptureRequest.Key<T> key, final Object requestValue) {
        final Setting option = BitCodec.encode(key);
        options.put(option, requestValue);
    }
}
