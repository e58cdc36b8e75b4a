/*
 * Orders objects according to kind: kind 0 sorts ScoreEntry objects by descending score, and any
 * other kind sorts n0.b_2 objects by ascending b. Equal keys compare as 0.
 */
package app.game;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ScoreComparator implements Comparator {
    public ScoreComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // Highest score first.
                return ComparisonsKt.compareValues(((ScoreEntry) second).score, ((ScoreEntry) first).score);
            default:
                return ComparisonsKt.compareValues(((n0.b_2) first).b, ((n0.b_2) second).b);
        }
    }

    public final int kind;
}
