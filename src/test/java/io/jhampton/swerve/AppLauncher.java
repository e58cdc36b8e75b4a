package io.jhampton.swerve;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.compose.ui.platform.ComposeView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app in its host here, Robolectric, and follows the steps given in
 * -Dsteps (comma-separated): "tap:TEXT" taps a text or content description, "tapat:X;Y" taps a
 * point, "drag:DX" drags from the screen centre by DX pixels, "wait:S" lets S seconds of frames
 * pass, "back", "pause", "resume", "restart". After each step it prints the texts on screen and
 * writes a screenshot under target/screens/. Not a test (Surefire's includes skip it):
 * mvn -q test -Dtest=AppLauncher -Dsteps="wait:1,tapat:200;700,drag:-80,wait:3"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private ActivityController<MainActivity> controller;
    private int shot;

    @Test
    public void launch() throws Exception {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The host's media info for every sound, as a device gives it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        report("start");
        for (String step : System.getProperty("steps", "").split(",")) {
            if (!step.isEmpty()) {
                run(step.trim());
                report(step.trim());
            }
        }
        controller.pause().stop().destroy();
    }

    private ComposeView view() {
        return controller.get().composeView;
    }

    private void run(String step) {
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap": {
                float[] center = view().centerOf(arg);
                if (center == null) {
                    System.out.println("  (no \"" + arg + "\" on screen)");
                } else {
                    touch(center[0], center[1], 0f);
                }
                break;
            }
            case "tapat": {
                String[] xy = arg.split(";");
                touch(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0f);
                break;
            }
            case "drag":
                touch(view().getWidth() / 2f, view().getHeight() * 0.75f, Float.parseFloat(arg));
                break;
            case "wait":
                frames(Math.round(Float.parseFloat(arg) * 1000f / 16f));
                break;
            case "back":
                controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                frames(1);
                break;
            case "pause":
                controller.pause();
                break;
            case "resume":
                controller.resume();
                frames(1);
                break;
            case "restart":
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                frames(1);
                break;
            default:
                System.out.println("  (unknown step " + step + ")");
        }
    }

    /** A press at (x, y), moved by dx in ten frames when dx is not 0, then released. */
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

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private void report(String step) throws Exception {
        ComposeView view = view();
        System.out.println("[" + step + "] " + String.join(" | ", view.texts()).replace("\n", " / "));
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/screens/" + String.format("%02d", shot++) + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
