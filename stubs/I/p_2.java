package I;

/** Stand-in for the Android UI toolkit (Compose runtime snapshots, minified I.p_2). */
public final class p_2 {
    private p_2() {
    }

    /** readable: the stand-in keeps one record per state, so it is the current one. */
    public static <T> T s(T record, Object state) {
        return record;
    }
}
