/*
 * Replays one of two single-argument GameScreens composables with the Composer supplied at invoke.
 * Id 0 calls InitialsScreen with a HudState; any other id calls GameScreen with a MainActivity.
 * The second invoke argument is unboxed and ignored.
 */
package app.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import io.jhampton.swerve.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTwoWayLambda implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final int f$1;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.$r8$classId) {
            case 0:
                HudState hudState = (HudState) this.f$0;
                // The flags adjustment happens per call on a copy, so repeated invocations all
                // start from the same stored value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                GameScreens.InitialsScreen(hudState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                MainActivity mainActivity = (MainActivity) this.f$0;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                GameScreens.GameScreen(mainActivity, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * f$0 must match the id's branch, a HudState for 0 and a MainActivity otherwise, or the cast
     * in invoke throws ClassCastException.
     */
    public ComposeTwoWayLambda(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = i;
    }
}
