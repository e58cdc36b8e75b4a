package z;

/** Stand-in for the Android UI toolkit (Compose runtime CompositionLocalMap, minified z.c0): no locals are provided. */
public final class c0 {
    public static final c0 a = new c0();
}
