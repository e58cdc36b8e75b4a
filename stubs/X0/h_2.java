package X0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Stand-in for kotlin.collections.CollectionsKt (minified name X0.h_2, the Iterable and List
// extension functions): each member hands on to the stdlib. Argument orders are as the callers
// pass them, which is not always the stdlib's order.
public final class h_2 {
    // firstOrNull(list)
    public static Object g0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    // getOrNull(list, index): the index comes first here.
    public static Object h0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    // joinToString$default without limit and truncated, which are always defaulted. Mask bit 0
    // defaults separator to ", ", bits 1 and 2 prefix and postfix to "", bit 5 transform to null.
    public static String j0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    // last(list)
    public static Object k0(List list) {
        return CollectionsKt.last(list);
    }

    // collection + elements; the stdlib builds an ArrayList.
    public static ArrayList l0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    // collection + element; the stdlib builds an ArrayList.
    public static ArrayList m0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    // sortedWith(iterable, comparator)
    public static List n0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // take(iterable, n): the count comes first here.
    public static List o0(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    // toList(iterable)
    public static List p0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
