package X0;

import kotlin.collections.CollectionsKt;

// Stand-in for kotlin.collections.CollectionsKt (minified name X0.j_2, collectionSizeOrDefault):
// the size of a Collection, otherwise 10, the default the caller's constant stood for.
public final class j_2 {
    public static int a0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
