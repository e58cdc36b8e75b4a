package io.jhampton.swerve;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app in its host here, Robolectric, and follows the steps given in
 * -Dsteps, separated by commas: "tap:TEXT" taps a text or content description, "tapat:X;Y" taps a
 * point, "drag:DX" drags from the lower middle by DX pixels, "wait:S" lets S seconds of frames
 * pass (real time too, so the update check's requests finish), "back", "pause", "resume",
 * "restart", "server:VERSION" starts a local update repository whose entry is VERSION, and
 * "serverstop" stops it. After each step it prints the texts on screen and writes a screenshot
 * under target/screens/. Not a test (Surefire's includes skip it):
 * mvn -q test -Dtest=AppLauncher -Dsteps="wait:1,tapat:200;600,drag:-80,wait:3"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private int shot;
    private static UpdateServer server;

    @Test
    public void launch() throws Exception {
        Host host = Host.launch();
        // A committed PackageInstaller session finishes at once on Robolectric's shadow.
        host.activity().getPackageManager().getPackageInstaller().registerSessionCallback(new PackageInstaller.SessionCallback() {
            public void onCreated(int id) {
            }
            public void onBadgingChanged(int id) {
            }
            public void onActiveChanged(int id, boolean active) {
            }
            public void onProgressChanged(int id, float progress) {
            }
            public void onFinished(int id, boolean success) {
                System.out.println("  (install session " + id + " committed)");
            }
        }, new Handler(Looper.getMainLooper()));
        report(host, "start");
        // A comma inside a step is written as a backslash and a comma.
        for (String step : System.getProperty("steps", "").split("(?<!\\\\),")) {
            step = step.replace("\\,", ",").trim();
            if (!step.isEmpty()) {
                run(host, step);
                report(host, step);
            }
        }
        host.close();
        run(host, "serverstop");
    }

    private static void run(Host host, String step) throws Exception {
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                if (!host.tap(arg)) {
                    System.out.println("  (no \"" + arg + "\" on screen)");
                }
                break;
            case "tapat":
                host.tapAt(Float.parseFloat(arg.split(";")[0]), Float.parseFloat(arg.split(";")[1]));
                break;
            case "drag":
                host.drag(Float.parseFloat(arg));
                break;
            case "wait":
                // Each frame also takes its 16 ms of real time, as on a device, so work on other
                // threads (the update check's requests) goes on meanwhile.
                for (int i = Math.round(Float.parseFloat(arg) * 1000f / 16f); i > 0; i--) {
                    host.frames(1);
                    Thread.sleep(16);
                }
                break;
            case "back":
                host.back();
                break;
            case "pause":
                host.pause();
                break;
            case "resume":
                host.resume();
                break;
            case "restart":
                host.restart();
                break;
            case "server":
                run(host, "serverstop");
                server = new UpdateServer("io.example.swerve", arg);
                System.out.println("  (serving " + System.getProperty("update.index.url") + ", version " + arg + ")");
                break;
            case "serverstop":
                if (server != null) {
                    server.stop();
                    server = null;
                }
                break;
            default:
                System.out.println("  (unknown step " + step + ")");
        }
    }

    private void report(Host host, String step) throws Exception {
        ComposeView view = host.view();
        System.out.println("[" + step + "] " + String.join(" | ", view.texts()).replace("\n", " / "));
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + String.format("%02d", shot++) + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
