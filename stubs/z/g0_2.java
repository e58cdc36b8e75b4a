package z;

import kotlin.jvm.functions.Function2;

/** Stand-in for the Android UI toolkit (Compose runtime RecomposeScope, minified z.g0_2): d restarts the group. */
public final class g0_2 {
    public Function2 d;
}
