package p;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

/** Stand-in for the Android UI toolkit (Compose foundation-layout BoxKt, minified p.k_2). */
public final class k_2 {
    private k_2() {
    }

    /** Box(modifier) with no content. */
    public static void a(K.l_2 modifier, Composer composer, int changed) {
        LayoutNode node = new LayoutNode();
        node.modifier = modifier;
        composer.emit(node);
    }

    /** The Box measure policy for an alignment. */
    public static d0.k_2 e(K.d_2 alignment) {
        return new d0.k_2(alignment);
    }
}
