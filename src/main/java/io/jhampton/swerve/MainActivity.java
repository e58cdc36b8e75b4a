package io.jhampton.swerve;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.game.EnableToggleCoroutine;
import app.game.FadingPlayer;
import app.game.GameContentLambda;
import app.game.GameEngine;
import app.game.GameState;
import app.game.Prefs;
import app.game.SoundEffects;
import app.game.Track;
import app.game.TrackCatalog;
import app.game.UpdateChecker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

import java.util.concurrent.CancellationException;

// The one activity: holds the game, its sounds and music, and the update check's scope.
public class MainActivity extends ComponentActivity {
    public GameEngine engine;
    public SoundEffects sounds;
    /**
     * The soundtrack of the selected track; select replaces it.
     */
    public FadingPlayer music;
    /**
     * True while the activity is in the foreground; gates both players with the music setting.
     */
    public boolean soundOn;
    /**
     * The power-up track, made on first use.
     */
    private FadingPlayer audio;
    /**
     * Runs the update coroutines on the main thread; cancelled in onDestroy.
     */
    private CoroutineScope scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every Prefs read needs this, so it comes first.
        Prefs.preferences = getSharedPreferences("settings", MODE_PRIVATE);
        engine = new GameEngine();
        sounds = new SoundEffects(this);
        music = new FadingPlayer(this, ((Track) TrackCatalog.tracks.get(Prefs.getTrack())).resId, true);
        androidx.activity.compose.ComponentActivityKt.setContent(this, new GameContentLambda(this));
        // The check compares the index with this build's version code.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            UpdateChecker.installedVersion = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Cannot happen for the own package; 0 would let any index entry count as newer.
        }
        Handler handler = new Handler(Looper.getMainLooper());
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(handler::post)));
        // The automatic check is quiet: only a found update shows.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableToggleCoroutine());
    }

    @Override
    protected void onResume() {
        super.onResume();
        soundOn = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        GameEngine game = engine;
        // Same as the pause button: only a running game pauses.
        if (game.state == GameState.PLAYING) {
            game.state = GameState.PAUSED;
        }
        soundOn = false;
        // Frames may stop while the activity is hidden, so the players are stopped now.
        music.update(0.0f, false);
        getAudio().update(0.0f, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(scope, (CancellationException) null);
        MediaPlayer player = music.mediaPlayer;
        if (player != null) {
            player.release();
        }
        FadingPlayer power = audio;
        if (power != null && power.mediaPlayer != null) {
            power.mediaPlayer.release();
        }
        sounds.soundPool.release();
    }

    public final FadingPlayer getAudio() {
        FadingPlayer player = audio;
        if (player == null) {
            // Not looping: it jumps to its volume and lasts the 6 s of power.
            player = new FadingPlayer(this, io.example.swerve.R.raw.power_track, false);
            audio = player;
        }
        return player;
    }

    /**
     * Null turns the music off; an index turns it on and switches to that track.
     */
    public final void select(Integer track) {
        if (track == null) {
            Prefs.musicKey.setEnabled(false);
            return;
        }
        Prefs.musicKey.setEnabled(true);
        int index = track;
        if (index != Prefs.getTrack()) {
            Prefs.trackState.setValue(index);
            Prefs.getPreferences().edit().putInt("track", index).apply();
            MediaPlayer old = music.mediaPlayer;
            if (old != null) {
                old.release();
            }
            // FrameUpdater fades the new track in on the next frames.
            music = new FadingPlayer(this, ((Track) TrackCatalog.tracks.get(index)).resId, true);
        }
    }
}
