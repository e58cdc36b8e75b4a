/*
 * Renders GameScreen for the activity, unless the low two bits of the second argument equal 2 and
 * composer.v() returns true, in which case composer.H() is called instead.
 */
package app.game;

import io.jhampton.swerve.MainActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameContentLambda implements Function2 {
    public final MainActivity activity;

    public GameContentLambda(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.v()) {
            GameScreens.GameScreen(this.activity, composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
