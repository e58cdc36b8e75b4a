package androidx.compose.foundation.layout;

import androidx.compose.ui.node.ModifierElements;

/** Stand-in for the Android UI toolkit (Compose foundation-layout BoxScopeInstance, minified a_2). */
public final class a_2 {
    public static final a_2 a = new a_2();

    /** Modifier.align(alignment) inside a Box. */
    public K.l_2 a(K.d_2 alignment) {
        return new ModifierElements.BoxAlign(alignment);
    }
}
