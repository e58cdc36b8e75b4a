package l0;

/** Stand-in for the Android UI toolkit (Compose ui Role, minified l0.e_2): 0 = Button, 2 = Switch, 3 = RadioButton. */
public final class e_2 {
    public final int value;

    public e_2(int value) {
        this.value = value;
    }
}
