package R;

/** Stand-in for the Android UI toolkit (Compose ui-graphics statics, minified R.n_2). */
public final class n_2 {
    private n_2() {
    }

    /** RectangleShape */
    public static final C0.a_2 a_3 = new C0.a_2();

    /** Color(argb) */
    public static long b(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    /** Path() */
    public static h_2 d() {
        return new h_2();
    }

    /** Color.White */
    public static long n() {
        return r_2.c;
    }

    /** Color.Black */
    public static long m() {
        return 0xFF000000L;
    }
}
