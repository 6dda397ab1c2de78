/*
 * Keeps its own copy of a MetadataBundle and reads the title out of it; EMPTY is one shared
 * snapshot over an empty bundle.
 */
package app.drive.metadata;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.internal.drive.zzhs;

public final class MetadataSnapshot {
    public final MetadataBundle bundle;
    public static final MetadataSnapshot EMPTY;

    public MetadataSnapshot(MetadataBundle metadataBundle) {
        // Copying into a new Bundle means later puts or removes on the caller's bundle do not
        // change this snapshot.
        this.bundle = new MetadataBundle(new Bundle(metadataBundle.a));
    }

    public final String getTitle() {
        return (String) zzhs.zzki.zza(bundle.a);
    }

    static {
        final MetadataSnapshot empty = new MetadataSnapshot(new MetadataBundle(new Bundle()));
        EMPTY = empty;
    }
}
