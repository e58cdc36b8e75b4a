/*
 * Bundles two no-argument actions picked by an id. Id 0 stores the entered initials in Prefs, both
 * in the in-memory state and in SharedPreferences under "initials". It then renames one
 * leaderboard entry to the trimmed initials, saves the board and hides the HUD. Any other id
 * launches a PreloadCoroutine for the activity in the given coroutine scope. The two Object fields
 * change meaning with the id.
 */
package app.game;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import io.jhampton.swerve.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PreferencesSaveAction implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.f$0;
        Object obj2 = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                SharedPreferences sharedPreferences = Prefs.preferences;
                String v = (String) ((MutableState) obj).getValue();
                // A null initials value throws here, before either the state or the preference is
                // written.
                Intrinsics.checkNotNullParameter(v, "v");
                Prefs.initialsState.setValue(v);
                // apply() commits the preference write asynchronously, while the state set just
                // above is visible at once.
                Prefs.getPreferences().edit().putString("initials", v).apply();
                Leaderboard scores = Prefs.getScores();
                HudState hud = (HudState) obj2;
                // The rank read from lives is used as the leaderboard position to rename.
                int index = hud.lives.g();
                String name = (String) ((MutableState) obj).getValue();
                Intrinsics.checkNotNullParameter(name, "name");
                // An index outside the board, such as -1, skips the rename. The unchanged board is
                // still saved and the HUD still hidden.
                if (index >= 0 && index < scores.entries.size()) {
                    List<ScoreEntry> list = scores.entries;
                    // The board is rebuilt into a new list rather than changed in place. For
                    // example, with three entries and index 1, entries 0 and 2 are copied as they
                    // are, and entry 1 gets the new name with its old score.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    int i = 0;
                    for (Object obj3 : list) {
                        int i2 = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ScoreEntry scoreEntry = (ScoreEntry) obj3;
                        if (i == index) {
                            // Trimming means initials " AB " are stored on the board as "AB",
                            // whereas the preference written above keeps the untrimmed text.
                            scoreEntry = new ScoreEntry(StringsKt.trim((CharSequence) name).toString(), scoreEntry.score);
                        }
                        arrayList.add(scoreEntry);
                        i = i2;
                    }
                    scores = new Leaderboard(arrayList);
                }
                Prefs.setScores(scores);
                hud.setShowHud(false);
                return unit;
            default:
                CoroutineScope preloadScope = (CoroutineScope) obj;
                MainActivity mainActivity = (MainActivity) obj2;
                PreloadCoroutine preloadCoroutine = new PreloadCoroutine(mainActivity);
                // launch returns at once with default start and no extra context, so this action
                // does not wait for preloading to finish.
                BuildersKt.launch(preloadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, preloadCoroutine);
                return unit;
        }
    }

    /**
     * Takes the first object, then the id, then the second object. For id 0 these are the initials
     * MutableState and the HudState; otherwise they are the scope and the activity.
     */
    public PreferencesSaveAction(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }
}
