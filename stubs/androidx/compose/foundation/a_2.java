package androidx.compose.foundation;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ModifierElements;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Android UI toolkit (Compose foundation ClickableKt and BackgroundKt, minified a_2). */
public final class a_2 {
    private a_2() {
    }

    /** background(color, shape) */
    public static K.l_2 a(K.l_2 modifier, long color, Shape shape) {
        return modifier.d(new ModifierElements.Background(color, shape));
    }

    /** clickable(interactionSource, indication = null, onClick) */
    public static K.l_2 c(K.l_2 modifier, o.g_2 interactionSource, Function0 onClick) {
        return modifier.d(new ModifierElements.Clickable(null, onClick));
    }

    /** clickable(role, onClick) */
    public static K.l_2 d(K.l_2 modifier, l0.e_2 role, Function0 onClick, int mask) {
        return modifier.d(new ModifierElements.Clickable(role, onClick));
    }
}
