/*
 * Holds a name with a score, with equality and hashing over both fields and a readable toString.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreEntry {
    public ScoreEntry(String name, int score) {
        this.score = score;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ScoreEntry) && score == ((ScoreEntry) other).score && Intrinsics.areEqual(name, ((ScoreEntry) other).name));
    }

    @Override
    public final int hashCode() {
        // Matches equals; for example, name "" and score 3 hash to 0 + 3 × 31 = 93.
        return name.hashCode() + Integer.hashCode(score) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("Entry(score=").append(score).append(", name=").append(name).append(")").toString();
    }

    public final int score;
    public final String name;
}
