package io.jhampton.swerve;

import android.graphics.Bitmap;
import android.graphics.Canvas;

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
 * pass, "back", "pause", "resume", "restart". After each step it prints the texts on screen and
 * writes a screenshot under target/screens/. Not a test (Surefire's includes skip it):
 * mvn -q test -Dtest=AppLauncher -Dsteps="wait:1,tapat:200;600,drag:-80,wait:3"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private int shot;

    @Test
    public void launch() throws Exception {
        Host host = Host.launch();
        report(host, "start");
        for (String step : System.getProperty("steps", "").split(",")) {
            if (!step.trim().isEmpty()) {
                run(host, step.trim());
                report(host, step.trim());
            }
        }
        host.close();
    }

    private static void run(Host host, String step) {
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
                host.seconds(Float.parseFloat(arg));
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
