package io.jhampton.swerve;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.compose.ui.platform.ComposeView;

import app.game.Prefs;
import app.game.UpdateChecker;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as a device does it, for the start command and the tests: it launches
 * MainActivity under Robolectric, advances frames, and delivers touches, back presses and the
 * activity's lifecycle. The program does the rest.
 */
public final class Host {
    public ActivityController<MainActivity> controller;

    public static Host launch() {
        // Frames come only as the host's clock advances, every 16 ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Media info for every sound, as a device gives it: 6 s long, prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        // A new process: the app's static state starts empty, as the stored settings are read anew.
        Prefs.trackState.setValue(null);
        Prefs.scoresState.setValue(null);
        Prefs.initialsState.setValue(null);
        Prefs.soundKey.state.setValue(null);
        Prefs.hapticsKey.state.setValue(null);
        Prefs.musicKey.state.setValue(null);
        UpdateChecker.status.setValue("");
        UpdateChecker.available.setValue(null);
        UpdateChecker.downloadProgress.setValue(null);
        // The update check asks this machine, never the index's fixed host: nothing answers here
        // unless a local repository (UpdateServer) was started.
        if (System.getProperty("update.index.url") == null) {
            System.setProperty("update.index.url", "http://127.0.0.1:9/repo/index-v1.json");
        }
        Host host = new Host();
        host.start();
        return host;
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        frames(1);
    }

    public MainActivity activity() {
        return controller.get();
    }

    public ComposeView view() {
        return activity().composeView;
    }

    public List<String> texts() {
        return view().texts();
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    public void seconds(float seconds) {
        frames(Math.round(seconds * 1000f / 16f));
    }

    /** Taps the centre of the topmost text or content description label; false when it is not on screen. */
    public boolean tap(String label) {
        float[] center = view().centerOf(label);
        if (center != null) {
            touch(center[0], center[1], 0f);
        }
        return center != null;
    }

    public void tapAt(float x, float y) {
        touch(x, y, 0f);
    }

    /** Drags from the lower middle of the screen by dx pixels over ten frames. */
    public void drag(float dx) {
        touch(view().getWidth() / 2f, view().getHeight() * 0.75f, dx);
    }

    private void touch(float x, float y, float dx) {
        long down = SystemClock.uptimeMillis();
        send(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        frames(1);
        for (int i = 1; dx != 0f && i <= 10; i++) {
            send(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10f, y, 0));
            frames(1);
        }
        send(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y, 0));
        frames(1);
    }

    private void send(MotionEvent event) {
        view().dispatchTouchEvent(event);
        event.recycle();
    }

    public void back() {
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1);
    }

    public void pause() {
        controller.pause();
    }

    public void resume() {
        controller.resume();
        frames(1);
    }

    /** Closes the activity and opens a new one, as after the app was left and started again. */
    public void restart() {
        close();
        start();
    }

    public void close() {
        controller.pause().stop().destroy();
    }
}
