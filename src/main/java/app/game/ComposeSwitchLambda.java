/*
 * Serves two composable calls through one class, picked by the id set at construction. Id 0 calls
 * GameScreens.drawStatePanel with an activity, a HUD state and a particle field. Any other id
 * calls GameScreens.arrowButton with two strings and a callback. The three Object fields are cast
 * according to the id, so the caller must store values whose types match the chosen branch, or the
 * cast throws ClassCastException.
 */
package app.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import io.jhampton.swerve.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final int f$3;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.$r8$classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.f$0;
                HudState hudState = (HudState) this.f$1;
                ParticleField particleField = (ParticleField) this.f$2;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
                GameScreens.drawStatePanel(mainActivity, hudState, particleField, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                String str = (String) this.f$0;
                String str2 = (String) this.f$1;
                Function0 function0 = (Function0) this.f$2;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
                GameScreens.arrowButton(str, str2, function0, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The flags come fourth and the id last. Swapping them would route to the wrong branch and
     * cast the fields to the wrong types.
     */
    public ComposeSwitchLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = i;
    }
}
