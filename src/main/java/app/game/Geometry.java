/*
 * Holds a fixed player outline and a polygon-versus-box overlap test. FrameUpdater rotates
 * mirroredOutline into the player polygon and checks it against obstacle boxes with intersectsBox.
 */
package app.game;

import java.util.Arrays;

public abstract class Geometry {
    /**
     * Closed symmetric polygon of 29 vertices: the 15 outline points followed by 14 mirrored ones.
     */
    public static final float[] mirroredOutline;
    public static final float[] outline;

    static {
        float[] fArr = {0.0f, 0.32f, 0.025f, 0.24f, 0.05f, 0.12f, 0.06f, 0.02f, 0.165f, -0.085f, 0.175f, 0.01f, 0.195f, 0.01f, 0.21f, -0.09f, 0.21f, -0.21f, 0.17f, -0.21f, 0.165f, -0.17f, 0.09f, -0.14f, 0.09f, -0.24f, 0.03f, -0.24f, 0.03f, -0.2f};
        outline = fArr;
        // Append the outline mirrored across the vertical axis, in reverse order
        float[] fArrCopyOf = Arrays.copyOf(fArr, 30 + 28);
        int i4 = 30;
        // Point 0 lies on the axis (x = 0) and is skipped. The 58-float array therefore runs down
        // the right side and back up the left.
        for (int length = fArr.length - 2; length >= 2; length -= 2) {
            fArrCopyOf[i4] = -fArr[length];
            fArrCopyOf[i4 + 1] = fArr[length + 1];
            i4 += 2;
        }
        mirroredOutline = fArrCopyOf;
    }

    /**
     * Treats consecutive float pairs as polygon vertices, wrapping from the last vertex to the
     * first. It clips each edge, parametrised by t in 0..1, against the box x in [f5,f6] and y in
     * [f7,f8], and returns true as soon as one edge keeps a non-empty t range. Example: edge
     * (0,0)→(1,0) against x 0.5..2, y -1..1 keeps t 0.5..1. Empty or inverted boxes return false.
     */
    public static boolean intersectsBox(float[] fArr, float f5, float f6, float f7, float f8) {
        if (f5 >= f6 || f7 >= f8) {
            return false;
        }
        int length = fArr.length;
        for (int i4 = 0; i4 < length; i4 += 2) {
            float f9 = fArr[i4];
            int i5 = i4 + 1;
            float f10 = fArr[i5];
            int i6 = i4 + 2;
            float f11 = fArr[i6 % length] - f9;
            float f12 = fArr[(i6 + 1) % length] - f10;
            float f13 = 0.0f;
            float f14 = 1.0f;
            boolean overlaps = true;
            // Clip the polygon edge against the box (slab test)
            if (f11 == 0.0f) {
                if (f9 < f5 || f9 > f6) {
                    overlaps = false;
                }
            } else {
                float f15 = (f5 - f9) / f11;
                float f16 = (f6 - f9) / f11;
                f13 = Math.max(0.0f, Math.min(f15, f16));
                f14 = Math.min(1.0f, Math.max(f15, f16));
            }
            if (f12 == 0.0f) {
                if (f10 < f7 || f10 > f8) {
                    overlaps = false;
                }
            } else {
                float f17 = (f7 - f10) / f12;
                float f18 = (f8 - f10) / f12;
                f13 = Math.max(f13, Math.min(f17, f18));
                f14 = Math.min(f14, Math.max(f17, f18));
            }
            if (overlaps && f13 <= f14) {
                return true;
            }
        }
        return false;
    }
}
