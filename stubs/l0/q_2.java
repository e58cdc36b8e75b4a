package l0;

import kotlin.reflect.KProperty;

/** Stand-in for the Android UI toolkit (Compose ui SemanticsPropertiesKt, minified l0.q_2). */
public final class q_2 {
    private q_2() {
    }

    /** The delegated properties' KProperty array; its entries are only read. */
    public static final KProperty[] a = new KProperty[2];

    /** contentDescription = value */
    public static void c(h_2 config, String value) {
        o_2.ContentDescription.a(config, value);
    }
}
