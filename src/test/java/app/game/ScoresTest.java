/*
 * Checks the high-score path end to end: crashWith gives a run a chosen orbCount and crashes it
 * into a planted wall, then tests read the visible texts and the "scores" and "initials" strings
 * in the "settings" preferences. Other tests call Prefs.getScores, Prefs.setScores,
 * Leaderboard.countAtLeast and GameScreens.cycleLetter directly. Prefs keeps state beside the
 * stored values, so tests that rewrite storage call forgetCache before reading. Each test launches
 * its host itself, after seeding storage, so the launch sees those values.
 */
package app.game;

import android.content.SharedPreferences;

import io.jhampton.swerve.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Results, the top-ten board and initials: the crash's ranking, the initials overlay, the stored board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoresTest {
    private Host host;

    @After
    public void tearDown() {
        if (host != null) {
            host.close();
        }
    }

    private static SharedPreferences settings() {
        // The file MainActivity.onCreate opens; mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    /** The stored values are read anew, as in a new process. */
    private static void forgetCache() {
        Prefs.preferences = settings();
        Prefs.scoresState.setValue(null);
        Prefs.initialsState.setValue(null);
    }

    private static Leaderboard parse(String scores) {
        // clear drops any old "best" so only this string is read, and commit writes before the
        // read below.
        settings().edit().clear().putString("scores", scores).commit();
        forgetCache();
        return Prefs.getScores();
    }

    private static List<ScoreEntry> entries(Object... nameThenScore) {
        // Arguments alternate name and score: ("A", 3, "B", 1) gives A with 3, then B with 1.
        List<ScoreEntry> list = new ArrayList<>();
        for (int i = 0; i < nameThenScore.length; i += 2) {
            list.add(new ScoreEntry((String) nameThenScore[i], (Integer) nameThenScore[i + 1]));
        }
        return list;
    }

    /** Starts a run from the title or the results, and crashes it into a wall under the ship with the given score. */
    private void crashWith(int score, String startLabel) {
        if (startLabel == null) {
            host.tapAt(200, 600);
        } else {
            assertTrue(host.tap(startLabel));
        }
        GameEngine engine = host.activity().engine;
        assertEquals(GameState.PLAYING, engine.state);
        // orbCount set just before the crash becomes the run's score, as BEST 42 shows after a
        // restart.
        engine.orbCount = score;
        float x = engine.timeScale;
        engine.rows.add(new Row(0.05f, 1f, new ArrayList<>(Arrays.asList(new Span(x - 1f, x + 1f)))));
        host.seconds(1);
        assertEquals(GameState.DEAD, engine.state);
    }

    @Test
    public void crashWithAScoreSignItWithTheArrowsAndTheTitleShowsBestAfterARestart() {
        host = Host.launch();
        crashWith(42, null);
        assertTrue(host.texts().contains("YOUR INITIALS"));
        // Initials start as AAA: two steps forward make the first C, one back wraps the second to
        // Z, one forward makes the third B, giving CZB.
        assertTrue(host.tap("Next letter, initial 1"));
        assertTrue(host.tap("Next letter, initial 1"));
        assertTrue(host.tap("Previous letter, initial 2"));
        assertTrue(host.tap("Next letter, initial 3"));
        assertTrue(host.tap("Save"));
        List<String> texts = host.texts();
        assertFalse(texts.contains("YOUR INITIALS"));
        assertTrue(texts.toString(), texts.contains("Signed CZB  \u00b7  Change"));

        // The app is left and started again; its process has ended as well.
        Prefs.scoresState.setValue(null);
        Prefs.initialsState.setValue(null);
        host.restart();
        assertTrue(host.texts().toString(), host.texts().contains("BEST 42"));
        assertEquals("42:CZB", settings().getString("scores", null));
        assertEquals("CZB", Prefs.getInitials());
    }

    @Test
    public void crashRanksTheRunAndTheResultsShowHowItRanked() {
        // A full board of ten plus saved initials, seeded before launch.
        settings().edit().putString("initials", "ABC")
                .putString("scores", "100:A,90:B,80:C,70:D,60:E,50:F,40:G,30:H,20:I,10:J").commit();
        host = Host.launch();

        // 5 is below the lowest 10 and does not rank: no sign line, and the stored board is
        // unchanged.
        crashWith(5, null);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("CRASHED", "BEST 100")));
        assertFalse(texts.toString().contains("Signed"));
        assertEquals("100:A,90:B,80:C,70:D,60:E,50:F,40:G,30:H,20:I,10:J", settings().getString("scores", null));

        // A tie ranks after the equal score; the lowest entry falls off; saved initials sign it at once.
        crashWith(100, "TAP TO PLAY AGAIN");
        texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "HIGH SCORE", "NO. 2 OF 10  \u00b7  BEST 100", "Signed ABC  \u00b7  Change")));
        assertFalse(texts.contains("YOUR INITIALS"));
        assertEquals("100:A,100:ABC,90:B,80:C,70:D,60:E,50:F,40:G,30:H,20:I", settings().getString("scores", null));

        // 150 beats the best, so NEW BEST! shows and it goes first.
        crashWith(150, "TAP TO PLAY AGAIN");
        texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("NEW BEST!", "BEST 150", "Signed ABC  \u00b7  Change")));
        assertTrue(settings().getString("scores", null).startsWith("150:ABC,100:A,100:ABC,"));
    }

    @Test
    public void initialsOverlayOpensByItselfOnlyAfterARankedCrashWithoutInitials() {
        // One unsigned 50 leaves nine free places, so a positive score ranks while 0 does not.
        settings().edit().putString("scores", "50:").commit();
        host = Host.launch();
        crashWith(0, null);
        assertTrue(host.texts().toString(), host.texts().contains("CRASHED"));
        assertFalse(host.texts().contains("YOUR INITIALS"));

        // 20 ranks below 50, and with no initials saved the overlay opens over the results.
        crashWith(20, "TAP TO PLAY AGAIN");
        assertTrue(host.texts().contains("YOUR INITIALS"));
        assertFalse(host.texts().contains("TAP TO PLAY AGAIN"));

        // Skip closes it without saving; the results then offer to sign, which opens it again.
        assertTrue(host.tap("Skip"));
        assertFalse(host.texts().contains("YOUR INITIALS"));
        assertNull(settings().getString("initials", null));
        // The run is stored anyway, unsigned, as 20:.
        assertEquals("50:,20:", settings().getString("scores", null));
        assertTrue(host.tap("Add your initials"));
        assertTrue(host.texts().contains("YOUR INITIALS"));

        // Once initials are saved, a ranked crash signs the run and leaves the overlay closed.
        assertTrue(host.tap("Save"));
        // Save signs the pending entry with the untouched starting letters, AAA.
        assertEquals("50:,20:AAA", settings().getString("scores", null));
        crashWith(30, "TAP TO PLAY AGAIN");
        assertFalse(host.texts().contains("YOUR INITIALS"));
        assertTrue(host.texts().toString(), host.texts().contains("Signed AAA  \u00b7  Change"));
    }

    @Test
    public void getScoresReadsGoodEntriesSkipsBadPartsAndFallsBackToTheOldBest() {
        // 5 with no colon becomes an unsigned 5; spaces round the number and a leading + are
        // accepted ( 7 , +4), while other non-digits, an empty number, a lone sign or 0 drop only
        // that entry; the rest come back best first, so 7:S moves ahead of 5.
        assertEquals(entries("ABC", 30, "", 10, "S", 7, "", 5, "T", 4),
                parse("30:ABC,10:,5,,x:Q,12a:R,1 2:R, 7 :S,+4:T,:P,+:Y,-:Z,0:O").entries);
        // Signs and the int range: negatives are read and then kept off; an overflow is no entry.
        assertEquals(entries("MAX", Integer.MAX_VALUE, "B", 1),
                parse("-3:N,-2147483648:MIN,2147483647:MAX,2147483648:W,4294967297:V,99999999999:U,1:B").entries);

        // With no scores string, a positive "best" becomes one unsigned entry; best 0 gives an
        // empty board; once a scores string exists, best is ignored.
        settings().edit().clear().putInt("best", 77).commit();
        forgetCache();
        assertEquals(entries("", 77), Prefs.getScores().entries);
        settings().edit().clear().putInt("best", 0).commit();
        forgetCache();
        assertTrue(Prefs.getScores().entries.isEmpty());
        settings().edit().clear().putInt("best", 77).putString("scores", "9:NEW").commit();
        forgetCache();
        assertEquals(entries("NEW", 9), Prefs.getScores().entries);
    }

    @Test
    public void setScoresStoresTheBoardThatGetScoresReadsBack() {
        settings().edit().clear().commit();
        forgetCache();
        Leaderboard board = new Leaderboard(entries("ABC", 30, "", 20, "Q", 10));
        Prefs.setScores(board);
        assertEquals("30:ABC,20:,10:Q", settings().getString("scores", null));
        forgetCache();
        assertEquals(board.entries, Prefs.getScores().entries);
    }

    @Test
    public void boardKeepsTheTenBestPositiveScoresBestFirst() {
        // Zero and negatives drop out, equal scores keep input order (b before d), and of eleven
        // positives only the top ten stay, so e with 1 falls off.
        List<ScoreEntry> all = entries("a", 3, "zero", 0, "b", 12, "neg", -5, "c", 7, "d", 12, "e", 1,
                "f", 9, "g", 2, "h", 11, "i", 4, "j", 8, "k", 6);
        assertEquals(entries("b", 12, "d", 12, "h", 11, "f", 9, "j", 8, "c", 7, "k", 6, "i", 4, "a", 3, "g", 2),
                new Leaderboard(all).entries);
        assertTrue(new Leaderboard(entries("zero", 0, "neg", -1)).entries.isEmpty());
    }

    @Test
    public void countAtLeastCountsTiesAheadAndGivesMinusOneOffTheBoard() {
        Leaderboard board = new Leaderboard(entries("a", 50, "b", 40, "c", 40));
        // Counts entries at or above the score, ties included: 51 gives 0 and would rank first, 40
        // counts all three, and a score of 0 or less gives -1.
        assertEquals(0, board.countAtLeast(51));
        assertEquals(1, board.countAtLeast(50));
        assertEquals(1, board.countAtLeast(41));
        assertEquals(3, board.countAtLeast(40));
        assertEquals(3, board.countAtLeast(1));
        assertEquals(-1, board.countAtLeast(0));
        assertEquals(-1, board.countAtLeast(-4));

        Leaderboard full = new Leaderboard(entries("a", 100, "b", 90, "c", 80, "d", 70, "e", 60,
                "f", 50, "g", 40, "h", 30, "i", 20, "j", 10));
        // A tie with the last entry would land eleventh, so on a full board 10 gives -1 while 11
        // gives 9.
        assertEquals(9, full.countAtLeast(11));
        assertEquals(-1, full.countAtLeast(10));
        assertEquals(-1, full.countAtLeast(5));
    }

    @Test
    public void cycleLetterWrapsBetweenAAndZ() {
        z.Z_2 initials = new z.Z_2("ZAM");
        // Z stepped forward wraps to A, A stepped back wraps to Z, and M back gives L.
        GameScreens.cycleLetter(0, 1, initials);
        assertEquals("AAM", initials.getValue());
        GameScreens.cycleLetter(1, -1, initials);
        assertEquals("AZM", initials.getValue());
        GameScreens.cycleLetter(1, 1, initials);
        GameScreens.cycleLetter(2, -1, initials);
        assertEquals("AAL", initials.getValue());
    }
}
