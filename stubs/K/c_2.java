package K;

/** Stand-in for the Android UI toolkit (Compose ui BiasAlignment.Vertical, minified K.c_2). */
public final class c_2 {
    public final float bias;

    public c_2(float bias) {
        this.bias = bias;
    }
}
