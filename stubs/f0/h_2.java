package f0;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the Android UI toolkit (Compose ui ComposeUiNode setters, minified f0.h_2): sets one property of a node. */
public final class h_2 implements Function2<LayoutNode, Object, Unit> {
    private final int property;

    public h_2(int property) {
        this.property = property;
    }

    @Override
    public Unit invoke(LayoutNode node, Object value) {
        if (property == 0) {
            node.modifier = (K.l_2) value;
        } else if (property == 1) {
            node.policy = value;
        }
        return Unit.INSTANCE;
    }
}
