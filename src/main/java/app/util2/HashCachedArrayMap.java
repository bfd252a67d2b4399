/*
 * ArrayMap subclass that memoizes hashCode(). Each overridden mutator (clear, put, putAll,
 * removeAt, setValueAt) zeroes the cache before delegating to the parent. The next hashCode() call
 * then recomputes the value from the current contents.
 */
package app.util2;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

// Caches the hash code until the map is modified.
public final class HashCachedArrayMap<K, V> extends ArrayMap<K, V> {
    /**
     * Zero means "not computed yet"; it is not a real hash value.
     */
    public int cachedHash;

    @Override
    public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // A map whose real hash is 0, such as an empty map, recomputes on every call because 0 is
        // also the "not computed" marker.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
