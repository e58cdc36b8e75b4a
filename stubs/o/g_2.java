package o;

/** Stand-in for the Android UI toolkit (Compose foundation MutableInteractionSource, minified o.g_2): nothing listens to it here. */
public final class g_2 {
}
