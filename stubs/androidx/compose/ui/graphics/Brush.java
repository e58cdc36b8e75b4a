package androidx.compose.ui.graphics;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

/** Stand-in for the Android UI toolkit (Compose ui-graphics Brush): a vertical or radial gradient of R.r_2 colours. */
public final class Brush {
    private final int[] colors;
    private final boolean radial;
    /** Vertical: start and end y (an infinite end is the bottom of the area). Radial: centre x, y and radius. */
    private final float a;
    private final float b;
    private final float c;

    public Brush(List colors, boolean radial, float a, float b, float c) {
        this.colors = new int[colors.size()];
        for (int i = 0; i < this.colors.length; i++) {
            this.colors[i] = (int) ((R.r_2) colors.get(i)).a;
        }
        this.radial = radial;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Shader shader(float height) {
        if (radial) {
            return new RadialGradient(a, b, Math.max(c, 0.01f), colors, null, Shader.TileMode.CLAMP);
        }
        return new LinearGradient(0f, a, 0f, Float.isInfinite(b) ? height : b, colors, null, Shader.TileMode.CLAMP);
    }
}
