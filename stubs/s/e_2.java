package s;

/** Stand-in for the Android UI toolkit (Compose foundation RoundedCornerShapeKt, minified s.e_2). */
public final class e_2 {
    private e_2() {
    }

    /** CircleShape */
    public static final d_2 a = a(new c_2(50f));

    /** RoundedCornerShape(size dp) */
    public static d_2 a(float size) {
        return a(new c_2(size, false));
    }

    private static d_2 a(c_2 corner) {
        return new d_2(corner, corner, corner, corner);
    }
}
