/*
 * Holds the arguments of a GameScreens.highScoresList call so the composable can be run again
 * later with a Composer passed to invoke. The Integer second argument is unboxed but not used.
 */
package app.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeAdapterLambda implements Function2 {
    public final int f$0;
    public final Function0 f$1;
    public final int f$2;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit of the stored flags is set for each call before updateChangedFlags
        // recomputes them. The stored field itself never changes between runs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
        GameScreens.highScoresList(this.f$0, this.f$1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public ComposeAdapterLambda(int i, Function0 function0, int i2) {
        this.f$0 = i;
        this.f$1 = function0;
        this.f$2 = i2;
    }
}
