/*
 * Replays one of three GameScreens composables with the Composer given at invoke time, selected by
 * an id. Id 0 calls settingsScreen, id 1 calls pageIndicator, and any other id calls updateBanner.
 * Both Object fields are cast per branch. f$0 is a MainActivity for id 0 and the default branch
 * but a K.l_2 for id 1, and f$1 is a Function0 for ids 0 and 1 but a K.l_2 otherwise.
 */
package app.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import io.jhampton.swerve.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeThreeWayLambda implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final int f$2;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.$r8$classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.f$0;
                Function0 function0 = (Function0) this.f$1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                GameScreens.settingsScreen(mainActivity, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                K.l_2 modifier = (K.l_2) this.f$0;
                Function0 function02 = (Function0) this.f$1;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                GameScreens.pageIndicator(modifier, function02, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Every id other than 0 and 1 lands here, so f$0 must then be a MainActivity and f$1 a
            // K.l_2.
            default:
                MainActivity mainActivity2 = (MainActivity) this.f$0;
                K.l_2 modifier2 = (K.l_2) this.f$1;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                GameScreens.updateBanner(mainActivity2, modifier2, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the flags first and the branch id second, then the two objects in the order the chosen
     * GameScreens call expects them.
     */
    public ComposeThreeWayLambda(int i, int i2, Object obj, Object obj2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = i;
    }
}
