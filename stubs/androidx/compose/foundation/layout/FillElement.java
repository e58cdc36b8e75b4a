package androidx.compose.foundation.layout;

/** Stand-in for the Android UI toolkit (Compose foundation-layout FillElement): fills a fraction of the incoming maximum. */
public final class FillElement implements K.l_2 {
    public final boolean width;
    public final boolean height;
    public final float fraction;

    public FillElement(boolean width, boolean height, float fraction) {
        this.width = width;
        this.height = height;
        this.fraction = fraction;
    }
}
