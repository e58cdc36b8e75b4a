package Q;

/** Stand-in for the Android UI toolkit (Compose ui-geometry Size, minified Q.g_2): packed like an offset. */
public final class g_2 {
    private g_2() {
    }

    /** width */
    public static float d(long size) {
        return c_2.d(size);
    }

    /** height */
    public static float b(long size) {
        return c_2.e(size);
    }
}
