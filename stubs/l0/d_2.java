package l0;

/** Stand-in for the Android UI toolkit (Compose ui ProgressBarRangeInfo, minified l0.d_2). */
public final class d_2 {
    public final float current;
    public final o1.a_2 range;

    public d_2(float current, o1.a_2 range) {
        this.current = current;
        this.range = range;
    }
}
