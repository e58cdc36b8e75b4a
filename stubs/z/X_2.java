package z;

/** Stand-in for the Android UI toolkit (Compose runtime MutableLongState, minified z.X_2): its value is in record e. */
public final class X_2 {
    public final y0_2 e = new y0_2();

    public X_2(long value) {
        e.c = value;
    }

    /** setLongValue */
    public void g(long value) {
        e.c = value;
    }
}
