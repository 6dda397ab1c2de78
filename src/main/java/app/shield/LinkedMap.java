/*
 * A map kept as a doubly linked list of LinkedEntry nodes with head and tail pointers, where
 * lookup walks from the head. Every iterator it hands out is registered in a WeakHashMap. Before a
 * removed node is unlinked, each registered iterator is notified through EntryRemovalListener.
 * Equality, hashing and the text form all walk the list through that same iterator, so each of
 * them also registers an iterator.
 */
package app.shield;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap implements Iterable {
    /**
     * Both are null when the map is empty. head has no previous link and tail has no next link.
     */
    public LinkedEntry head;
    public LinkedEntry tail;
    /**
     * The keys are live iterators and the values are unused. Because the keys are weak, an
     * iterator the caller drops leaves this map after garbage collection without being
     * unregistered.
     */
    public final WeakHashMap activeIterators = new WeakHashMap();
    public int size = 0;

    public LinkedEntry findEntry(Object obj) {
        LinkedEntry linkedEntry = this.head;
        // A linear search using the stored key's equals. A null argument matches nothing, a null
        // stored key would throw, and the result is null when the key is absent.
        while (linkedEntry != null && !linkedEntry.key.equals(obj)) {
            linkedEntry = linkedEntry.next;
        }
        return linkedEntry;
    }

    public Object removeEntry(Object obj) {
        LinkedEntry findEntry = findEntry(obj);
        if (findEntry == null) {
            return null;
        }
        // The size drops and listeners are told before any link changes, so a listener still sees
        // the entry's neighbours intact.
        this.size--;
        WeakHashMap weakHashMap = this.activeIterators;
        if (!weakHashMap.isEmpty()) {
            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((EntryRemovalListener) it.next()).onEntryRemoved(findEntry);
            }
        }
        // An entry with no previous node was the head, so head moves to its successor.
        LinkedEntry linkedEntry = findEntry.previous;
        if (linkedEntry != null) {
            linkedEntry.next = findEntry.next;
        } else {
            this.head = findEntry.next;
        }
        // Likewise, an entry with no successor was the tail. Removing the only entry leaves both
        // head and tail null.
        LinkedEntry linkedEntry2 = findEntry.next;
        if (linkedEntry2 != null) {
            linkedEntry2.previous = linkedEntry;
        } else {
            this.tail = linkedEntry;
        }
        // Clearing both links detaches the node, so it cannot be used to walk back into the list.
        findEntry.next = null;
        findEntry.previous = null;
        return findEntry.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap linkedMap = (LinkedMap) obj;
        // Different sizes rule out equality early. Otherwise entries are compared pairwise in list
        // order, so the same pairs in another order count as unequal.
        if (this.size != linkedMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = linkedMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        return !it.hasNext() && !it2.hasNext();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // The sum of the entry hashes, so order does not affect it, and int overflow wraps
            // silently.
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call registers a new iterator, starting at head and tail with a third argument of
        // 0.
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.activeIterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output opens with one character and closes with another, each built by XOR. Entries
        // are placed between them.
        String intern = new String(new char[]{(char) (0xffffaf77 ^ 0xffffaf2c)}).intern();
        StringBuilder sb = new StringBuilder(intern);
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                // The two-character separator goes only between entries. One entry gives opening,
                // entry, closing, and an empty map gives just the two enclosing characters.
                char[] separator = new char[2];
                separator[0] = (char) (0x106f ^ 0x1043);
                separator[1] = (char) (separator[0] ^ 0xc);
                sb.append(new String(separator).intern());
            }
        }
        sb.append(new String(new char[]{(char) (0x7db4 ^ 0x7de9)}).intern());
        return sb.toString();
    }
}
