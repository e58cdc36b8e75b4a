package f0;

/** Stand-in for the Android UI toolkit (Compose ui ComposeUiNode companion, minified f0.i_2). */
public final class i_2 {
    private i_2() {
    }

    /** Constructor */
    public static final n_2 b = new n_2();
    /** SetModifier */
    public static final h_2 c = new h_2(0);
    /** SetResolvedCompositionLocals: the stand-in keeps no locals. */
    public static final h_2 d = new h_2(2);
    /** SetMeasurePolicy */
    public static final h_2 e = new h_2(1);
    /** SetCompositeKeyHash: the stand-in keys nodes by path instead. */
    public static final h_2 f = new h_2(3);
}
