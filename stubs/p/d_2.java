package p;

/** Stand-in for the Android UI toolkit (Compose foundation-layout horizontal Arrangement, minified p.d_2): spacedBy(space), or SpaceBetween. */
public final class d_2 {
    public final float space;
    public final boolean spaceBetween;

    public d_2(float space) {
        this(space, false);
    }

    public d_2(float space, boolean spaceBetween) {
        this.space = space;
        this.spaceBetween = spaceBetween;
    }
}
