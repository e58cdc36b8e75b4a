package T;

/** Stand-in for the Android UI toolkit (Compose ui-graphics Stroke, minified T.g_2). */
public final class g_2 {
    public final float width;

    public g_2(float width) {
        this.width = width;
    }
}
