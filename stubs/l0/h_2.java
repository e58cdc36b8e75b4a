package l0;

import java.util.HashMap;

/** Stand-in for the Android UI toolkit (Compose ui SemanticsConfiguration, minified l0.h_2): properties by key. */
public final class h_2 {
    public final HashMap<Object, Object> properties = new HashMap<>();
}
