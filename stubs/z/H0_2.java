package z;

/** Stand-in for the Android UI toolkit (Compose runtime State, minified z.H0_2). */
public interface H0_2 {
    Object getValue();
}
