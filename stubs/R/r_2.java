package R;

/**
 * Stand-in for the Android UI toolkit (Compose ui-graphics Color, minified R.r_2). The stand-in packs a
 * colour as its ARGB value in a long.
 */
public final class r_2 {
    public static final long c = 0xFFFFFFFFL;
    public static final long f = 0L;
    public final long a;

    public r_2(long a) {
        this.a = a;
    }

    /** box */
    public static r_2 a(long color) {
        return new r_2(color);
    }

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(alpha, 1f)) * 255f);
        return (a << 24) | (color & 0xFFFFFFL);
    }
}
