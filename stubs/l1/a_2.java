package l1;

/** Stand-in for statics R8 merged into l1.a_2: CornerRadius() and Offset() (Compose ui-geometry). */
public final class a_2 {
    private a_2() {
    }

    /** CornerRadius(x, y) */
    public static long a(float x, float y) {
        return c(x, y);
    }

    /** CornerRadius(r) */
    public static long b(float r) {
        return c(r, r);
    }

    /** Offset(x, y): both floats packed in a long. */
    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
