package K;

/** Stand-in for the Android UI toolkit (Compose ui BiasAlignment, minified K.d_2): biases from -1 to 1. */
public final class d_2 {
    public final float horizontal;
    public final float vertical;

    public d_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
