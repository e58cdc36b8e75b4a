package f0;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Android UI toolkit (Compose ui LayoutNode constructor, minified f0.n_2). */
public final class n_2 implements Function0<LayoutNode> {
    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
