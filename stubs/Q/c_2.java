package Q;

/** Stand-in for the Android UI toolkit (Compose ui-geometry Offset, minified Q.c_2): two floats packed in a long. */
public final class c_2 {
    private c_2() {
    }

    /** x */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** y */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** minus */
    public static long g(long a, long b) {
        return l1.a_2.c(d(a) - d(b), e(a) - e(b));
    }

    /** plus */
    public static long h(long a, long b) {
        return l1.a_2.c(d(a) + d(b), e(a) + e(b));
    }
}
