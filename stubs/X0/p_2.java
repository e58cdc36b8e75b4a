package X0;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

// Stand-in for kotlin.collections.EmptyList (minified name X0.p_2): the shared empty, read-only
// list d. Reading an element hands on to the stdlib's emptyList(), which throws.
public final class p_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final p_2 d = new p_2();

    @Override
    public Object get(int index) {
        return CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
