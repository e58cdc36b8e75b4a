package app.game;

import java.util.Comparator;

/**
 * Kind 0 casts both arguments to ScoreEntry, other kinds to n0.b_2, so a kind must match its list.
 */
public final class ScoreComparator implements Comparator {
    public ScoreComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // Highest score first.
                return a.a_2.m(((ScoreEntry) second).score, ((ScoreEntry) first).score);
            default:
                return a.a_2.m(((n0.b_2) first).b, ((n0.b_2) second).b);
        }
    }

    public final int kind;
}
