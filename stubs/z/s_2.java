package z;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for the Android UI toolkit (Compose runtime, minified z.s_2): a remembered coroutine scope, cancelled when forgotten. */
public final class s_2 implements RememberObserver {
    public final CoroutineScope a;

    public s_2(CoroutineScope a) {
        this.a = a;
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(a, null);
    }
}
