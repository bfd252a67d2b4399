/*
 * Size-bounded cache keyed by T. Each entry is stored with the size getSize gave it at insertion,
 * and currentSize keeps the running total of those sizes. put adds an entry and then trims.
 * Trimming removes least recently used entries until the total fits within maxSize, reporting each
 * one to onItemEvicted. Subclasses change the weighting through getSize and react to removals
 * through onItemEvicted. The public methods that read or change the map are synchronized on the
 * instance.
 */
package app.util2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    // Access-ordered, so iteration starts with the least recently used entry.
    public final Map<T, Entry2<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    /**
     * Budget measured in getSize units; with the default size of 1 per item, it is an entry count.
     */
    public long maxSize;
    /**
     * Sum of the stored Entry2.size values, not a fresh call to getSize on each item.
     */
    public long currentSize;

    public LruCache(long size) {
        this.maxSize = size;
    }

    /**
     * A target of 0 removes every entry and reports each one to onItemEvicted.
     */
    public void evictAll() {
        evict(0);
    }

    public synchronized Y get(T key) {
        Entry2<Y> entry = cache.get(key);
        return entry != null ? entry.value : null;
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    public synchronized Y put(T key, Y item) {
        final int itemSize = getSize(item);
        // An item as large as the whole budget is never stored. It goes straight to onItemEvicted
        // and put returns null. With the default size of 1, a maxSize of 1 rejects every put.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }

        Entry2<Y> cached = cache.put(key, item == null ? null : new Entry2<>(item, itemSize));
        // When a key is replaced, its old size is taken back out. The old value is reported as
        // evicted only if it is not equal to the new one.
        if (cached != null) {
            currentSize -= cached.size;
            if (!cached.value.equals(item)) {
                onItemEvicted(key, cached.value);
            }
        }
        // Trimming comes after the size bookkeeping, so eviction sees the total that includes the
        // new item.
        trimToMaxSize();
        return cached != null ? cached.value : null;
    }

    public synchronized Y remove(T key) {
        Entry2<Y> entry = cache.remove(key);
        Y result;
        if (entry == null) {
            result = null;
        } else {
            // Explicit removal subtracts the size but does not call onItemEvicted.
            currentSize -= entry.size;
            result = entry.value;
        }
        return result;
    }

    public final void trimToMaxSize() {
        evict(maxSize);
    }

    /**
     * Default weight of 1 per item; override it for weighted caching.
     */
    public int getSize(Y item) {
        return 1;
    }

    /**
     * No-op hook for subclasses; it is called for rejected, replaced and trimmed items.
     */
    public void onItemEvicted(T key, Y item) {
    }

    /**
     * Because the map is access-ordered, the iterator's first entry is the least recently used
     * one. For example, with maxSize 2 and keys a, b, c inserted in that order with size 1 each, a
     * is removed.
     */
    public synchronized void evict(long size) {
        while (this.currentSize > size) {
            Iterator<Map.Entry<T, Entry2<Y>>> iterator = cache.entrySet().iterator();
            Map.Entry<T, Entry2<Y>> last = iterator.next();
            Entry2<Y> toRemove = last.getValue();
            currentSize -= toRemove.size;
            T key = last.getKey();
            iterator.remove();
            onItemEvicted(key, toRemove.value);
        }
    }

    /**
     * Keeps the size computed at insertion, so later subtraction uses the same number that was
     * added.
     */
    public static final class Entry2<Y> {
        public final Y value;
        public final int size;

        public Entry2(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
