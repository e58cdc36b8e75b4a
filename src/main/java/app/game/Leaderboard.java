/*
 * Builds a fixed ranked list from raw score entries and tells where a new score would place. The
 * constructor drops scores of zero or below, sorts the rest highest first with ScoreComparator
 * kind 0 and keeps the first ten. countAtLeast counts the kept entries that tie or beat a given
 * score.
 */
package app.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// The top ten positive scores, best first.
public final class Leaderboard {
    public Leaderboard(List entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        ArrayList iterable = new ArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((ScoreEntry) item).score > 0) {
                iterable.add(item);
            }
        }
        // sortedWith is stable, so equal scores keep their input order before the cut to ten.
        this.entries = CollectionsKt.take(CollectionsKt.sortedWith(iterable, new ScoreComparator(0)), 10);
    }

    // Number of entries at or above the score, or -1 if it would not make the board.
    public final int countAtLeast(int score) {
        // Zero and negative scores never make the board, which matches the constructor's filter.
        if (score <= 0) {
            return -1;
        }
        int acquiredCount = 0;
        if (!this.entries.isEmpty()) {
            Iterator iterator = this.entries.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((ScoreEntry) element).score >= score) {
                    acquiredCount++;
                    if (acquiredCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        // Example: if three entries are at 50 or more, a score of 50 returns 3. If all ten are, it
        // returns -1 because the board is full at or above it.
        return acquiredCount < 10 ? acquiredCount : -1;
    }

    public final List entries;
}
