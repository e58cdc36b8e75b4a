package z;

/** Stand-in for the Android UI toolkit (Compose runtime float state record, minified z.w0_2). */
public final class w0_2 {
    public float c;
}
