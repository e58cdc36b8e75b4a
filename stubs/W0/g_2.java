package W0;

// Stand-in for kotlin.Pair (minified name W0.g_2): the two values of an `a to b`, with first in d
// and second in e.
public final class g_2 {
    public g_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    public final Object d;
    public final Object e;
}
