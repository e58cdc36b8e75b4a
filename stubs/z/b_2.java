package z;

/** Stand-in for the Android UI toolkit (a Compose runtime static read only for class initialisation, minified z.b_2). */
public final class b_2 {
    public static int b;
}
