package x0;

/** Stand-in for the Android UI toolkit (Compose ui-text TextAlign, minified x0.f_2): 3 = Center, 6 = End. */
public final class f_2 {
    public final int value;

    public f_2(int value) {
        this.value = value;
    }
}
