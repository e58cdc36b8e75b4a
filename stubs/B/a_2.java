package B;

import android.graphics.Canvas;

/** Stand-in for the Android UI toolkit (Compose ui-graphics DrawTransform, minified B.a_2). */
public final class a_2 {
    private final Canvas canvas;

    public a_2(Canvas canvas) {
        this.canvas = canvas;
    }

    /** translate */
    public void t(float left, float top) {
        canvas.translate(left, top);
    }

    /** rotate(degrees, pivot) */
    public void r(float degrees, long pivot) {
        canvas.rotate(degrees, Q.c_2.d(pivot), Q.c_2.e(pivot));
    }
}
