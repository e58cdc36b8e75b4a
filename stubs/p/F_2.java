package p;

import androidx.compose.runtime.Composer;

/** Stand-in for the Android UI toolkit (Compose foundation-layout RowKt, minified p.F_2). */
public final class F_2 {
    private F_2() {
    }

    /** rowMeasurePolicy */
    public static H_2 a(d_2 arrangement, K.c_2 alignment, Composer composer, int changed) {
        return new H_2(arrangement, alignment);
    }
}
