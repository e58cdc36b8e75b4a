package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierElements;

/**
 * Stand-in for statics R8 merged into e0.d_2: sp (Compose ui-unit), rememberScrollState,
 * verticalScroll, Spacer and border (Compose foundation).
 */
public final class d_2 {
    private d_2() {
    }

    /** n.sp: the value's float bits with the sp type bit, as TextUnit packs them. */
    public static long C(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** rememberScrollState: the stand-in's scroll keeps no position. */
    public static Object K(Composer composer) {
        return null;
    }

    /** verticalScroll */
    public static K.l_2 T(K.l_2 modifier, Object scrollState) {
        return modifier.d(new ModifierElements.VerticalScroll());
    }

    /** Spacer(modifier) */
    public static void c(K.l_2 modifier, Composer composer) {
        LayoutNode node = new LayoutNode();
        node.modifier = modifier;
        composer.emit(node);
    }

    /** border(width, color, shape) */
    public static K.l_2 g(K.l_2 modifier, float width, long color, Shape shape) {
        return modifier.d(new ModifierElements.Border(width, color, shape));
    }
}
