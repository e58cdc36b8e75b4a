package z;

/** Stand-in for the Android UI toolkit (Compose runtime Composer.Companion, minified z.k_2). */
public final class k_2 {
    /** The value of a slot that holds nothing yet. */
    public static final M_2 a = new M_2();
}
