package i;

import java.util.AbstractMap;
import java.util.Set;

import android.util.ArrayMap;

// Stand-in for androidx.collection.ArrayMap (minified name i.f_2): an array-backed map. The code
// only creates empty ones. The platform's android.util.ArrayMap is final, so this map hands its
// entries and puts on to one.
public final class f_2<K, V> extends AbstractMap<K, V> {
    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    private final ArrayMap<K, V> map = new ArrayMap<>();
}
