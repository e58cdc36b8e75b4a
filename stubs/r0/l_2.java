package r0;

/** Stand-in for the Android UI toolkit (Compose ui-text FontWeight, minified r0.l_2). */
public final class l_2 {
    public static final l_2 g = new l_2(600);
    public static final l_2 h = new l_2(700);
    public static final l_2 i = new l_2(900);
    public final int weight;

    public l_2(int weight) {
        this.weight = weight;
    }
}
