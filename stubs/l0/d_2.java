package l0;

import kotlin.ranges.ClosedFloatingPointRange;

/** Stand-in for the Android UI toolkit (Compose ui ProgressBarRangeInfo, minified l0.d_2). */
public final class d_2 {
    public final float current;
    public final ClosedFloatingPointRange<Float> range;

    public d_2(float current, ClosedFloatingPointRange<Float> range) {
        this.current = current;
        this.range = range;
    }
}
