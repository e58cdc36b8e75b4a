package X0;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stand-in for kotlin.collections.CollectionsKt (minified name X0.i_2, listOf and
// throwIndexOverflow): each member hands on to the stdlib.
public final class i_2 {
    // listOf(vararg elements)
    public static List X(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    // throwIndexOverflow: an index counter wrapped past Int.MAX_VALUE.
    public static void Z() {
        CollectionsKt.throwIndexOverflow();
    }
}
