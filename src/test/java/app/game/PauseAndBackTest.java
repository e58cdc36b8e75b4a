/*
 * Drives MainActivity through Host as a user would: taps on screen points or labelled controls, a
 * drag, back presses and lifecycle pause, resume and restart, with host.seconds advancing time.
 * Assertions read the activity's own engine, the visible texts and the music player.
 * crashWithAScore is static and takes the Host, so any test holding one can reach a ranked crash.
 */
package app.game;

import android.media.MediaPlayer;

import io.jhampton.swerve.Host;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pausing, resuming and the back button, through MainActivity as a user does them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PauseAndBackTest {
    private Host host;
    private GameEngine game;

    @Before
    public void setUp() {
        host = Host.launch();
        game = host.activity().engine;
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Starts a run, steers into the first row's gap and lets a later wall end it: a ranked crash, 1 s on. */
    static void crashWithAScore(Host host) {
        GameEngine game = host.activity().engine;
        // A tap on the field at (200, 600) starts a run.
        host.tapAt(200, 600);
        // A drag moves the ship dx / (width / 4) * 1.5 lanes.
        host.drag((((Row) game.rows.get(0)).gap - game.speedScale) * 411 / 4f / 1.5f);
        // At most 80 quarter-second steps, 20 s, for a later wall to end the run.
        for (int i = 0; i < 80 && game.state != GameState.DEAD; i++) {
            host.seconds(0.25f);
        }
        assertTrue(game.orbCount > 0);
        host.seconds(1);
    }

    private void assertPaused() {
        assertEquals(GameState.PAUSED, game.state);
        assertTrue(host.texts().containsAll(List.of("PAUSED", "TAP TO RESUME")));
    }

    @Test
    public void pauseButtonPausesAndATapResumesAfterTheCountdown() {
        host.tapAt(200, 600);
        host.seconds(0.5f);
        assertTrue(host.tap("Pause"));
        assertPaused();
        Row last = (Row) game.rows.get(game.rows.size() - 1);
        float stopped = last.height;
        host.seconds(1);
        // A second later the newest row has not moved.
        assertEquals(stopped, last.height, 0f);

        host.tapAt(200, 600);
        // 0.4 s after the resume tap the game is PLAYING, READY shows and rows still stand; by 0.9
        // s READY is gone and the row has come down.
        host.seconds(0.4f);
        assertEquals(GameState.PLAYING, game.state);
        assertTrue(host.texts().contains("READY"));
        assertTrue(game.rows.contains(last));
        assertEquals(stopped, last.height, 0f);
        host.seconds(0.5f);
        assertFalse(host.texts().contains("READY"));
        assertTrue(last.height < stopped);
    }

    @Test
    public void leavingTheAppPausesARunningGameAndSilencesTheMusic() {
        host.tapAt(200, 600);
        host.seconds(0.3f);
        MediaPlayer music = host.activity().music.mediaPlayer;
        // Music plays once a run has gone 0.3 s with the activity resumed.
        assertTrue(music.isPlaying());
        host.pause();
        assertEquals(GameState.PAUSED, game.state);
        assertFalse(host.activity().soundOn);
        assertFalse(music.isPlaying());
        // Frames during the pause do not restart it.
        host.seconds(0.5f);
        assertFalse(music.isPlaying());
        host.resume();
        // Returning keeps the game paused until the player taps.
        assertPaused();
    }

    @Test
    public void backWhilePlayingPauses() {
        host.tapAt(200, 600);
        host.seconds(0.3f);
        host.back();
        assertPaused();
        assertFalse(host.activity().isFinishing());
    }

    @Test
    public void backClosesTheOpenOverlay() {
        for (String[] overlay : new String[][]{{"Settings", "SETTINGS"}, {"High scores", "HIGH SCORES"}}) {
            host.tap(overlay[0]);
            assertTrue(host.texts().contains(overlay[1]));
            host.back();
            assertFalse(host.texts().contains(overlay[1]));
        }
        crashWithAScore(host);
        assertTrue(host.texts().contains("YOUR INITIALS"));
        host.back();
        assertFalse(host.texts().contains("YOUR INITIALS"));
        assertTrue(host.texts().contains("TAP TO PLAY AGAIN"));
        assertFalse(host.activity().isFinishing());
    }

    @Test
    public void backWithNothingOpenAndNoRunPlayingLeaves() {
        // With no run and nothing open, back finishes the activity; after a restart the same holds
        // for a paused run.
        host.back();
        assertTrue(host.activity().isFinishing());
        host.restart();
        host.tapAt(200, 600);
        assertTrue(host.tap("Pause"));
        host.back();
        assertTrue(host.activity().isFinishing());
    }
}
