/*
 * Gathers many small, unrelated callback implementations in one class: crypto factory lookup, a
 * string prefix test, camcorder profile access, module version choice, writing and reading a
 * timestamped stack-frame record, a display-mode bundle and a default scheduler configuration. The
 * int kind chooses the branch only in getInstance and zza; every other override behaves the same
 * for all instances. Seven shared instances with kinds 0 to 6 are created at class load, and the
 * constructor taking quirks fixes kind 20. Static helpers build a Locale from a tag and rename the
 * event database files together.
 */
package app.compat;

import android.content.Context;
import android.media.CamcorderProfile;
import android.os.Bundle;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

import camera.CamcorderProfileSource;

import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzql;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.internal.measurement.zzrj;
import com.google.crypto.tink.shaded.protobuf.s0_2;

import display.BundleConvertible;

import dynamicmodule.ModuleVersionPolicy;
import dynamicmodule.ModuleVersions;

import io.sentry.android.core.anr.f_2;
import io.sentry.c2_2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.crypto.KeyAgreement;

import kotlin.collections.CollectionsKt;

import locale.LocaleTagSplitter;

import matching.StringMatcher;

import moduleresult.ModuleSelection;

import provision.InstanceProvider;

import scheduling.PriorityConfig;
import scheduling.SchedulerFlag;
import scheduling.SchedulerSettings;

import supply.ValueSupplier;

import transport.Priority;

public final class BannerDialog implements EngineFactory, ModuleVersionPolicy, CamcorderProfileSource,
        io.sentry.cache.tape.e, io.sentry.hints.i_2, StringMatcher, ValueSupplier, BundleConvertible,
        InstanceProvider {
    /**
     * Seven shared instances, built once in the static block below with kinds 0 through 6.
     */
    public static final BannerDialog digestFactory;
    public static final BannerDialog keyAgreementFactory;
    public static final BannerDialog legacyFactory;
    public static final BannerDialog profileFactory;
    public static final BannerDialog fileFactory;
    public static final BannerDialog eventFactory;
    public static final BannerDialog priorityFactory;
    /**
     * Read only by the switches in getInstance and zza; a value with no case of its own falls to
     * that switch's default branch.
     */
    public final int kind;

    public BannerDialog(int kind) {
        this.kind = kind;
    }

    static {
        digestFactory = new BannerDialog(0);
        keyAgreementFactory = new BannerDialog(1);
        legacyFactory = new BannerDialog(2);
        profileFactory = new BannerDialog(3);
        fileFactory = new BannerDialog(4);
        eventFactory = new BannerDialog(5);
        priorityFactory = new BannerDialog(6);
    }

    /**
     * Element 0 of the split becomes the language and element 1 the region, and later elements are
     * dropped; a null lookup for either becomes an empty string, so a tag that splits into one
     * part gives a Locale with an empty region.
     */
    public static Locale parseLocale(String tag) {
        List parts = LocaleTagSplitter.DEFAULT.split(tag);
        String language = (String) CollectionsKt.y(0, parts);
        if (language == null) {
            language = "";
        }

        String region = (String) CollectionsKt.y(1, parts);
        if (region == null) {
            region = "";
        }

        return new Locale(language, region);
    }

    /**
     * Renames the fixed event database file and its -wal and -shm companions to newName inside the
     * same directory, so the three files keep matching names.
     */
    public static void renameEventDatabase(Context context, String newName) {
        File database = context.getDatabasePath("snowplowEvents.sqlite");
        File databaseWal = context.getDatabasePath("snowplowEvents.sqlite-wal");
        File databaseShm = context.getDatabasePath("snowplowEvents.sqlite-shm");
        File parent = database.getParentFile();
        File target = new File(parent, newName);
        File targetWal = new File(parent, s0_2.g(newName, "-wal"));
        File targetShm = new File(parent, s0_2.g(newName, "-shm"));
        // If the main file fails to move, the WAL and SHM files are left in place. Otherwise each
        // companion moves on its own, and their results are ignored.
        if (database.renameTo(target)) {
            databaseWal.renameTo(targetWal);
            databaseShm.renameTo(targetShm);
        }
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // Kind 9 yields a KeyAgreement and every other kind, which includes all seven static
        // instances, a MessageDigest; a null provider uses the default provider lookup, and an
        // unknown algorithm raises NoSuchAlgorithmException.
        switch (this.kind) {
            default:
                return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
            case 9:
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
        }
    }

    @Override
    public boolean matches(String value, String prefix) {
        // Case-sensitive prefix test: an empty prefix matches every value, and a null value or
        // prefix throws NullPointerException.
        return value.startsWith(prefix);
    }

    @Override
    public CamcorderProfile getProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions) {
        // Both versions are read before comparing, and the remote lookup is always called with
        // true.
        ModuleSelection selection = new ModuleSelection();
        selection.localVersion = versions.getLocalVersion(context, moduleId);
        int remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        selection.remoteVersion = remoteVersion;
        int localVersion = selection.localVersion;
        // 0: nothing available, -1: use the local module, 1: use the remote module
        if (localVersion == 0 && remoteVersion == 0) {
            selection.choice = 0;
        } else if (localVersion >= remoteVersion) {
            selection.choice = -1;
        } else {
            selection.choice = 1;
        }
        return selection;
    }

    @Override
    public void e(Object value, OutputStream stream) throws IOException {
        f_2 trace = (f_2) value;
        // Try-with-resources closes the DataOutputStream, and with it the caller's stream, after
        // both flushes, so the caller cannot write to that stream afterwards.
        try (DataOutputStream output = new DataOutputStream(stream)) {
            trace.a(output);
            output.flush();
            stream.flush();
        }
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The bundle carries only the display-mode id, set to 0, under this fixed key.
        bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 0);
        return bundle;
    }

    @Override
    public Object g(byte[] bytes) throws IOException {
        try (ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
             DataInputStream input = new DataInputStream(byteStream)) {
            // Format version 1: timestamp, frame count (at most 1000), then the frames
            if (input.readShort() == 1) {
                long timestamp = input.readLong();
                int count = input.readInt();
                // A count outside 0 to 1000 returns null before the array is allocated, so a
                // corrupt length cannot force a huge allocation.
                if (count >= 0 && count <= 1000) {
                    StackTraceElement[] elements = new StackTraceElement[count];
                    for (int index = 0; index < count; index++) {
                        String className = input.readUTF();
                        String methodName = input.readUTF();
                        // The boolean comes before the file name, and the name is read even when
                        // the flag is set so the stream stays aligned for the line number and next
                        // frame; the flag then replaces the name with null.
                        boolean noFileName = input.readBoolean();
                        String fileName = input.readUTF();
                        if (noFileName) {
                            fileName = null;
                        }
                        int lineNumber = input.readInt();
                        elements[index] = new StackTraceElement(className, methodName, fileName, lineNumber);
                    }
                    return new f_2(timestamp, elements);
                }
            }
        } catch (EOFException ignored) {
        }
        return null;
    }

    @Override
    public Object get() {
        // Builds three per-priority configs: DEFAULT with 30000 and 86400000, HIGHEST with 1000
        // and 86400000, and VERY_LOW with 86400000 twice and only the DEVICE_IDLE flag; DEFAULT
        // and HIGHEST share the empty flag set.
        ClockSource clock = new ClockSource(26);
        HashMap map = new HashMap();
        Set flags = Collections.EMPTY_SET;
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        PriorityConfig defaultConfig = new PriorityConfig(30000L, 86400000L, flags);
        map.put(Priority.DEFAULT, defaultConfig);
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        PriorityConfig highestConfig = new PriorityConfig(1000L, 86400000L, flags);
        map.put(Priority.HIGHEST, highestConfig);
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        SchedulerFlag[] idleFlags = new SchedulerFlag[]{SchedulerFlag.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        PriorityConfig veryLowConfig = new PriorityConfig(86400000L, 86400000L, veryLowFlags);
        map.put(Priority.VERY_LOW, veryLowConfig);
        // Three priorities are put, so this throws if Priority declares more constants than those
        // three.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new SchedulerSettings(clock, map);
    }

    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    public Object zza() {
        // Kinds 0 to 5 each return a distinct static value; any other kind, such as 6 or 20,
        // returns zzpz.zza() boxed as a Boolean.
        switch (this.kind) {
            default:
                return new Boolean(zzpz.zza());
            case 0: {
                // Reading the flag list makes sure its class is initialized first.
                List flags = FlagRegistry.ALL_FLAGS;
                // The cast narrows the value to int, so this kind returns an Integer.
                return ((int) zzoy.zzai());
            }
            case 1: {
                List flags = FlagRegistry.ALL_FLAGS;
                return zzrj.zza();
            }
            case 2: {
                List flags = FlagRegistry.ALL_FLAGS;
                return zzqu.zzb();
            }
            case 3: {
                List flags = FlagRegistry.ALL_FLAGS;
                return zzql.zzb();
            }
            case 4: {
                List flags = FlagRegistry.ALL_FLAGS;
                return zzql.zzf();
            }
            case 5: {
                List flags = FlagRegistry.ALL_FLAGS;
                return zzql.zze();
            }
        }
    }

    public BannerDialog(c2_2 quirks) {
        // Kind 20 sends getInstance and zza to their default branches.
        this.kind = 20;
        quirks.a(UseTorchAsFlashQuirk.class);
    }
}
