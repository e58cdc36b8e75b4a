package d0;

/** Stand-in for the Android UI toolkit (Compose ui MeasurePolicy, minified d0.k_2): a Box's, with its content alignment. */
public final class k_2 {
    public final K.d_2 alignment;

    public k_2(K.d_2 alignment) {
        this.alignment = alignment;
    }
}
