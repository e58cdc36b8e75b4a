/*
 * Dispatches on kind to one of several single-argument lambdas, casting the argument to the type
 * that kind expects. Kind 0 formats a ScoreEntry for storage, and kinds 1 and 2 store the sound
 * and haptics switches. Kind 3 passes a receiver and "Pause" to l0.q_2.c, kind 4 tests for null,
 * and any other kind picks a CoroutineDispatcher out of a context element.
 */
package app.game;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

// Small one-argument lambdas, picked by kind.
public final class SelectorFunction implements Function1 {
    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object var) {
        switch (kind) {
            case 0: {
                // Stored form of a leaderboard entry: "score:name".
                ScoreEntry entry = (ScoreEntry) var;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Prefs.getScores splits on the first colon, so score 120 with name "AB" becomes
                // "120:AB" and reads back as the same entry.
                return entry.score + ":" + entry.name;
            }
            case 1: {
                boolean enabled = (Boolean) var;
                // Toggles write straight to the stored setting and return Unit.INSTANCE.
                Prefs.soundKey.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = (Boolean) var;
                Prefs.hapticsKey.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 3: {
                l0.h_2 receiver = (l0.h_2) var;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                l0.q_2.c(receiver, "Pause");
                return Unit.INSTANCE;
            }
            case 4:
                // Returns a Boolean that is true only for a null argument.
                return var == null;
            default: {
                CoroutineContext.Element element = (CoroutineContext.Element) var;
                // Any element other than a dispatcher maps to null.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
        }
    }

    public final int kind;
}
