package K;

/** Stand-in for the Android UI toolkit (Compose ui Alignment companion, minified K.a_2). */
public final class a_2 {
    private a_2() {
    }

    public static final d_2 d = new d_2(-1f, -1f);
    public static final d_2 e = new d_2(0f, -1f);
    public static final d_2 f = new d_2(1f, -1f);
    public static final d_2 h = new d_2(0f, 0f);
    public static final d_2 k = new d_2(0f, 1f);
    public static final c_2 m = new c_2(-1f);
    public static final c_2 n = new c_2(0f);
    public static final b_2 o = new b_2(-1f);
    public static final b_2 p = new b_2(0f);
}
