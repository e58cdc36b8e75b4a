package p;

/** Stand-in for the Android UI toolkit (Compose foundation-layout ColumnMeasurePolicy, minified p.q_2): children from the top. */
public final class q_2 {
    public final K.b_2 alignment;

    public q_2(K.b_2 alignment) {
        this.alignment = alignment;
    }
}
