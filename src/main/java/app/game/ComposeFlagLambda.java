/*
 * Runs GameScreens.toggleRow again with a captured label, checked flag and one-argument callback
 * once a Composer is supplied. The int passed as the second argument is unboxed and discarded.
 */
package app.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFlagLambda implements Function2 {
    public final String f$0;
    public final boolean f$1;
    public final Function1 f$2;
    public final int f$3;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object p2) {
        Composer composer = (Composer) obj;
        ((Integer) p2).intValue();
        // The captured flags get their low bit set before conversion, so every run passes the same
        // adjusted value. For example, a stored 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
        Function1 function1 = this.f$2;
        GameScreens.toggleRow(this.f$0, this.f$1, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public ComposeFlagLambda(String str, boolean checked, Function1 function1, int i) {
        this.f$0 = str;
        this.f$1 = checked;
        this.f$2 = function1;
        this.f$3 = i;
    }
}
