package R;

/** Stand-in for the Android UI toolkit (Compose ui-graphics GraphicsLayerScope, minified R.H_2). */
public final class H_2 {
    public float alpha = 1f;
    /** scaleX */
    public float e = 1f;
    public float scaleY = 1f;

    /** setAlpha */
    public void b(float alpha) {
        this.alpha = alpha;
    }

    /** setScaleX */
    public void d(float scaleX) {
        this.e = scaleX;
    }

    /** setScaleY */
    public void f(float scaleY) {
        this.scaleY = scaleY;
    }
}
