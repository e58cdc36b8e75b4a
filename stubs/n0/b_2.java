package n0;

// Stand-in for an unknown minified class n0.b_2 (its library, if any, cannot be told from the
// code): a comparator branch that never runs for the app's lists orders its values by the int b.
public final class b_2 {
    public b_2(int b) {
        this.b = b;
    }

    public final int b;
}
