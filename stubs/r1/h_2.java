package r1;

import kotlin.text.StringsKt;

// Stand-in for kotlin.text.StringsKt (minified name r1.h_2): each member hands on to the stdlib.
public final class h_2 {
    // indexOf(text, string, startIndex, ignoreCase)
    public static int V(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    // indexOf$default(text, char, ..): mask bit 1 defaults startIndex to 0, bit 2 ignoreCase to false.
    public static int W(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    // isBlank(text)
    public static boolean X(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // substringAfter(text, delimiter, missingDelimiterValue)
    public static String Y(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }
}
