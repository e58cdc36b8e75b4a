/*
 * Checks the title screen of a fresh launch: its texts must equal this list exactly and in this
 * order, so any added, removed or reordered label fails.
 */
package io.jhampton.swerve;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void opensOnTheTitleScreen() {
        Host host = Host.launch();
        List<String> texts = host.texts();
        // The version here matches the 0.10.0 that UpdateServer.versionCode takes as installed.
        assertEquals(Arrays.asList("Settings", "High scores", "SWERVE",
                "Slide your finger to steer through the gaps.\nOrbs build your multiplier; miss one and it resets.\n"
                        + "A bolt lets you blast through barriers.",
                "TAP TO PLAY", "Swerve 0.10.0  \u00b7  Check for updates"), texts);
        host.close();
    }
}
