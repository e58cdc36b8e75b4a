package s;

/** Stand-in for the Android UI toolkit (Compose foundation CornerSize, minified s.c_2): a percent of the shorter side, or dp. */
public final class c_2 {
    public final float size;
    public final boolean percent;

    public c_2(float percent) {
        this(percent, true);
    }

    public c_2(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }

    public float px(float width, float height, float density) {
        float shorter = Math.min(width, height);
        return Math.min(percent ? shorter * size / 100f : size * density, shorter / 2f);
    }
}
