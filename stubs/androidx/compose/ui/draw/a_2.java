package androidx.compose.ui.draw;

import androidx.compose.ui.node.ModifierElements;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Android UI toolkit (Compose ui DrawModifierKt, minified a_2). */
public final class a_2 {
    private a_2() {
    }

    /** drawBehind { ... }; the block receives a T.d_2. */
    public static K.l_2 a(K.l_2 modifier, Function1 onDraw) {
        return modifier.d(new ModifierElements.DrawBehind(onDraw));
    }
}
