package l0;

import androidx.compose.ui.node.ModifierElements;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Android UI toolkit (Compose ui SemanticsModifierKt, minified l0.i_2). */
public final class i_2 {
    private i_2() {
    }

    /** semantics { properties } */
    public static K.l_2 a(K.l_2 modifier, Function1 properties) {
        return modifier.d(new ModifierElements.Semantics(properties));
    }
}
