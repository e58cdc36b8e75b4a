/*
 * Process-wide settings and leaderboard, backed by a SharedPreferences that must be assigned to
 * preferences before any getter runs. Each value is cached in a z.Z_2 holder, where null means not
 * yet loaded. The first read fills the holder from storage, and later reads come from memory.
 * Scores are stored as a comma-joined list of score:name text and parsed back by hand, with an
 * integer parser that skips bad entries instead of throwing.
 */
package app.game;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

// Tiny key-value store. Compose state is in-memory, so every setter also persists.
public abstract class Prefs {
    public static final BooleanSetting soundKey = new BooleanSetting("sound");
    public static final BooleanSetting hapticsKey = new BooleanSetting("haptics");
    public static final BooleanSetting musicKey = new BooleanSetting("music");
    /**
     * Null until getTrack first loads it.
     */
    public static final z.Z_2 trackState = z.d_2.D(null);
    public static SharedPreferences preferences;
    public static final z.Z_2 scoresState = z.d_2.D(null);
    public static final z.Z_2 initialsState = z.d_2.D(null);

    public static String getInitials() {
        z.Z_2 st = initialsState;
        String value = (String) st.getValue();
        if (value == null) {
            // A missing key reads as "", so after the first read the initials are never null, only
            // trimmed text.
            String saved = Prefs.getPreferences().getString("initials", "");
            value = StringsKt.trim((CharSequence) (saved != null ? saved : "")).toString();
            st.setValue(value);
        }
        return value;
    }

    public static int getTrack() {
        z.Z_2 st = trackState;
        Integer value = (Integer) st.getValue();
        int track;
        if (value != null) {
            track = value;
        } else {
            // A stored index out of range is clamped to 0..tracks.size() - 1; with three tracks, a
            // stored 5 becomes 2.
            track = RangesKt.coerceIn(Prefs.getPreferences().getInt("track", 0), 0, TrackCatalog.tracks.size() - 1);
            st.setValue(track);
        }
        return track;
    }

    public static Leaderboard getScores() {
        z.Z_2 st = scoresState;
        Leaderboard value = (Leaderboard) st.getValue();
        if (value == null) {
            // A missing "scores" key falls back to the single "best" value further down.
            String saved = Prefs.getPreferences().getString("scores", null);
            if (saved != null) {
                // Saved as comma-separated "score:name" entries.
                String separator = ",";
                // Manual split on commas: "120:AB,90:CD" gives "120:AB" and "90:CD". Text with no
                // comma is one part, and an empty string becomes one empty part that fails to
                // parse and is skipped.
                int index = StringsKt.indexOf(saved, separator, 0, false);
                List parts;
                if (index != -1) {
                    ArrayList<String> split = new ArrayList<>(10);
                    int from = 0;
                    do {
                        split.add(saved.subSequence(from, index).toString());
                        from = separator.length() + index;
                        index = StringsKt.indexOf(saved, separator, from, false);
                    } while (index != -1);
                    split.add(saved.subSequence(from, saved.length()).toString());
                    parts = split;
                } else {
                    parts = CollectionsKt.listOf(saved);
                }
                ArrayList entries = new ArrayList<>();
                for (String part : (List<String>) parts) {
                    int colon = StringsKt.indexOf(part, ':', 0, false);
                    // Text before the first colon is the score; a part with no colon is all score
                    // and gets an empty name.
                    String scoreText = colon == -1 ? part : part.substring(0, colon);
                    // Trim whitespace from both ends.
                    int begin = 0;
                    int end = scoreText.length() - 1;
                    boolean startFound = false;
                    while (begin <= end) {
                        // Scans inward from the front until a non-space character, then from the
                        // back, so " 42 " becomes "42" and all-blank text becomes "".
                        boolean whitespace = CharsKt.isWhitespace(scoreText.charAt(startFound ? end : begin));
                        if (!startFound) {
                            if (!whitespace) {
                                startFound = true;
                            } else {
                                begin++;
                            }
                        } else {
                            if (!whitespace) {
                                break;
                            }
                            end--;
                        }
                    }
                    String trimmed = scoreText.subSequence(begin, end + 1).toString();
                    CharsKt.checkRadix(10);
                    // Base-10 parse that yields null on bad input or overflow.
                    Integer score = null;
                    int length = trimmed.length();
                    if (length != 0) {
                        char first = trimmed.charAt(0);
                        // Bound on the accumulated negative value: -Integer.MAX_VALUE for unsigned
                        // or "+" text, and Integer.MIN_VALUE once a "-" is seen.
                        int limit = -Integer.MAX_VALUE;
                        int start = 0;
                        boolean negative = false;
                        boolean valid = true;
                        // A lone sign, or a leading character below '0' other than + or -, gives
                        // null. "+42" skips the sign and parses 42.
                        if (first < '0') {
                            if (length == 1) {
                                valid = false;
                            } else if (first == '+') {
                                start = 1;
                            } else if (first == '-') {
                                limit = Integer.MIN_VALUE;
                                start = 1;
                                negative = true;
                            } else {
                                valid = false;
                            }
                        }
                        if (valid) {
                            // Digits are accumulated as a negative number so the limit checks cannot overflow.
                            int limitBeforeMul = -59652323;
                            int result = 0;
                            int pos = start;
                            for (; pos < length; pos++) {
                                int digit = Character.digit((int) trimmed.charAt(pos), 10);
                                if (digit < 0) {
                                    break;
                                }
                                if (result < limitBeforeMul) {
                                    if (limitBeforeMul != -59652323) {
                                        break;
                                    }
                                    limitBeforeMul = limit / 10;
                                    if (result < limitBeforeMul) {
                                        break;
                                    }
                                }
                                // Example "2147483648": before the last digit the result is
                                // -214748364, so multiplied is -2147483640. That is below limit +
                                // 8 = -2147483639, so parsing stops and the entry is skipped.
                                int multiplied = result * 10;
                                if (multiplied < limit + digit) {
                                    break;
                                }
                                result = multiplied - digit;
                            }
                            // Only text whose characters are all consumed keeps a score; "12a"
                            // stops at 'a' and is skipped.
                            if (pos >= length) {
                                // Flips the accumulated negative back: "5" builds -5 and yields 5,
                                // while "-5" builds -5 and keeps it.
                                score = negative ? result : -result;
                            }
                        }
                    }
                    if (score != null) {
                        // The name is everything after the first colon, trimmed, so "120: AB "
                        // gives "AB". Leaderboard then drops parsed scores of zero or below.
                        entries.add(new ScoreEntry(StringsKt.trim((CharSequence) StringsKt.substringAfter(part, ':', "")).toString(), score));
                    }
                }
                value = new Leaderboard(entries);
            } else {
                // Older saves kept only a single best score.
                int best = Prefs.getPreferences().getInt("best", 0);
                // A positive best becomes one entry with an empty name; otherwise the board is
                // empty.
                value = best > 0 ? new Leaderboard(CollectionsKt.listOf(new ScoreEntry("", best))) : new Leaderboard(CollectionsKt.emptyList());
            }
            // Even an empty board is cached, so storage is not read again.
            st.setValue(value);
        }
        return value;
    }

    public static SharedPreferences getPreferences() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            // Reading before preferences is assigned throws UninitializedPropertyAccessException
            // naming "sp".
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        return prefs;
    }

    public static void setScores(Leaderboard setterParameter) {
        scoresState.setValue(setterParameter);
        SharedPreferences.Editor editor = getPreferences().edit();
        // With a limit of -1 nothing is cut, and SelectorFunction kind 0 writes each entry as
        // score:name. Entries (120, "AB") and (90, "") become "120:AB,90:", which getScores reads
        // back to the same entries.
        editor.putString("scores", CollectionsKt.joinToString(setterParameter.entries, ",", "", "", -1, "...", new SelectorFunction(0))).apply();
    }
}
