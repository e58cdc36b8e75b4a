package p;

import androidx.compose.runtime.Composer;

/** Stand-in for the Android UI toolkit (Compose foundation-layout ColumnKt, minified p.o_2). */
public final class o_2 {
    private o_2() {
    }

    /** columnMeasurePolicy */
    public static q_2 a(K.b_2 alignment, Composer composer, int changed) {
        return new q_2(alignment);
    }
}
