package l1;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

/** Stand-in for statics R8 merged into l1.a_2: CornerRadius() and Offset() (Compose ui-geometry), and kotlin-stdlib's trim and listOf. */
public final class a_2 {
    private a_2() {
    }

    /** CornerRadius(x, y) */
    public static long a(float x, float y) {
        return c(x, y);
    }

    /** CornerRadius(r) */
    public static long b(float r) {
        return c(r, r);
    }

    /** Offset(x, y): both floats packed in a long. */
    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** trim */
    public static String p(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    /** listOf(element) */
    public static List H(Object element) {
        return CollectionsKt.listOf(element);
    }
}
