/*
 * Checks the game rules frame by frame under Robolectric: each test builds its own GameEngine and
 * a FrameUpdater bound to the launched activity, plants rows, walls and orbs by hand, then
 * advances a nanosecond clock through step. Assertions read the engine's state, counters and event
 * list, and ask the activity's SoundPool which effects played, so each rule and its sound are
 * checked together.
 */
package app.game;

import io.example.swerve.R;
import io.jhampton.swerve.Host;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Ref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game rules, through GameEngine, FrameUpdater and GameScreens.applyEvents as the game loop joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRulesTest {
    private Host host;
    private GameEngine engine;
    private FrameUpdater updater;
    private long now = 1_000_000_000L;

    @Before
    public void setUp() {
        host = Host.launch();
        engine = new GameEngine();
        // This engine is not the activity's own, so frames advance only the test's game, while
        // sounds still go through the activity's SoundPool.
        updater = new FrameUpdater(new Ref.LongRef(), host.activity(), engine, new ParticleField(), new HudState(), new z.X_2(0L));
        updater.invoke(now);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void step(float seconds) {
        // 0.016 s adds close to 16,000,000 ns, roughly one 60 Hz frame; the cast drops any
        // fraction.
        now += (long) (seconds * 1e9);
        updater.invoke(now);
    }

    private ShadowSoundPool sounds() {
        return shadowOf(host.activity().sounds.soundPool);
    }

    private static Row wallAt(float height, float start, float end) {
        // The span list is a mutable ArrayList because power removes smashed spans from it, as the
        // power test asserts.
        return new Row(height, 1f, new ArrayList<>(Arrays.asList(new Span(start, end))));
    }

    @Test
    public void resetStartsARunAndAWallUnderThePlayerCrashesIt() {
        engine.reset();
        assertEquals(GameState.PLAYING, engine.state);
        assertEquals(Arrays.asList(GameEvent.START), engine.events);
        Row first = (Row) engine.rows.get(0);
        assertEquals(8f, first.height, 0f);
        // The opening, at least 0.9 wide around the row's gap, lies inside -1..3 and no wall enters it.
        assertTrue(first.gap - 0.45f >= -1f && first.gap + 0.45f <= 3f);
        for (Object span : first.spans) {
            Span wall = (Span) span;
            assertTrue(wall.end <= first.gap - 0.45f || wall.start >= first.gap + 0.45f);
        }

        // The span covers timeScale ± 1, around the x the orb tests also use for pickups, and a
        // row at height 0.05 is reached within one frame.
        engine.rows.add(wallAt(0.05f, engine.timeScale - 1f, engine.timeScale + 1f));
        step(0.016f);
        assertEquals(GameState.DEAD, engine.state);
        assertTrue(sounds().wasResourcePlayed(R.raw.crash));
        // The frame took the START event, so the list is empty again.
        assertTrue(engine.events.isEmpty());
    }

    @Test
    public void rowsKeepTheOpeningOnTheBoardAndSpaceThePowerOrbs() {
        engine.reset();
        int singleWalls = 0;
        int lastPower = 0;
        int orbs = engine.orbs.size();
        for (int row = 1; row <= 300; row++) {
            engine.addRow(8f + row);
            Row added = (Row) engine.rows.get(engine.rows.size() - 1);
            // Half opening: a time factor of 0.5 gives (1.3 - 0.2) / 2 = 0.55, and a factor of 1
            // gives the 0.45 the first test uses.
            float halfGap = (1.3f - engine.getTimeFactor() * 0.4f) / 2f;
            assertTrue(added.gap - halfGap >= -1f && added.gap + halfGap <= 3f);
            for (Object span : added.spans) {
                Span wall = (Span) span;
                assertTrue(wall.start >= -1f && wall.end <= 3f);
                // The 1e-4 slack lets a wall end at the opening's edge despite float rounding.
                assertTrue(wall.end <= added.gap - halfGap + 1e-4f || wall.start >= added.gap + halfGap - 1e-4f);
            }
            singleWalls += added.spans.size() == 1 ? 1 : 0;
            // Only the newest orb is looked at, and only when this row made the list grow.
            if (engine.orbs.size() > orbs && ((Orb) engine.orbs.get(engine.orbs.size() - 1)).isPower) {
                // The first power orb comes on the sixth row after the first, the next ones 20 to 32 rows apart.
                assertTrue(lastPower == 0 ? row == 6 : row - lastPower >= 20 && row - lastPower <= 32);
                lastPower = row;
            }
            orbs = engine.orbs.size();
        }
        assertTrue(singleWalls > 0);
        assertTrue(lastPower > 6);
        for (Object orb : engine.orbs) {
            // A 0.24 margin inside the -1..3 board on both sides.
            assertTrue(((Orb) orb).y >= -0.76f && ((Orb) orb).y <= 2.76f);
        }
    }

    @Test
    public void intersectsBoxTestsThePolygonsEdges() {
        float[] square = {0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f};
        // The four numbers read as x from, x to, y from, y to: 0.5..1.5 by 0.2..0.4 straddles the
        // square's right edge at x = 1.
        assertTrue(Geometry.intersectsBox(square, 0.5f, 1.5f, 0.2f, 0.4f));
        assertTrue(Geometry.intersectsBox(square, -1f, 2f, -1f, 2f));
        // A box wholly inside the square crosses no edge, so it does not count.
        assertFalse(Geometry.intersectsBox(square, 0.2f, 0.4f, 0.2f, 0.4f));
        assertFalse(Geometry.intersectsBox(square, 2f, 3f, 0f, 1f));
        // A zero-width box reaching over the square vertically also gives false.
        assertFalse(Geometry.intersectsBox(square, 0.5f, 0.5f, -1f, 2f));
    }

    @Test
    public void orbsRaiseTheMultiplierAndAMissResetsIt() {
        engine.reset();
        engine.rows.clear();
        engine.orbs.add(new Orb(0.02f, engine.timeScale, false));
        step(0.016f);
        assertEquals(1, engine.level);
        assertEquals(2, engine.orbCount);
        assertTrue(sounds().wasResourcePlayed(R.raw.orb));
        // An orb two to the side and already down at -0.55 is gone 50 ms later and counts as
        // missed.
        engine.orbs.add(new Orb(-0.55f, engine.timeScale + 2f, false));
        step(0.05f);
        assertTrue(engine.orbs.isEmpty());
        assertEquals(0, engine.level);
        assertTrue(sounds().wasResourcePlayed(R.raw.miss));
    }

    @Test
    public void everyTwentiethRowPassedIsALevel() {
        engine.reset();
        engine.rows.clear();
        // The timer counts rows passed; starting at 18 puts the twentieth pass two frames away.
        engine.timer = 18;
        engine.rows.add(new Row(-0.46f, 1f, new ArrayList<>()));
        step(0.016f);
        assertEquals(19, engine.timer);
        assertFalse(sounds().wasResourcePlayed(R.raw.level));
        engine.rows.add(new Row(-0.46f, 1f, new ArrayList<>()));
        step(0.016f);
        assertEquals(20, engine.timer);
        assertTrue(sounds().wasResourcePlayed(R.raw.level));
    }

    @Test
    public void powerSmashesWallsAndCountsDown() {
        Prefs.musicKey.setEnabled(false);
        engine.reset();
        engine.rows.clear();
        engine.orbs.add(new Orb(0.02f, engine.timeScale, true));
        step(0.016f);
        assertTrue(engine.isPowerActive());
        assertTrue(sounds().wasResourcePlayed(R.raw.power));

        Row wall = wallAt(0.05f, engine.timeScale - 1f, engine.timeScale + 1f);
        engine.rows.add(wall);
        step(0.016f);
        assertEquals(GameState.PLAYING, engine.state);
        assertTrue(wall.spans.isEmpty());
        assertTrue(sounds().wasResourcePlayed(R.raw.smash));

        engine.distance = 1e6f;
        engine.rows.clear();
        long[] ticks = new long[20];
        int count = 0;
        // 400 frames of 16 ms are 6.4 s, longer than the power lasts, so the loop ends when
        // isPowerActive turns false.
        for (int frame = 0; frame < 400 && engine.isPowerActive(); frame++) {
            step(0.016f);
            if (sounds().getResourcePlaybacks(R.raw.tick).size() > count) {
                ticks[count++] = frame;
            }
        }
        assertTrue(engine.powerTimer == 0f && sounds().wasResourcePlayed(R.raw.power_end));
        // The countdown ticks faster as power runs out.
        assertTrue(count >= 10 && ticks[count - 1] - ticks[count - 2] < ticks[1] - ticks[0]);
    }
}
