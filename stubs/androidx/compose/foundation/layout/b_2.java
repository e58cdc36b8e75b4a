package androidx.compose.foundation.layout;

import androidx.compose.ui.node.ModifierElements;

/** Stand-in for the Android UI toolkit (Compose foundation-layout SizeKt and PaddingKt, minified b_2). Sizes in dp. */
public final class b_2 {
    private b_2() {
    }

    private static final float NONE = Float.NaN;

    /** fillMaxWidth() */
    public static final FillElement a = new FillElement(true, false, 1f);
    /** fillMaxSize() */
    public static final FillElement b = new FillElement(true, true, 1f);

    /** Modifier.height(dp) */
    public static K.l_2 a(float height) {
        return new ModifierElements.Size(NONE, NONE, height, height);
    }

    /** padding(horizontal, vertical) */
    public static K.l_2 b(K.l_2 modifier, float horizontal, float vertical) {
        return modifier.d(new ModifierElements.Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding(top = dp) */
    public static K.l_2 c(K.l_2 modifier, float top) {
        return modifier.d(new ModifierElements.Padding(0f, top, 0f, 0f));
    }

    /** size(dp) */
    public static K.l_2 d(K.l_2 modifier, float size) {
        return modifier.d(new ModifierElements.Size(size, size, size, size));
    }

    /** Modifier.size(width, height) */
    public static K.l_2 e(float width, float height) {
        return new ModifierElements.Size(width, width, height, height);
    }

    /** Modifier.width(dp) */
    public static K.l_2 f(float width) {
        return new ModifierElements.Size(width, width, NONE, NONE);
    }

    /** widthIn(min, max); mask bit 0 defaults min, bit 1 max. */
    public static K.l_2 g(K.l_2 modifier, float min, float max, int mask) {
        return modifier.d(new ModifierElements.Size((mask & 1) != 0 ? NONE : min, (mask & 2) != 0 ? NONE : max, NONE, NONE));
    }
}
