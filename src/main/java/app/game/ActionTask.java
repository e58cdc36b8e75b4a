/*
 * Runs one of a few small no-argument actions, chosen by the kind given at construction, and casts
 * the stored target to whatever that kind needs. Kind 0 pauses a GameEngine, kind 1 launches a
 * DisableToggleCoroutine in a CoroutineScope, and any other kind returns the target unchanged.
 */
package app.game;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Small no-argument actions, picked by kind.
public final class ActionTask implements Function0 {
    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                GameEngine engine = (GameEngine) target;
                // Only a PLAYING engine is paused, so a READY, PAUSED or DEAD engine keeps its
                // state.
                if (engine.state == GameState.PLAYING) {
                    engine.state = GameState.PAUSED;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DisableToggleCoroutine block = new DisableToggleCoroutine();
                BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            default:
                return target;
        }
    }

    public final int kind;
    public final Object target;
}
