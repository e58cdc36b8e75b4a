package C0;

import android.graphics.Path;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

/** Stand-in for the Android UI toolkit (Compose ui-graphics RectangleShape class and Brush factories, minified C0.a_2). */
public final class a_2 implements Shape {
    @Override
    public Path outline(float width, float height, float density) {
        Path path = new Path();
        path.addRect(0f, 0f, width, height, Path.Direction.CW);
        return path;
    }

    /** Brush.verticalGradient(colors, startY, endY); mask bit 1 defaults startY to 0, bit 2 endY to the bottom. */
    public static Brush k(List colors, float startY, float endY, int mask) {
        return new Brush(colors, false, (mask & 2) != 0 ? 0f : startY, (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY, 0f);
    }

    /** Brush.radialGradient(colors, center, radius) */
    public static Brush j(List colors, long center, float radius) {
        return new Brush(colors, true, Q.c_2.d(center), Q.c_2.e(center), radius);
    }
}
