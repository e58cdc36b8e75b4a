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
        updater = new FrameUpdater(new Ref.LongRef(), host.activity(), engine, new ParticleField(), new HudState(), new z.X_2(0L));
        updater.invoke(now);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void step(float seconds) {
        now += (long) (seconds * 1e9);
        updater.invoke(now);
    }

    private ShadowSoundPool sounds() {
        return shadowOf(host.activity().sounds.soundPool);
    }

    private static Row wallAt(float height, float start, float end) {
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

        engine.rows.add(wallAt(0.05f, engine.timeScale - 1f, engine.timeScale + 1f));
        step(0.016f);
        assertEquals(GameState.DEAD, engine.state);
        assertTrue(sounds().wasResourcePlayed(R.raw.crash));
        assertTrue(engine.events.isEmpty());
    }
}
