package l0;

/** Stand-in for the Android UI toolkit (Compose ui SemanticsPropertyKey, minified l0.r_2). */
public final class r_2 {
    public final String name;

    public r_2(String name) {
        this.name = name;
    }

    /** setValue(thisRef, value) */
    public void a(h_2 config, Object value) {
        config.properties.put(this, value);
    }
}
