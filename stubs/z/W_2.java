package z;

/** Stand-in for the Android UI toolkit (Compose runtime MutableIntState, minified z.W_2). */
public final class W_2 {
    private int value;

    public W_2(int value) {
        this.value = value;
    }

    /** getIntValue */
    public int g() {
        return value;
    }

    /** setIntValue */
    public void h(int value) {
        this.value = value;
    }
}
