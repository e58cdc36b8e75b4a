package K;

/** Stand-in for the Android UI toolkit (Compose ui BiasAlignment.Horizontal, minified K.b_2). */
public final class b_2 {
    public final float bias;

    public b_2(float bias) {
        this.bias = bias;
    }
}
