/*
 * Sets one HudState flag to a fixed value chosen by kind, for use as a callback. Kinds 0, 4 and 6
 * set showHud, to true for 0 and false otherwise. Kinds 1 and 3 clear paused and kind 7 sets it,
 * while kinds 2 and 5 clear gameOver.
 */
package app.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public ToggleAction(HudState hudState, int kind) {
        this.kind = kind;
        this.hudState = hudState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                hudState.setShowHud(true);
                return Unit.INSTANCE;
            case 1:
                hudState.paused.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                hudState.gameOver.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                hudState.paused.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                hudState.setShowHud(false);
                return Unit.INSTANCE;
            case 5:
                hudState.gameOver.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                hudState.setShowHud(false);
                return Unit.INSTANCE;
            case 7:
                hudState.paused.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Every kind not listed above, negative ones included, sets gameOver.
            default:
                hudState.gameOver.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final HudState hudState;
}
