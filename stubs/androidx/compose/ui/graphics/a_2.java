package androidx.compose.ui.graphics;

import androidx.compose.ui.node.ModifierElements;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Android UI toolkit (Compose ui-graphics GraphicsLayerModifierKt, minified a_2). */
public final class a_2 {
    private a_2() {
    }

    /** graphicsLayer { ... }; the block receives an R.H_2. */
    public static K.l_2 a(K.l_2 modifier, Function1 block) {
        return modifier.d(new ModifierElements.GraphicsLayer(block));
    }
}
