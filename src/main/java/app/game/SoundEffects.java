/*
 * Plays short sound effects from a SoundPool and fires one-shot vibrations, each gated by its
 * setting in Prefs. The constructor loads nine samples, keeping the pool id of each in its own
 * field for callers to pass to playSound, and looks up the system Vibrator.
 */
package app.game;

import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.VibrationEffect;
import android.os.Vibrator;

import io.jhampton.swerve.MainActivity;
import kotlin.ResultKt;

public final class SoundEffects {
    public final int soundId1;
    public final int soundId2;
    public final int soundId3;
    /**
     * Usage 14 is AudioAttributes.USAGE_GAME and content type 4 is CONTENT_TYPE_SONIFICATION; the
     * pool plays at most six streams at once.
     */
    public final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(new AudioAttributes.Builder()
            .setUsage(14).setContentType(4).build()).build();
    public final int soundId4;
    public final int soundId5;
    public final int soundId6;
    public final int soundId7;
    public final int soundId8;
    public final int soundId9;
    public final Vibrator vibrator;

    public SoundEffects(MainActivity activity) {
        // load returns an id straight away while the sample finishes loading in the background.
        this.soundId1 = this.soundPool.load(activity, 2131296264, 1);
        this.soundId2 = this.soundPool.load(activity, 2131296266, 1);
        this.soundId3 = this.soundPool.load(activity, 2131296263, 1);
        this.soundId4 = this.soundPool.load(activity, 2131296257, 1);
        this.soundId5 = this.soundPool.load(activity, 2131296258, 1);
        this.soundId6 = this.soundPool.load(activity, 2131296267, 1);
        this.soundId7 = this.soundPool.load(activity, 2131296259, 1);
        this.soundId8 = this.soundPool.load(activity, 2131296268, 1);
        this.soundId9 = this.soundPool.load(activity, 2131296265, 1);
        // May be null on a device with no vibrator service, which vibrate checks before use.
        this.vibrator = activity.getSystemService(Vibrator.class);
    }

    public final void vibrate(long ms, int amplitude) {
        if (Prefs.hapticsKey.isEnabled()) {
            Vibrator vibrator = this.vibrator;
            if (vibrator != null && vibrator.hasVibrator()) {
                try {
                    // createOneShot throws IllegalArgumentException for a non-positive duration,
                    // or for an amplitude outside 1..255 other than the default -1. The catch
                    // absorbs it, so such a call does nothing.
                    vibrator.vibrate(VibrationEffect.createOneShot(ms, amplitude));
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
        }
    }

    public final void playSound(int id, float volume, float rate) {
        SharedPreferences p = Prefs.preferences;
        // Plays once (loop 0) at priority 1, at the same volume on both channels, with rate as the
        // playback speed.
        if (Prefs.soundKey.isEnabled()) soundPool.play(id, volume, volume, 1, 0, rate);
    }
}
