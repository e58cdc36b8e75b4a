package p;

/** Stand-in for the Android UI toolkit (Compose foundation-layout Arrangement, minified p.g_2). */
public final class g_2 {
    private g_2() {
    }

    /** Arrangement.Start */
    public static final d_2 a = new d_2(0f);
    /** Arrangement.SpaceBetween */
    public static final d_2 c = new d_2(0f, true);
}
