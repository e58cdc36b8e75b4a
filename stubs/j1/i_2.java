package j1;

import kotlin.jvm.internal.Intrinsics;

// Stand-in for kotlin.jvm.internal.Intrinsics (minified name j1.i_2): each member hands on to the
// stdlib's Intrinsics.
public final class i_2 {
    // areEqual: null-safe equals.
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // checkNotNullParameter: throws when a non-null parameter is null.
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    // throwUninitializedPropertyAccessException: a lateinit property read before it was set.
    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
