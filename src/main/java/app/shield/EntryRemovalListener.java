package app.shield;

/**
 * Told about an entry of a LinkedMap just before it is unlinked.
 */
public interface EntryRemovalListener {
    void onEntryRemoved(LinkedEntry entry);
}
