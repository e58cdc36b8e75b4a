// Stand-in for the Android UI toolkit (Jetpack Compose): see the class comment below.
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LaunchedEffectImpl;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for the Android UI toolkit (Compose runtime statics, minified z.d_2). */
public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf */
    public static Z_2 D(Object value) {
        return new Z_2(value);
    }

    /** mutableIntStateOf */
    public static W_2 C(int value) {
        return new W_2(value);
    }

    /** Updater.set: nodes are new on every composition, so the setter always applies. */
    public static void I(f0.h_2 block, Object value, Composer composer) {
        composer.apply(value, block);
    }

    /** LaunchedEffect(key) { block }: launched once per key, cancelled when its slot is forgotten. */
    public static void d(Function2 block, Object key, Composer composer) {
        Object previous = composer.E();
        if (previous instanceof LaunchedEffectImpl && Objects.equals(((LaunchedEffectImpl) previous).key, key)) {
            return;
        }
        composer.T(new LaunchedEffectImpl(key, BuildersKt.launch(CoroutineScopeKt.CoroutineScope(((n0_2) composer.b).t),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block)));
    }

    /** collectAsState: every composition reads the flow's current value. */
    public static H0_2 s(Object flow, Composer composer) {
        return () -> ((StateFlow) flow).getValue();
    }
}
