package app.game;

import android.media.MediaPlayer;

import io.jhampton.swerve.MainActivity;
import kotlin.Result;
import kotlin.ResultKt;

// A MediaPlayer whose volume is moved toward a target each frame; it starts
// silent and is paused whenever it is not wanted.
public final class FadingPlayer {
    /**
     * MediaPlayer.create returns null when the resource cannot be prepared, so mediaPlayer may be
     * null and update checks it before every use.
     */
    public FadingPlayer(MainActivity activity, int resId, boolean looping) {
        this.looping = looping;
        Object result;
        try {
            MediaPlayer created = MediaPlayer.create(activity, resId);
            result = created;
            if (created != null) {
                created.setLooping(looping);
                // Starts muted to match volume's initial 0, so the first wanted frame fades in
                // from silence.
                created.setVolume(0f, 0f);
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A failed create leaves no player.
        this.mediaPlayer = (MediaPlayer) (result instanceof Result.Failure ? null : result);
    }

    public final void update(float target, boolean wanted) {
        MediaPlayer mp = mediaPlayer;
        if (mp == null) return;
        try {
            // start and pause are called only when wanted changes, so repeated frames never
            // restart the track; pause runs only while it is playing.
            if (wanted != playing) {
                playing = wanted;
                if (wanted) mp.start(); else if (mp.isPlaying()) mp.pause();
            }
            // The 0.004 dead band stops setVolume calls once close. Volume is kept while unwanted,
            // so a restart resumes at it. Each eased frame closes 6% of the gap: 0 toward 1 gives
            // 0.06, then about 0.116.
            if (wanted && Math.abs(target - volume) > 0.004f) {
                // Looping tracks ease toward the target; others jump straight to it.
                volume = looping ? volume + (target - volume) * 0.06f : target;
                mp.setVolume(volume, volume);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public final MediaPlayer mediaPlayer;
    public final boolean looping;
    public float volume = 0f;
    public boolean playing = false;
}
