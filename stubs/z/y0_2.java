package z;

/** Stand-in for the Android UI toolkit (Compose runtime long state record, minified z.y0_2). */
public final class y0_2 {
    public long c;
}
