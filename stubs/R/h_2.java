package R;

/** Stand-in for the Android UI toolkit (Compose ui-graphics AndroidPath, minified R.h_2): wraps a platform path. */
public final class h_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    /** lineTo */
    public void e(float x, float y) {
        a.lineTo(x, y);
    }

    /** close */
    public void c() {
        a.close();
    }
}
