/*
 * These tests drive the high-scores and settings panels the way a user would. Each one taps labels
 * on a Host that is launched fresh in setUp and closed in tearDown, then checks the on-screen text
 * list, the "settings" SharedPreferences and the MediaPlayer shadows. relaunch swaps in a new Host
 * so stored values are read again at start. For what text alone cannot show, pixel renders the
 * whole view into a bitmap and samples colours beside a label; the radio dots and the highlighted
 * score row are checked this way.
 */
package app.game;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;

import io.jhampton.swerve.Host;
import io.jhampton.swerve.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The high-scores and settings screens, through MainActivity as a user opens and uses them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    /**
     * This hint appears only on the empty board; the second half of highScoresListTenRowsAndClose
     * removes it from the expected rows once scores exist.
     */
    private static final String HINT = "Your ten best runs are kept here.";
    private Host host;

    @Before
    public void setUp() {
        host = Host.launch();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Closes the app and starts it in a new process, which reads the stored settings anew. */
    private void relaunch() {
        host.close();
        host = Host.launch();
    }

    private SharedPreferences stored() {
        // These tests read and write the track, music, sound and haptics keys in this file, opened
        // with mode 0.
        return host.activity().getSharedPreferences("settings", 0);
    }

    private static Track track(int i) {
        // The index here is the same int the settings screen stores under "track": tapping
        // track(1) stores 1.
        return (Track) TrackCatalog.tracks.get(i);
    }

    private List<String> textsAfter(String heading) {
        List<String> texts = host.texts();
        // The result is every text after the first occurrence of heading. If heading is absent,
        // indexOf gives -1, so the whole list comes back.
        return texts.subList(texts.indexOf(heading) + 1, texts.size());
    }

    /** The drawn colour at x, dy below the centre of label. */
    private int pixel(String label, int x, int dy) {
        // The view is drawn into a fixed 411 by 891 bitmap. Only the label's y centre is used,
        // rounded, then offset by dy, so a label drawn outside that height would make getPixel
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(411, 891, Bitmap.Config.ARGB_8888);
        host.view().draw(new Canvas(bitmap));
        return bitmap.getPixel(x, Math.round(host.view().centerOf(label)[1]) + dy);
    }

    /** Which radio options show the accent dot in their ring, the tracks and then "No music". */
    private List<Boolean> chosen() {
        List<Boolean> dots = new ArrayList<>();
        for (String title : List.of(track(0).name, track(1).name, track(2).name, "No music")) {
            // The sample point is x 50, seven pixels below each option's centre. A green channel
            // above 0x80 counts as the dot being shown.
            dots.add(Color.green(pixel(title, 50, 7)) > 0x80);
        }
        return dots;
    }

    /** The row of label has the gold tint: more red than blue, where the scrim is blue-black. */
    private boolean highlighted(String label) {
        // The sample point is x 220 on the label's own row.
        int colour = pixel(label, 220, 0);
        return Color.red(colour) > Color.blue(colour);
    }

    @Test
    public void highScoresListTenRowsAndClose() {
        host.tap("High scores");
        List<String> rows = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            // On an empty board, each of the ten ranks shows its number, the "- - -" placeholder
            // and an empty score text.
            rows.addAll(List.of(String.valueOf(i), "- - -", ""));
        }
        rows.addAll(List.of(HINT, "Done"));
        assertEquals(rows, textsAfter("HIGH SCORES"));
        host.tap("Done");
        assertFalse(host.texts().contains("HIGH SCORES"));

        // The two entries are given out of order, yet the screen lists ABC with 7 first. The
        // nameless entry shows middle dots in place of a name.
        Prefs.setScores(new Leaderboard(List.of(new ScoreEntry("", 4), new ScoreEntry("ABC", 7))));
        host.tap("High scores");
        // This drops the first two placeholder rows (three texts each) and puts the two filled
        // rows in their place. Ranks 3 to 10 stay as placeholders.
        rows.subList(0, 6).clear();
        rows.addAll(0, List.of("1", "ABC", "7", "2", "\u00b7 \u00b7 \u00b7", "4"));
        rows.remove(HINT);
        assertEquals(rows, textsAfter("HIGH SCORES"));
        host.back();
        assertFalse(host.texts().contains("HIGH SCORES"));
    }

    @Test
    public void settingsStoreEachChoiceThroughMainActivity() {
        MainActivity main = host.activity();
        host.tap("Settings");
        List<String> shown = new ArrayList<>(List.of("MUSIC"));
        for (int i = 0; i < 3; i++) {
            shown.addAll(List.of(track(i).name, track(i).description));
        }
        shown.addAll(List.of("No music", "Sound effects only", "SOUND AND FEEL", "Sound effects", "ON", "Vibration", "ON", "Done"));
        assertEquals(shown, textsAfter("SETTINGS"));

        // The player is kept from before the tap so the test can see it reach END once a new
        // player is made for the chosen track.
        MediaPlayer old = main.music.mediaPlayer;
        host.tap(track(1).name);
        assertEquals(1, stored().getInt("track", 0));
        assertTrue(stored().getBoolean("music", false));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        assertEquals(track(1).resId, shadowOf(main.music.mediaPlayer).getSourceResId());
        assertTrue(main.music.mediaPlayer.isPlaying());
        // "No music" clears only the music flag; the stored track int is left as it was.
        host.tap("No music");
        assertFalse(stored().getBoolean("music", true));
        assertFalse(main.music.mediaPlayer.isPlaying());

        host.tap("Sound effects");
        host.tap("Vibration");
        assertFalse(stored().getBoolean("sound", true));
        assertFalse(stored().getBoolean("haptics", true));
        assertEquals(List.of("Sound effects", "OFF", "Vibration", "OFF"), textsAfter("SOUND AND FEEL").subList(0, 4));
        host.tap("Done");
        assertFalse(host.texts().contains("SETTINGS"));

        // After a restart and half a second of frames, the player is loaded with track 1 but stays
        // silent, because music is stored off.
        host.restart();
        host.seconds(0.5f);
        MediaPlayer music = host.activity().music.mediaPlayer;
        assertEquals(track(1).resId, shadowOf(music).getSourceResId());
        assertFalse(music.isPlaying());
        host.tap("Settings");
        assertEquals(List.of("Sound effects", "OFF", "Vibration", "OFF"), textsAfter("SOUND AND FEEL").subList(0, 4));
        host.back();
        assertFalse(host.texts().contains("SETTINGS"));
    }

    @Test
    public void radioShowsTheStoredTrackOrNoMusic() {
        // commit writes synchronously, so the new Host started by relaunch reads these values.
        stored().edit().putInt("track", 2).putBoolean("music", true).commit();
        relaunch();
        host.tap("Settings");
        // The list order is track 0, track 1, track 2, then "No music". Stored track 2 with music
        // on lights only the third.
        assertEquals(List.of(false, false, true, false), chosen());
        // With music off, "No music" is lit even though track 2 is still stored.
        stored().edit().putBoolean("music", false).commit();
        relaunch();
        host.tap("Settings");
        assertEquals(List.of(false, false, false, true), chosen());
    }

    @Test
    public void aToggleShowsItsStoredValueAfterARestart() {
        host.tap("Settings");
        host.tap("Vibration");
        relaunch();
        host.tap("Settings");
        assertEquals(List.of("Sound effects", "ON", "Vibration", "OFF"), textsAfter("SOUND AND FEEL").subList(0, 4));
    }

    @Test
    public void onlyADeadRunHighlightsItsRank() {
        // This leaves a dead run with a score. Opening high scores from there tints the row with
        // the nameless middle-dot entry, but not rank 10.
        PauseAndBackTest.crashWithAScore(host);
        host.back();
        host.tap("High scores");
        assertTrue(highlighted("\u00b7 \u00b7 \u00b7"));
        assertFalse(highlighted("10"));
        host.tap("Done");
        // A tap on the board starts a new run, which is then paused. High scores opened from the
        // pause show no tinted row.
        host.tapAt(200, 600);
        assertTrue(host.tap("Pause"));
        host.tap("High scores");
        assertFalse(highlighted("\u00b7 \u00b7 \u00b7"));
    }

    @Test
    public void aTapOnAnOpenPanelDoesNothing() {
        for (String panel : List.of("Settings", "High scores")) {
            host.tap(panel);
            List<String> open = host.texts();
            // A tap inside the open panel, then half a second of frames. The texts are unchanged
            // and the engine is still READY, so the tap started no run.
            host.tapAt(200, 800);
            host.seconds(0.5f);
            assertEquals(open, host.texts());
            assertEquals(GameState.READY, host.activity().engine.state);
            host.back();
        }
    }
}
