package g;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

/** Stand-in for statics R8 merged into g.a_2: Canvas and the insets padding (Compose foundation). */
public final class a_2 {
    private a_2() {
    }

    /** Canvas(modifier, onDraw) */
    public static void b(K.l_2 modifier, Function1 onDraw, Composer composer, int changed) {
        LayoutNode node = new LayoutNode();
        node.modifier = modifier;
        node.onDraw = onDraw;
        composer.emit(node);
    }

    /** Window-insets padding: the host here gives the window no insets, so it adds none. */
    public static K.l_2 x(K.l_2 modifier) {
        return modifier;
    }
}
