/*
 * These tests check what game events and the frame loop do to audio and vibration, reading the
 * results from Robolectric shadows: SoundPool playbacks per raw resource, the vibrator's last
 * length, and MediaPlayer state, volume and position. Most tests bypass the Host's own frames.
 * They drive a separate GameEngine, HudState and ParticleField through a FrameUpdater built on the
 * launched activity, advancing a nanosecond clock with step. fire queues one event and runs
 * GameScreens.applyEvents at once. The first test instead plays a real run through the Host. fx,
 * music() and powerTrack() read the activity's own SoundEffects and players, so both paths are
 * checked against the same shadows.
 */
package app.game;

import android.media.MediaPlayer;
import android.os.Looper;

import io.example.swerve.R;
import io.jhampton.swerve.Host;
import io.jhampton.swerve.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSoundPool.Playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sound effects, vibration, music and the power-up track, on Robolectric's SoundPool, Vibrator and MediaPlayer shadows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {
    private Host host;
    private MainActivity activity;
    private SoundEffects fx;
    /**
     * This engine is separate from activity.engine, so events fired here leave the Host's game
     * untouched.
     */
    private final GameEngine engine = new GameEngine();
    private final HudState hud = new HudState();
    private final ParticleField field = new ParticleField();
    private FrameUpdater updater;
    /**
     * The clock is in nanoseconds and starts at one second; step adds to it.
     */
    private long now = 1_000_000_000L;

    @Before
    public void setUp() {
        host = Host.launch();
        activity = host.activity();
        fx = activity.sounds;
        updater = new FrameUpdater(new Ref.LongRef(), activity, engine, field, hud, new z.X_2(0L));
        updater.invoke(now);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void step(float seconds) {
        // The seconds are converted to nanoseconds and truncated: 0.016 becomes 16,000,000.
        now += (long) (seconds * 1e9);
        updater.invoke(now);
        // Seeks complete on the main looper, as on a device.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fire(GameEvent event) {
        engine.events.add(event);
        // Each event is added to the queue and applied at once with the activity's current
        // settings.
        GameScreens.applyEvents(activity, engine, field, hud);
    }

    private List<Playback> played(int res) {
        // These are every playback of that resource recorded during the test, in order, so the
        // lists grow across fire calls.
        return shadowOf(fx.soundPool).getResourcePlaybacks(res);
    }

    private static List<Playback> plays(Playback... playbacks) {
        return Arrays.asList(playbacks);
    }

    private static Playback play(int id, float volume, float rate) {
        // This builds an expected playback with equal left and right volume, priority 1, no loop
        // and the given rate, so whole lists can be compared with assertEquals.
        return new Playback(id, volume, volume, 1, 0, rate);
    }

    private long vibrated() {
        // The shadow reports the length of the latest vibration, not a running total. An event
        // that does not vibrate leaves the previous value in place.
        return shadowOf(fx.vibrator).getMilliseconds();
    }

    private MediaPlayer music() {
        return activity.music.mediaPlayer;
    }

    private MediaPlayer powerTrack() {
        // getAudio holds the power-up track, separate from the looping music player.
        return activity.getAudio().mediaPlayer;
    }

    @Test
    public void aRunFromTheBoardPlaysStartThenCrashWithItsBuzzOverTheMusic() {
        // This tap starts a run, so the start sound plays once at volume 0.7.
        host.tapAt(200, 600);
        assertEquals(plays(play(fx.soundId6, 0.7f, 1f)), played(R.raw.start));
        host.seconds(0.5f);
        assertTrue(music().isPlaying() && music().isLooping());
        // Within half a second the music has eased up past 0.5 volume.
        assertTrue(shadowOf(music()).getLeftVolume() > 0.5f);

        // A wall under the ship, as the random gaps may let an unsteered run pass.
        float x = activity.engine.timeScale;
        activity.engine.rows.add(new Row(0.05f, 1f, new ArrayList<>(Arrays.asList(new Span(x - 1f, x + 1f)))));
        host.seconds(3);
        assertEquals(GameState.DEAD, activity.engine.state);
        assertEquals(plays(play(fx.soundId4, 1f, 1f)), played(R.raw.crash));
        // A crash vibrates for 180 ms.
        assertEquals(180L, vibrated());
        host.seconds(1);
        assertTrue(music().isPlaying());
        // A second after the crash the music is still playing, eased down to about a quarter
        // volume (within 0.02).
        assertEquals(0.25f, shadowOf(music()).getLeftVolume(), 0.02f);
    }

    @Test
    public void eachEventPlaysItsSoundAndVibratesForItsLength() {
        fire(GameEvent.START);
        assertEquals(plays(play(fx.soundId6, 0.7f, 1f)), played(R.raw.start));
        assertEquals(0L, vibrated());
        fire(GameEvent.ORB);
        // The level raises the orb's rate: at level 4 it is 1 + 4 × 0.09 = 1.36. The volume stays
        // 0.8.
        engine.level = 4;
        fire(GameEvent.ORB);
        assertEquals(plays(play(fx.soundId3, 0.8f, 1f), play(fx.soundId3, 0.8f, 4 * 0.09f + 1f)), played(R.raw.orb));
        assertEquals(12L, vibrated());
        fire(GameEvent.MISS);
        assertEquals(plays(play(fx.soundId7, 0.5f, 1f)), played(R.raw.miss));
        // A miss plays at 0.5 without vibrating, so the last length is still the orb's 12 ms.
        assertEquals(12L, vibrated());
        fire(GameEvent.LEVEL);
        assertEquals(plays(play(fx.soundId5, 0.8f, 1f)), played(R.raw.level));
        assertEquals(30L, vibrated());
        fire(GameEvent.CRASH);
        assertEquals(plays(play(fx.soundId4, 1f, 1f)), played(R.raw.crash));
        assertEquals(180L, vibrated());
        fire(GameEvent.POWER);
        assertEquals(plays(play(fx.soundId1, 0.9f, 1f)), played(R.raw.power));
        assertEquals(40L, vibrated());
        fire(GameEvent.SMASH);
        Playback smash = played(R.raw.smash).get(0);
        assertEquals(fx.soundId2, smash.soundId);
        assertEquals(0.9f, smash.leftVolume, 0f);
        // The smash rate varies within 0.9 to 1.1, so only that range is asserted.
        assertTrue(smash.rate >= 0.9f && smash.rate <= 1.1f);
        assertEquals(25L, vibrated());
        fire(GameEvent.POWER_END);
        fire(GameEvent.PASS);
        assertEquals(plays(play(fx.soundId9, 0.7f, 1f)), played(R.raw.power_end));
        // PASS adds no vibration, so smash's 25 ms remains the latest.
        assertEquals(25L, vibrated());
        assertEquals(0, played(R.raw.tick).size());
    }

    @Test
    public void tickBeepsOnlyWithMusicOffAndFasterAsPowerRunsOut() {
        // With 3 s of power left, a tick neither buzzes nor, with music on, beeps.
        engine.powerTimer = 3f;
        fire(GameEvent.TICK);
        assertEquals(0L, vibrated());
        engine.powerTimer = 0.75f;
        fire(GameEvent.TICK);
        assertEquals(0, played(R.raw.tick).size());
        // The last 1.5 s buzz whatever the music setting.
        assertEquals(8L, vibrated());

        // With music off, ticks beep louder and faster as power drains. At 3 s the tick plays at
        // volume 0.28 and rate 1; at 0.75 s at 0.6 and 1.55; at 0.3 s above both.
        Prefs.musicKey.setEnabled(false);
        engine.powerTimer = 3f;
        fire(GameEvent.TICK);
        engine.powerTimer = 0.75f;
        fire(GameEvent.TICK);
        engine.powerTimer = 0.3f;
        fire(GameEvent.TICK);
        List<Playback> ticks = played(R.raw.tick);
        assertEquals(plays(play(fx.soundId8, 0.28f, 1f), play(fx.soundId8, 0.6f, 1.55f)), ticks.subList(0, 2));
        assertTrue(ticks.get(2).rate > 1.55f && ticks.get(2).leftVolume > 0.6f);
    }

    @Test
    public void soundAndVibrationSwitchesSilenceTheirOwnPart() {
        // Haptics off: the crash still plays its sound but nothing vibrates.
        Prefs.hapticsKey.setEnabled(false);
        fire(GameEvent.CRASH);
        assertEquals(1, played(R.raw.crash).size());
        assertEquals(0L, vibrated());

        Prefs.hapticsKey.setEnabled(true);
        // Sound off, haptics on: no second crash playback, but it vibrates for 180 ms.
        Prefs.soundKey.setEnabled(false);
        fire(GameEvent.CRASH);
        assertEquals(1, played(R.raw.crash).size());
        assertEquals(180L, vibrated());
    }

    @Test
    public void powerTrackPlaysInsteadOfMusicRestartsOnPowerAndFollowsTheTicks() {
        engine.reset();
        step(0.016f);
        assertTrue(music().isPlaying());
        assertFalse(powerTrack().isPlaying());

        // The power track starts from position 0 at volume 0.75 and the normal music stops.
        engine.powerTimer = 6f;
        engine.scrollOffset = 5f;
        fire(GameEvent.POWER);
        step(0.016f);
        assertTrue(powerTrack().isPlaying());
        assertFalse(music().isPlaying());
        assertEquals(0.75f, shadowOf(powerTrack()).getLeftVolume(), 0f);
        assertEquals(0, powerTrack().getCurrentPosition());

        // The host's clock stands still, so only the ticks' seeks move the track on.
        while (engine.powerTimer > 2.4f) {
            step(0.05f);
        }
        // Draining from 6 s to 2.4 s is about 3,600 ms of ticks, and the track's position follows
        // within 300 ms.
        assertEquals(1000f * (6f - engine.powerTimer), powerTrack().getCurrentPosition(), 300f);

        // A second POWER while the track is already playing sends it back to position 0.
        engine.powerTimer = 6f;
        engine.scrollOffset = 5f;
        fire(GameEvent.POWER);
        step(0.016f);
        assertTrue(powerTrack().isPlaying());
        assertEquals(0, powerTrack().getCurrentPosition());

        while (engine.isPowerActive()) {
            step(0.05f);
        }
        // One frame after power runs out, the power track stops and the normal music plays again.
        step(0.016f);
        assertFalse(powerTrack().isPlaying());
        assertTrue(music().isPlaying());
    }

    @Test
    public void musicOffSilencesBothTracksAndChoosingATrackPlaysIt() {
        engine.reset();
        step(0.016f);
        // select(null) turns music off. Neither the music nor the power track plays, even with six
        // seconds of power.
        activity.select(null);
        step(0.016f);
        assertFalse(music().isPlaying());
        engine.powerTimer = 6f;
        step(0.016f);
        assertFalse(powerTrack().isPlaying());

        engine.powerTimer = 0f;
        MediaPlayer old = music();
        // Choosing track 2 releases the old player and makes a new one on music_overdrive that
        // plays at once.
        activity.select(2);
        step(0.016f);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        assertEquals(R.raw.music_overdrive, shadowOf(music()).getSourceResId());
        assertTrue(music().isPlaying());
    }

    @Test
    public void musicStopsWhenPausedUnlessSettingsAreOpenAndBothTracksInTheBackground() {
        engine.reset();
        step(0.016f);
        // A PAUSED engine stops the music. Once hud.paused is set to true, the music plays again
        // although the engine is still paused.
        engine.state = GameState.PAUSED;
        step(0.016f);
        assertFalse(music().isPlaying());
        hud.paused.setValue(Boolean.TRUE);
        step(0.016f);
        assertTrue(music().isPlaying());

        // Pausing the activity stops the music at once, and frames while paused do not restart it.
        // Resuming plus one frame does.
        host.pause();
        assertFalse(music().isPlaying());
        step(0.016f);
        assertFalse(music().isPlaying());
        host.resume();
        step(0.016f);
        assertTrue(music().isPlaying());

        engine.state = GameState.PLAYING;
        engine.powerTimer = 6f;
        step(0.016f);
        assertTrue(powerTrack().isPlaying());
        // Pausing the activity stops the power track too.
        host.pause();
        assertFalse(powerTrack().isPlaying());
    }

    @Test
    public void fadingPlayerEasesTowardTargetAndStartsOrPausesOnlyWhenWantedChanges() {
        FadingPlayer player = new FadingPlayer(activity, R.raw.music_nebula, true);
        ShadowMediaPlayer shadow = shadowOf(player.mediaPlayer);
        // A fresh player that is not wanted stays PREPARED and does not start.
        player.update(1f, false);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadow.getState());
        player.update(1f, true);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        // Each update moves the volume 6% of the way to the target: 0 + (1 − 0) × 0.06 = 0.06,
        // then 0.06 + 0.94 × 0.06 = 0.1164.
        assertEquals(0.06f, shadow.getLeftVolume(), 1e-6f);
        player.update(1f, true);
        assertEquals(0.1164f, shadow.getLeftVolume(), 1e-6f);
        for (int i = 0; i < 200; i++) {
            player.update(1f, true);
        }
        float settled = shadow.getLeftVolume();
        assertEquals(1f, settled, 0.004f);
        // Once within 0.004 of the target after 200 updates, a further update leaves the volume
        // exactly where it was.
        player.update(1f, true);
        assertEquals(settled, shadow.getLeftVolume(), 0f);

        shadow.setCurrentPosition(2000);
        // Becoming unwanted pauses without touching the volume. Wanted again, the player resumes
        // at 2000 ms and eases 6% from the settled volume toward the new 0.4.
        player.update(0.4f, false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        assertEquals(settled, shadow.getLeftVolume(), 0f);
        player.update(0.4f, true);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertEquals(2000, player.mediaPlayer.getCurrentPosition());
        assertEquals(settled + (0.4f - settled) * 0.06f, shadow.getLeftVolume(), 1e-6f);

        FadingPlayer once = new FadingPlayer(activity, R.raw.power_track, false);
        // The player built with false sets its target volume 0.75 on the first update instead of
        // easing toward it.
        once.update(0.75f, true);
        assertEquals(0.75f, shadowOf(once.mediaPlayer).getLeftVolume(), 0f);
    }
}
