package app.shield;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a LinkedMap's entries from first to last (kind 0) or from last to first (any other
 * kind). It survives removals: when the entry it would return next is unlinked, it moves on past
 * it.
 */
public final class EntryIterator implements Iterator, EntryRemovalListener {
    public final int kind;
    public LinkedEntry next;
    public LinkedEntry end;

    public EntryIterator(LinkedEntry head, LinkedEntry tail, int kind) {
        this.kind = kind;
        this.next = kind == 0 ? head : tail;
        this.end = kind == 0 ? tail : head;
    }

    private LinkedEntry following(LinkedEntry entry) {
        return kind == 0 ? entry.next : entry.previous;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        LinkedEntry entry = next;
        if (entry == null) {
            throw new NoSuchElementException();
        }
        next = (entry == end) ? null : following(entry);
        return entry;
    }

    @Override
    public void onEntryRemoved(LinkedEntry entry) {
        if (entry == end && entry == next) {
            next = null;
            end = null;
            return;
        }
        if (entry == end) {
            end = kind == 0 ? entry.previous : entry.next;
        }
        if (entry == next) {
            next = following(entry);
        }
    }
}
