package l0;

/** Stand-in for the Android UI toolkit (Compose ui SemanticsProperties, minified l0.o_2). */
public final class o_2 {
    private o_2() {
    }

    public static final r_2 ContentDescription = new r_2("ContentDescription");
    /** ProgressBarRangeInfo */
    public static final r_2 c = new r_2("ProgressBarRangeInfo");
}
