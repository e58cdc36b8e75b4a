package z;

/** Stand-in for the Android UI toolkit (Compose runtime, minified z.M_2): the class of the empty-slot sentinel. */
public final class M_2 {
}
