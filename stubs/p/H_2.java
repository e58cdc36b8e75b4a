package p;

/** Stand-in for the Android UI toolkit (Compose foundation-layout RowMeasurePolicy, minified p.H_2). */
public final class H_2 {
    public final d_2 arrangement;
    public final K.c_2 alignment;

    public H_2(d_2 arrangement, K.c_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
