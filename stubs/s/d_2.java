/*
 * Start corners always map to the left here, whereas Compose's RoundedCornerShape swaps them in
 * right-to-left layouts.
 */
package s;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.Shape;

/** Stand-in for the Android UI toolkit (Compose foundation RoundedCornerShape, minified s.d_2). */
public final class d_2 implements Shape {
    private final c_2 topStart;
    private final c_2 topEnd;
    private final c_2 bottomEnd;
    private final c_2 bottomStart;

    public d_2(c_2 topStart, c_2 topEnd, c_2 bottomEnd, c_2 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public Path outline(float width, float height, float density) {
        float a = topStart.px(width, height, density);
        float b = topEnd.px(width, height, density);
        float c = bottomEnd.px(width, height, density);
        float d = bottomStart.px(width, height, density);
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, width, height), new float[]{a, a, b, b, c, c, d, d}, Path.Direction.CW);
        return path;
    }
}
