/*
 * Advances one frame of the game from a frame timestamp. It turns the gap since the previous
 * timestamp into a clamped delta and steps the GameEngine simulation in small sub-steps. It then
 * moves the ParticleField background and particles, copies engine values into HudState and drives
 * both audio players. The simulation posts GameEvent values to gameEngine.events, which
 * GameScreens.applyEvents handles once after all sub-steps. The previous timestamp lives in the
 * shared Ref.LongRef, so consecutive invoke calls must come from one frame clock with increasing
 * times.
 */
package app.game;

import io.jhampton.swerve.MainActivity;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;


public final class FrameUpdater implements Function1 {
    public final MainActivity activity;
    public final GameEngine game;
    public final ParticleField hud;
    public final HudState hudState;
    public final z.X_2 scene;
    /**
     * Timestamp in nanoseconds of the previous frame; 0 means no frame has been seen yet, so the
     * next frame gets a zero delta.
     */
    public final Ref.LongRef timing;

    public FrameUpdater(Ref.LongRef longRef, MainActivity mainActivity, GameEngine gameEngine, ParticleField particleField, HudState hudState, z.X_2 screenContext) {
        this.timing = longRef;
        this.activity = mainActivity;
        this.game = gameEngine;
        this.hud = particleField;
        this.hudState = hudState;
        this.scene = screenContext;
    }

    /**
     * Takes the frame time as a Long in nanoseconds and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        long frameTimeNanos = (Long) obj;
        Ref.LongRef longRef = this.timing;
        // Delta in seconds, clamped to 0..0.05. A 16,666,667 ns gap gives about 0.0167 s, while a
        // 200 ms stall is cut to 0.05, so no single frame advances the world by more than 50 ms.
        float fClamp = longRef.element == 0 ? 0.0f : RangesKt.coerceIn((frameTimeNanos - longRef.element) / 1.0E9f, 0.0f, 0.05f);
        longRef.element = frameTimeNanos;
        MainActivity mainActivity = this.activity;
        GameEngine gameEngine = this.game;
        // Ordinal 1 runs the simulation, and the sub-step loop also requires PLAYING. Ordinal 3
        // only counts elapsed seconds into laneOffset, which a crash resets to 0 and which the HUD
        // compares against 0.7.
        int iOrdinal = gameEngine.state.ordinal();
        if (iOrdinal != 1) {
            if (iOrdinal == 3) {
                gameEngine.laneOffset += fClamp;
            }
        } else if (gameEngine.laneTarget > 0.0f) {
            gameEngine.laneTarget -= fClamp;
        } else {
            // Sub-step length is min(remaining, 1/120 s), so the largest delta of 0.05 splits into
            // six steps of 0.00833. A crash ends the loop early because state leaves PLAYING.
            float fMin;
            // Advance the simulation in sub-steps of at most 1/120 s
            for (float fRemaining = fClamp; fRemaining > 0.0f && gameEngine.state == GameState.PLAYING; fRemaining -= fMin) {
                fMin = Math.min(fRemaining, 0.008333334f);
                float fExp = gameEngine.timeScale;
                // Exponential easing of timeScale, which serves as the player's lateral coordinate
                // in the hit tests below, toward speedScale. Each 1/120 s step closes 1 -
                // e^-0.375, about 31% of the gap, so the total easing over a frame does not depend
                // on how the frame is split.
                gameEngine.timeScale = ((1.0f - (float) Math.exp((-fMin) * 45.0f)) * (gameEngine.speedScale - fExp)) + fExp;
                // Distance every orb and row moves toward the player in this sub-step.
                float speed = gameEngine.getSpeed() * fMin;
                float f4 = gameEngine.powerTimer;
                ArrayList arrayList = gameEngine.events;
                // Power-up countdown: reaching zero posts POWER_END once. Otherwise, each time it
                // falls to the threshold held in scrollOffset, a TICK is posted and the next
                // threshold becomes timer minus shrinkFactor(timer).
                if (f4 > 0.0f) {
                    float f5 = f4 - fMin;
                    gameEngine.powerTimer = f5;
                    if (f5 <= 0.0f) {
                        gameEngine.powerTimer = 0.0f;
                        arrayList.add(GameEvent.POWER_END);
                    } else if (f5 <= gameEngine.scrollOffset) {
                        arrayList.add(GameEvent.TICK);
                        float f6 = gameEngine.powerTimer;
                        gameEngine.scrollOffset = f6 - GameEngine.shrinkFactor(f6);
                    }
                }
                // distance counts down to the next row spawn; rows are added after the row loop
                // for as long as it stays non-positive.
                gameEngine.distance -= speed;
                // The index advances only when an orb is kept, because a removal shifts the next
                // orb into the same slot.
                int i4 = 0;
                while (true) {
                    ArrayList arrayList2 = gameEngine.orbs;
                    if (i4 < arrayList2.size()) {
                        Object obj2 = arrayList2.get(i4);
                        Orb orb = (Orb) obj2;
                        float f7 = orb.x - speed;
                        orb.x = f7;
                        boolean isPower = orb.isPower;
                        // Pickup radius is 0.45 for power orbs and 0.36 otherwise, and the forward
                        // test adds 0.05. Example: a normal orb at x=0.3 with a lateral gap of 0.2
                        // passes both tests (0.3 < 0.41, 0.2 < 0.36) and is collected.
                        float f8 = isPower ? 0.45f : 0.36f;
                        if (Math.abs(f7) >= f8 + 0.05f || Math.abs(gameEngine.timeScale - orb.y) >= f8) {
                            // Orbs that pass x = -0.6 uncollected are dropped. A missed normal orb
                            // resets level to 0 and posts MISS only if there was a level to lose.
                            if (orb.x < -0.6f) {
                                if (!isPower) {
                                    if (gameEngine.level > 0) {
                                        arrayList.add(GameEvent.MISS);
                                    }
                                    gameEngine.level = 0;
                                }
                                arrayList2.remove(i4);
                            } else {
                                i4++;
                            }
                        } else {
                            // A power orb restarts the countdown at 6 s with its first TICK
                            // threshold; a normal orb raises level and then adds the new level to
                            // orbCount.
                            if (isPower) {
                                gameEngine.powerTimer = 6.0f;
                                gameEngine.scrollOffset = 6.0f - GameEngine.shrinkFactor(6.0f);
                                arrayList.add(GameEvent.POWER);
                            } else {
                                gameEngine.level++;
                                gameEngine.orbCount = gameEngine.getLevel() + gameEngine.orbCount;
                                arrayList.add(GameEvent.ORB);
                            }
                            arrayList2.remove(i4);
                        }
                    } else {
                        break;
                    }
                }
                // Same index rule as the orb loop: removing a row leaves i5 on the row that slid
                // into its slot.
                int i5 = 0;
                rowLoop: while (true) {
                    ArrayList arrayList3 = gameEngine.rows;
                    if (i5 < arrayList3.size()) {
                        Object obj3 = arrayList3.get(i5);
                        Row row = (Row) obj3;
                        float f9 = row.height - speed;
                        row.height = f9;
                        // Rows span height ±0.15 and the player spans ±0.32, so polygon tests run
                        // only while these bands overlap. Once the row's top reaches -0.32 (height
                        // ≤ -0.47), it is scored exactly once, guarded by row.scored.
                        if (f9 - 0.15f >= 0.32f || f9 + 0.15f <= -0.32f) {
                            if (f9 + 0.15f <= -0.32f && !row.scored) {
                                row.scored = true;
                                gameEngine.timer++;
                                gameEngine.orbCount = gameEngine.getLevel() + gameEngine.orbCount;
                                // orbCount gains the current level, and every 20th passed row
                                // posts LEVEL instead of PASS, e.g. when timer goes from 19 to 20.
                                arrayList.add(gameEngine.timer % 20 == 0 ? GameEvent.LEVEL : GameEvent.PASS);
                            }
                        } else {
                            float[] fArr = Geometry.outline;
                            // Tilt in degrees comes from the remaining easing gap, clamped to ±24.
                            // A gap of 0.2 gives 12°, while a gap of 0.5 would give 30 and is cut
                            // to 24.
                            float tiltDegrees = RangesKt.coerceIn((gameEngine.speedScale - gameEngine.timeScale) * 60.0f, -24.0f, 24.0f);
                            float[] fArr2 = gameEngine.laneHeights;
                            // Rotate the mirrored outline by the current tilt angle
                            double radians = Math.toRadians(tiltDegrees);
                            // The rotated outline is also scaled by 0.97 and written into
                            // laneHeights, which the span tests below use as the player polygon.
                            float fCos = ((float) Math.cos(radians)) * 0.97f;
                            float fSin = ((float) Math.sin(radians)) * 0.97f;
                            int i6 = 0;
                            while (true) {
                                float[] fArr3 = Geometry.mirroredOutline;
                                if (i6 >= fArr3.length) {
                                    break;
                                }
                                float f10 = fArr3[i6];
                                int i7 = i6 + 1;
                                float f11 = fArr3[i7];
                                fArr2[i6] = (f11 * fSin) + (f10 * fCos);
                                fArr2[i7] = (f11 * fCos) + ((-f10) * fSin);
                                i6 += 2;
                            }
                            int i8 = 0;
                            while (true) {
                                if (i8 < row.spans.size()) {
                                    Object obj4 = row.spans.get(i8);
                                    Span span = (Span) obj4;
                                    float[] fArr4 = Geometry.outline;
                                    float f12 = span.start;
                                    float f13 = gameEngine.timeScale;
                                    // Span edges are made relative to the player. The two box
                                    // tests cover the span trimmed by 0.05 horizontally and then
                                    // vertically, so a polygon touching only a 0.05 corner square
                                    // does not count as a hit.
                                    float f14 = f12 - f13;
                                    float f15 = span.end - f13;
                                    float f16 = row.height;
                                    if (Geometry.intersectsBox(fArr2, f14 + 0.05f, f15 - 0.05f, f16 - 0.15f, f16 + 0.15f) || Geometry.intersectsBox(fArr2, f14, f15, (f16 - 0.15f) + 0.05f, (0.15f + f16) - 0.05f)) {
                                        // With a power-up active, the span is removed and recorded
                                        // in effects, and orbCount gains twice the level.
                                        // Otherwise the engine goes DEAD and the labelled break
                                        // leaves the row loop, skipping later rows and row
                                        // spawning for this sub-step.
                                        if (gameEngine.isPowerActive()) {
                                            row.spans.remove(i8);
                                            gameEngine.effects.add(new float[]{span.start, span.end, row.height});
                                            gameEngine.orbCount = (gameEngine.getLevel() * 2) + gameEngine.orbCount;
                                            arrayList.add(GameEvent.SMASH);
                                        } else {
                                            gameEngine.state = GameState.DEAD;
                                            gameEngine.laneOffset = 0.0f;
                                            arrayList.add(GameEvent.CRASH);
                                            break rowLoop;
                                        }
                                    } else {
                                        i8++;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // Rows below height -4 are discarded; by then they have already crossed
                        // the -0.47 scoring line.
                        if (row.height < -4.0f) {
                            arrayList3.remove(i5);
                        } else {
                            i5++;
                        }
                    } else {
                        // Spawning happens only after every row was processed; each new row is
                        // placed 9.5 beyond the current distance.
                        while (gameEngine.distance <= 0.0f) {
                            gameEngine.addRow(gameEngine.distance + 9.5f);
                        }
                        break;
                    }
                }
            }
        }
        ParticleField particleField = this.hud;
        HudState hudState = this.hudState;
        // Events from all sub-steps are handled once per frame, after the simulation and before
        // the visual updates.
        GameScreens.applyEvents(mainActivity, gameEngine, particleField, hudState);
        particleField.elapsed += fClamp;
        // Effect levels fade linearly and stop at zero: flash at 2.4 per second, shake at 2.2,
        // pulse at 4. A flash of 1 therefore lasts about 0.42 s.
        particleField.flash = RangesKt.coerceAtLeast(particleField.flash - fClamp * 2.4f, 0.0f);
        particleField.shake = RangesKt.coerceAtLeast(particleField.shake - fClamp * 2.2f, 0.0f);
        particleField.pulse = RangesKt.coerceAtLeast(particleField.pulse - fClamp * 4.0f, 0.0f);
        z.V_2 glow = particleField.ticker;
        if (I.p_2.s(glow.e, glow).c > 0.0f) {
            glow.g(RangesKt.coerceAtLeast(I.p_2.s(glow.e, glow).c - 0.9f * fClamp, 0.0f));
        }
        // Background scroll speed for the current game state
        float scroll;
        // Ordinal 0 scrolls at a fixed 3.5, ordinal 1 at the engine speed except during the
        // countdown, ordinal 2 not at all, and ordinal 3 slowly at 0.6; any other ordinal throws.
        switch (gameEngine.state.ordinal()) {
            case 0:
                scroll = 3.5f;
                break;
            case 1:
                scroll = gameEngine.laneTarget > 0.0f ? 0.0f : gameEngine.getSpeed();
                break;
            case 2:
                scroll = 0.0f;
                break;
            case 3:
                scroll = 0.6f;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        for (float[] star : particleField.starPositions) {
            // Stars move down scaled by their own factor in star[2]. A star past y 1.05 re-enters
            // at -0.05 with a new x.
            star[1] = star[2] * scroll * fClamp / 10.0f + star[1];
            if (star[1] > 1.05f) {
                star[1] = -0.05f;
                star[0] = m1.d_2.e.b();
            }
        }
        for (float[] streak : particleField.orbSettings) {
            // Streaks wrap only once their tail (y minus the length in streak[2]) passes 1.1, and
            // restart with their whole length above the top.
            streak[1] = scroll * fClamp / 160.0f + streak[1];
            float length = streak[2];
            if (streak[1] - length > 1.1f) {
                streak[1] = -0.1f - length;
                streak[0] = m1.d_2.e.b();
            }
        }
        float[] comet = particleField.palette;
        // The comet moves slowest of the three layers. On exit it gets a new x, a new length in
        // comet[2], and a start further above the top by an extra offset, which delays its return.
        comet[1] = scroll * fClamp / 90.0f + comet[1];
        if (comet[1] - comet[2] > 1.1f) {
            m1.a_2 random = m1.d_2.e;
            comet[0] = random.b();
            comet[2] = random.b() * 0.1f + 0.06f;
            comet[1] = -0.3f - comet[2] - random.b();
            comet[3] = random.c(3);
        }
        GameState phase = gameEngine.state;
        ArrayList particles = particleField.particles;
        // Trail particles spawn while playing outside the countdown or in READY. Each spawn test
        // compares against a threshold proportional to the delta.
        if (phase == GameState.PLAYING && gameEngine.laneTarget <= 0.0f || phase == GameState.READY) {
            m1.a_2 random = m1.d_2.e;
            if (random.b() < 70.0f * fClamp) {
                float f6 = gameEngine.timeScale + (!random.a() ? -0.06f : 0.06f);
                float f7 = (random.b() - 0.5f) * 0.03f + f6;
                float f8 = -1.5f - random.b() * 2.0f;
                particles.add(new Particle(f7, -0.3f, 0.0f, f8, 0.24f, 0.24f, GameScreens.trailColor, 0.028f));
            }
            // Tier 2 and above adds side trails at ±0.19 from the player, using the hot colour
            // from tier 3.
            if (gameEngine.getTier() >= 2 && random.b() < fClamp * 90.0f) {
                float f6 = gameEngine.timeScale + (random.a() ? 0.19f : -0.19f);
                float f7 = -2.5f - random.b() * 2.0f;
                long color = gameEngine.getTier() >= 3 ? GameScreens.hotColor : GameScreens.trailColor;
                particles.add(new Particle(f6, -0.24f, 0.0f, f7, 0.3f, 0.3f, color, 0.016f));
            }
            // An active power-up adds wider, faster sparks with a sideways velocity.
            if (gameEngine.isPowerActive() && random.b() < fClamp * 160.0f) {
                float c4 = gameEngine.timeScale;
                float f6 = (random.b() - 0.5f) * 0.4f + c4;
                float f7 = (random.b() - 0.5f) * 2.0f;
                float f8 = -3.0f - random.b() * 4.0f;
                long color = random.b() < 0.5f ? GameScreens.hotColor : GameScreens.powerColor;
                particles.add(new Particle(f6, -0.2f, f7, f8, 0.4f, 0.4f, color, 0.07f));
            }
        }
        int i11 = 0;
        while (i11 < particles.size()) {
            Particle particle = (Particle) particles.get(i11);
            // Life counts down in seconds. When a particle expires, the index is not advanced, so
            // the particle moved into this slot is updated in the same pass; list order is not
            // kept.
            if ((particle.life -= fClamp) <= 0.0f) {
                // Remove by moving the last particle into this slot
                particles.set(i11, particles.get(particles.size() - 1));
                particles.remove(particles.size() - 1);
                continue;
            }
            float vx = particle.vx;
            particle.x = vx * fClamp + particle.x;
            float vy = particle.vy;
            particle.y = vy * fClamp + particle.y;
            // Velocity damping per frame; with the delta capped at 0.05, the factor stays between
            // 0.925 and 1.
            float drag = 1.0f - 1.5f * fClamp;
            particle.vx = vx * drag;
            particle.vy = vy * drag;
            i11++;
        }
        GameState gameState = gameEngine.state;
        // Engine values are copied into the HUD state every frame: score is orbCount and
        // multiplier is level.
        hudState.phase.setValue(gameState);
        int i9 = gameEngine.orbCount;
        z.W_2 mutableIntState = hudState.score;
        mutableIntState.h(i9);
        int level = gameEngine.getLevel();
        z.W_2 mutableIntState2 = hudState.multiplier;
        mutableIntState2.h(level);
        // Displayed speed is one plus the number of completed blocks of 20 passed rows, e.g. timer
        // 45 gives 3.
        int i10 = (gameEngine.timer / 20) + 1;
        z.W_2 mutableIntState3 = hudState.speed;
        mutableIntState3.h(i10);
        z.Z_2 mutableState = hudState.soundOn;
        // soundOn mirrors whether the countdown is running, and musicOn whether laneOffset has
        // passed 0.7.
        Boolean boolValueOf = Boolean.valueOf(gameEngine.laneTarget > 0.0f);
        mutableState.setValue(boolValueOf);
        z.Z_2 mutableState2 = hudState.musicOn;
        Boolean boolValueOf2 = Boolean.valueOf(gameEngine.laneOffset > 0.7f);
        mutableState2.setValue(boolValueOf2);
        // Both players require the activity's soundOn and the music preference. The first is told
        // to play only while a power-up runs in active play past the countdown.
        boolean musicEnabled = mainActivity.soundOn && Prefs.musicKey.isEnabled();
        mainActivity.getAudio().update(0.75f, musicEnabled && gameEngine.isPowerActive() && gameEngine.state == GameState.PLAYING && gameEngine.laneTarget <= 0.0f);
        FadingPlayer fadingPlayer = mainActivity.music;
        // The music plays unless a power-up is active, and in PAUSED only while hudState.paused is
        // true. Its first argument is 0.6 in ordinal 1, 0.25 in ordinal 3 and 0.4 otherwise.
        boolean playMusic = musicEnabled && (gameEngine.state != GameState.PAUSED || ((Boolean) hudState.paused.getValue()).booleanValue()) && !gameEngine.isPowerActive();
        int stateOrdinal = gameEngine.state.ordinal();
        fadingPlayer.update(stateOrdinal != 1 ? (stateOrdinal != 3 ? 0.4f : 0.25f) : 0.6f, playMusic);
        this.scene.g(frameTimeNanos);
        return Unit.INSTANCE;
    }
}
