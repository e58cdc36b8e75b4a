package K;

import java.util.List;

/** Stand-in for the Android UI toolkit (Compose ui CombinedModifier): outer, then inner. */
public final class CombinedModifier implements l_2 {
    private final l_2 outer;
    private final l_2 inner;

    public CombinedModifier(l_2 outer, l_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void addElementsTo(List<l_2> out) {
        outer.addElementsTo(out);
        inner.addElementsTo(out);
    }
}
