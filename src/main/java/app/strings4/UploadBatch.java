/*
 * Collects entries and their ids into one batch, refusing entries across an hour boundary or past
 * a size limit, and stopping at a count limit read from StringTables3.
 */
package app.strings4;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzgn;

import java.util.ArrayList;

public final class UploadBatch
{
    public final StringDecoder owner;
    public ArrayList events;
    public ArrayList ids;
    public long totalSize;
    public zzgn.zzk header;
    
    public UploadBatch(final StringDecoder owner) {
        this.owner = owner;
    }
    
    public final void setHeader(final zzgn.zzk zzk) {
        Preconditions.checkNotNull(zzk);
        this.header = zzk;
    }
    
    /**
     * Adds an entry and returns whether the batch can still take more.
     */
    public final boolean add(final zzgn.zzf zzf, final long n) {
        Preconditions.checkNotNull(zzf);
        // Both lists are created on the first add, so they are null until then; ids stays parallel
        // to events.
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.ids == null) {
            this.ids = new ArrayList();
        }
        // every entry of a batch must fall within the same hour
        if (!this.events.isEmpty() && ((zzgn.zzf)this.events.get(0)).zzd() / 1000L / 60L / 60L != zzf.zzd() / 1000L / 60L / 60L) {
            return false;
        }
        final long size = this.totalSize + zzf.zzcb();
        final StringDecoder owner = this.owner;
        owner.getFlags();
        // A new total at or above the limit refuses the entry and changes nothing; a negative
        // limit is raised to 0.
        if (size >= Math.max(0, (int)StringTables3.maxBatchSize.resolve(null))) {
            return false;
        }
        this.totalSize = size;
        this.events.add(zzf);
        this.ids.add(n);
        final int count = this.events.size();
        owner.getFlags();
        // Here false means the entry was added but the batch is now full. A count limit below 1 is
        // raised to 1, so then the first entry fills the batch.
        return count < Math.max(1, (int)StringTables3.maxBatchCount.resolve(null));
    }
}
