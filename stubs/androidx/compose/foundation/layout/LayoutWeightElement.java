package androidx.compose.foundation.layout;

/** Stand-in for the Android UI toolkit (Compose foundation-layout): RowScope.weight. */
public final class LayoutWeightElement implements K.l_2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
