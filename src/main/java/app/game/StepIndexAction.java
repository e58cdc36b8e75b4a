/*
 * Wraps three actions as no-argument functions picked by an id. Id 0 calls GameScreens.cycleLetter
 * with step 1 and id 1 with step -1, both on a captured MutableState. Any other id calls select on
 * a MainActivity with the captured int.
 */
package app.game;

import androidx.compose.runtime.MutableState;
import io.jhampton.swerve.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepIndexAction implements Function0 {
    public final int $r8$classId;
    public final int f$0;
    public final Object f$1;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                GameScreens.cycleLetter(this.f$0, 1, (MutableState) this.f$1);
                return Unit.INSTANCE;
            case 1:
                GameScreens.cycleLetter(this.f$0, -1, (MutableState) this.f$1);
                return Unit.INSTANCE;
            default:
                // The int is boxed to an Integer for select, which elsewhere is also called with
                // null.
                Integer num = this.f$0;
                ((MainActivity) this.f$1).select(num);
                return Unit.INSTANCE;
        }
    }

    /**
     * Ids 0 and 1 pair with this constructor. f$0 is the first argument later passed to
     * cycleLetter.
     */
    public StepIndexAction(int i, int i2, MutableState mutableState) {
        this.$r8$classId = i2;
        this.f$0 = i;
        this.f$1 = mutableState;
    }

    /**
     * This constructor always uses id 2, so the default branch runs and f$1 holds the activity
     * rather than a MutableState.
     */
    public StepIndexAction(MainActivity mainActivity, int i) {
        this.$r8$classId = 2;
        this.f$1 = mainActivity;
        this.f$0 = i;
    }
}
