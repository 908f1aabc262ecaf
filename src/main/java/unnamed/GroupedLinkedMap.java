/*
 * Groups values by key in a circular doubly linked list whose sentinel head links every key entry,
 * with a HashMap that finds entries by key. put appends a value to its key's entry and places new
 * keys at the tail. get moves the key's entry to the front and takes its last value. removeLast
 * scans from the tail toward the head, so keys requested least recently through get lose their
 * values first.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class GroupedLinkedMap<K extends Key, V> {
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyIndex = new HashMap();

    /**
     * The entry's prev and next must already be set; this makes both neighbours point back at it.
     */
    public static <K, V> void link(LinkedEntry<K, V> linkedEntry) {
        linkedEntry.next.prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
    }

    public static <K, V> void unlink(LinkedEntry<K, V> linkedEntry) {
        LinkedEntry<K, V> prev = linkedEntry.prev;
        prev.next = linkedEntry.next;
        linkedEntry.next.prev = prev;
    }

    @Nullable
    public V get(K key) {
        LinkedEntry<K, V> linkedEntry = this.keyIndex.get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry<>(key);
            this.keyIndex.put(key, linkedEntry);
        } else {
            // When an entry already exists, the passed key is offered back, because the entry
            // keeps the key it was created with.
            key.offer();
        }
        moveToFront(linkedEntry);
        return linkedEntry.removeLast();
    }

    public final void moveToFront(LinkedEntry<K, V> linkedEntry) {
        unlink(linkedEntry);
        linkedEntry.prev = this.head;
        linkedEntry.next = this.head.next;
        link(linkedEntry);
    }

    public final void makeTail(LinkedEntry<K, V> linkedEntry) {
        unlink(linkedEntry);
        linkedEntry.prev = this.head.prev;
        linkedEntry.next = this.head;
        link(linkedEntry);
    }

    public void put(K key, V value) {
        LinkedEntry<K, V> linkedEntry = this.keyIndex.get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry<>(key);
            makeTail(linkedEntry);
            this.keyIndex.put(key, linkedEntry);
        } else {
            key.offer();
        }
        linkedEntry.add(value);
    }

    @Nullable
    public V removeLast() {
        LinkedEntry<K, V> linkedEntry = this.head.prev;
        // Empty entries met on the way are unlinked, dropped from the index and their keys
        // offered, then the scan steps one entry toward the head. It returns null once it reaches
        // the head with no value found.
        while (!linkedEntry.equals(this.head)) {
            V value = linkedEntry.removeLast();
            if (value != null) {
                return value;
            }
            unlink(linkedEntry);
            this.keyIndex.remove(linkedEntry.key);
            linkedEntry.key.offer();
            linkedEntry = linkedEntry.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean appended = false;
        for (LinkedEntry<K, V> linkedEntry = this.head.next; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.next) {
            appended = true;
            sb.append('{');
            sb.append(linkedEntry.key);
            sb.append(':');
            sb.append(linkedEntry.size());
            sb.append("}, ");
        }
        if (appended) {
            // Removes the trailing ", " left after the last entry.
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
