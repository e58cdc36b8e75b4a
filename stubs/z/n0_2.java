package z;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for the Android UI toolkit (Compose runtime Recomposer, minified z.n0_2): t is the effect context. */
public final class n0_2 {
    public final CoroutineContext t;

    public n0_2(CoroutineContext t) {
        this.t = t;
    }
}
