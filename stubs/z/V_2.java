package z;

/** Stand-in for the Android UI toolkit (Compose runtime MutableFloatState, minified z.V_2): its value is in record e. */
public final class V_2 {
    public final w0_2 e = new w0_2();

    public V_2(float value) {
        e.c = value;
    }

    /** setFloatValue */
    public void g(float value) {
        e.c = value;
    }
}
