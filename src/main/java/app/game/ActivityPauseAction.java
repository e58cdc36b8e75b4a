/*
 * Wraps one of two MainActivity actions as a no-argument Kotlin function, chosen by the id given
 * at construction. Id 0 calls select with null; any other id pauses the game engine.
 */
package app.game;

import io.jhampton.swerve.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityPauseAction implements Function0 {
    public final int $r8$classId;
    public final MainActivity f$0;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.select(null);
                return Unit.INSTANCE;
            default:
                GameEngine gameEngine = this.f$0.engine;
                // Only a PLAYING engine moves to PAUSED. Any other state, including one already
                // PAUSED, is left as it is.
                if (gameEngine.state == GameState.PLAYING) {
                    gameEngine.state = GameState.PAUSED;
                }
                return Unit.INSTANCE;
        }
    }

    public ActivityPauseAction(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }
}
