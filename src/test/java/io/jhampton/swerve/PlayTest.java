/*
 * Plays one full run through Host: a tap at a fixed point starts play, a forced engine value
 * checks the score labels, a leftward drag steers, frames pass until the run ends, and a second
 * tap starts another. The test reads and writes GameEngine fields between frames.
 */
package io.jhampton.swerve;

import app.game.GameEngine;
import app.game.GameState;
import app.game.Row;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {
    @Test
    public void aRunGoesFromATapThroughSteeringToACrashAndAgain() {
        Host host = Host.launch();
        GameEngine engine = host.activity().engine;
        host.tapAt(200, 600);
        assertEquals(GameState.PLAYING, engine.state);
        assertTrue(host.texts().contains("0") && host.texts().contains("LEVEL 1"));
        // A streak of two orbs shows the multiplier in place of the level.
        engine.level = 2;
        // One frame is needed before the texts show the changed level.
        host.frames(1);
        assertTrue(host.texts().contains("\u00d73") && !host.texts().contains("LEVEL 1"));
        // Put back so later frames don't run on the forced value.
        engine.level = 0;

        Row first = (Row) engine.rows.get(0);
        float height = first.height;
        // Moves 100 pixels left in ten steps, one frame each, from three quarters down the screen.
        host.drag(-100);
        assertTrue(first.height < height);
        assertTrue(engine.speedScale < 0f && engine.timeScale < 0.5f);

        // At most 900 frames, 14.4 s of host time at 16 ms each.
        for (int frame = 0; frame < 900 && engine.state == GameState.PLAYING; frame++) {
            host.frames(1);
        }
        assertEquals(GameState.DEAD, engine.state);
        // 0.8 s rounds to 50 frames.
        host.seconds(0.8f);
        // A ranked first run opens the initials panel; Skip leaves the results.
        host.tap("Skip");
        assertTrue(host.texts().contains("TAP TO PLAY AGAIN"));
        host.tapAt(200, 600);
        assertEquals(GameState.PLAYING, engine.state);
        host.close();
    }
}
