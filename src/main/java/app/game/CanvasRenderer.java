/*
 * Builds one frame of the game scene each time it is invoked with a scope, passing colours,
 * positions and sizes worked out from the scope's size and the current GameEngine and
 * ParticleField values. It derives a four-cell board layout first, then sends layers in a fixed
 * order: the level-tinted top wash, the power glow, and then, inside a shake offset, nebulae,
 * planet, stars, board edges, pickups, rows, particles and the player. The shake offset is undone
 * in a finally block before the full-screen flash, so the flash never moves with the shake. The
 * engine and field are only read here, never changed.
 */
package app.game;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import z.y0_2;

public final class CanvasRenderer implements Function1 {

    public final GameEngine gameEngine;

    public final ParticleField particleField;

    public final z.X_2 state;

    /**
     * Keeps the three references as given; all frame values are read from them at invoke time, so
     * nothing is cached between frames.
     */
    public CanvasRenderer(GameEngine gameEngine, ParticleField particleField, z.X_2 state) {
        this.gameEngine = gameEngine;
        this.particleField = particleField;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        T.d_2 scope = (T.d_2) obj;
        z.X_2 state = this.state;
        // Reading the state ties this draw pass to it
        y0_2 observed = I.p_2.s(state.e, state);
        float width = Q.g_2.d(scope.a());
        float height = Q.g_2.b(scope.a());
        // The board is at most 0.6 of the height wide and centred horizontally. For a 1000 by 1000
        // area: boardWidth 600, cell 150, left 200, baseY 1000 - 375 = 625.
        float boardWidth = Math.min(width, height * 0.6f);
        float cell = boardWidth / 4.0f;
        float left = (width - boardWidth) / 2.0f;
        float baseY = height - 2.5f * cell;

        GameEngine engine = this.gameEngine;
        // The level index grows by one every 20 rows passed, so the tint of the top wash and the
        // platforms follows the rows passed.
        long levelColor = GameScreens.paletteColor(engine.timer / 20 + 1);
        R.r_2[] topColors = new R.r_2[2];
        topColors[0] = new R.r_2(R.r_2.b(0.16f, levelColor));
        long transparent = R.r_2.f;
        topColors[1] = new R.r_2(transparent);
        T.d_2.C(scope, C0.a_2.k(CollectionsKt.listOf(topColors), 0.0f, height * 0.75f, 10), 0L, 0L, 0.0f, null, 126);

        // Blinking covers only the last 1.5 time units of an active power-up.
        boolean blinking = engine.isPowerActive() && engine.powerTimer < 1.5f;
        boolean powered = engine.isPowerActive();
        ParticleField particleField = this.particleField;
        float glow;
        if (!powered) {
            glow = 0.0f;
        } else if (blinking) {
            // Oscillates between 0 and 1, so during the blink the glow alpha falls to zero and
            // comes back repeatedly.
            glow = (float) Math.sin(particleField.elapsed * 28.0f) * 0.5f + 0.5f;
        } else {
            glow = 1.0f;
        }
        // When glow is exactly zero the bottom gradient is skipped rather than sent fully
        // transparent.
        if (glow > 0.0f) {
            R.r_2[] bottomColors = new R.r_2[2];
            bottomColors[0] = new R.r_2(transparent);
            bottomColors[1] = new R.r_2(R.r_2.b(glow * 0.16f, GameScreens.accentColor));
            T.d_2.C(scope, C0.a_2.k(CollectionsKt.listOf(bottomColors), height * 0.45f, 0.0f, 12), 0L, 0L, 0.0f, null, 126);
        }

        float clock = particleField.elapsed;
        float[] planet = particleField.palette;
        // Screen shake offset
        float shakeX = particleField.shake * (float) Math.sin(clock * 91.0f) * cell * 0.13f;
        float shakeY = particleField.shake * (float) Math.cos(particleField.elapsed * 77.0f) * cell * 0.13f;
        ((B.a_2) scope.w().a_3).t(shakeX, shakeY);
        // The try ensures the negative offset in the finally block is applied even if a later step
        // throws, so the shift never carries into the next frame.
        try {
            for (float[] nebula : particleField.orbSettings) {
                List palette = GameScreens.palette;
                // nebula[3] is truncated and wrapped by the palette size, so any non-negative
                // index picks a valid tint.
                long tint = ((R.r_2) palette.get((int) nebula[3] % palette.size())).a;
                long center = l1.a_2.c(nebula[0] * width, nebula[1] * height);
                // Three stops fade from 0.26 alpha through 0.08 down to the same value used as
                // transparent above, over a radius of nebula[2] times width.
                T.d_2.Y(scope,
                        C0.a_2.j(CollectionsKt.listOf(new R.r_2[]{R.r_2.a(R.r_2.b(0.26f, tint)), R.r_2.a(R.r_2.b(0.08f, tint)),
                                R.r_2.a(R.r_2.f)}), center, nebula[2] * width), nebula[2] * width, center);
            }
            GameScreens.drawOrb(scope, l1.a_2.c(planet[0] * width, planet[1] * height), planet[2] * width, (int) planet[3]);

            // Outside PLAYING a fixed 3.5 is used so near stars keep a visible trail on menus and
            // pauses.
            float streak = engine.state == GameState.PLAYING ? engine.getSpeed() : 3.5f;
            for (float[] star : particleField.starPositions) {
                float x = star[0] * width;
                float y = star[1] * height;
                // Depth scales the radius: depth 1 with cell 150 gives 1.5 * 1.8 = 2.7.
                float radius = (star[2] + 0.5f) * (0.012f * cell);
                float time = particleField.getElapsed();
                float phaseShift = (star[0] * 3.0f + 1.0f) * time;
                // Twinkle stays in 0.5..1.0; deriving the phase from the star's x and y
                // desynchronises stars from each other.
                float twinkle = (float) Math.sin(star[1] * 40.0f + phaseShift) * 0.25f + 0.75f;
                float depth = star[2];
                // Deeper stars are more opaque: depth 1 gives 0.85 times twinkle, depth 0 gives
                // 0.25 times twinkle.
                float alpha = (depth * 0.6f + 0.25f) * twinkle;
                if (depth > 0.45f) {
                    // Near stars leave a streak proportional to the speed
                    T.d_2.x(scope, R.r_2.b(alpha * 0.5f, R.n_2.n()),
                            l1.a_2.c(x, y - cell * 0.03f * streak * star[2]), l1.a_2.c(x, y), radius * 1.4f);
                }
                T.d_2.G(scope, R.r_2.b(alpha, R.n_2.n()), radius, l1.a_2.c(x, y), null, 120);
            }

            // Edge lines are only sent when the height limit made the board narrower than the
            // screen.
            if (boardWidth < width) {
                long lineColor = R.r_2.b(0.12f, R.n_2.n());
                float lineWidth = cell * 0.012f;
                T.d_2.x(scope, lineColor, l1.a_2.c(left, 0.0f), l1.a_2.c(left, height), lineWidth);
                long rightLineColor = R.r_2.b(0.12f, R.n_2.n());
                float right = left + boardWidth;
                T.d_2.x(scope, rightLineColor, l1.a_2.c(right, 0.0f), l1.a_2.c(right, height), lineWidth);
            }

            Iterator pickupIterator = engine.orbs.iterator();
            while (pickupIterator.hasNext()) {
                Orb pickup = (Orb) pickupIterator.next();
                float lane = pickup.y;
                // pickup.y gives the horizontal lane and pickup.x the height above baseY; lane -1
                // maps to the board's left edge and each lane step is one cell.
                long center = l1.a_2.c((lane + 1.0f) * cell + left, baseY - pickup.x * cell);
                if (pickup.isPower) {
                    float pulse = (float) Math.sin(particleField.getElapsed() * 11.0f) * 0.15f + 1.0f;
                    long ringColor = GameScreens.powerColor;
                    T.d_2.G(scope, R.r_2.b(0.2f, ringColor), 0.36f * cell * pulse, center, null, 120);
                    // This constant is passed as the power pickup's body colour.
                    long bodyColor = R.n_2.b(4278918714L);
                    float bodyRadius = 0.24f * cell;
                    T.d_2.G(scope, bodyColor, bodyRadius, center, null, 120);
                    T.d_2.G(scope, ringColor, bodyRadius, center, new T.g_2(0.035f * cell), 104);
                    // Lightning bolt icon
                    float bolt = cell * 0.15f;
                    R.h_2 path = R.n_2.d();
                    float centerX = Q.c_2.d(center);
                    float centerY = Q.c_2.e(center);
                    // The six bolt vertices come in pairs mirrored through the centre: (tipX,
                    // -tipY) pairs with (-tipX, tipY) and each wing point with its negation. With
                    // cell 150, bolt is 22.5 and the tip sits 7.875 across and 23.625 up.
                    float tipX = 0.35f * bolt;
                    float tipY = 1.05f * bolt;
                    float wingX = bolt * 0.6f;
                    float wingY = 0.15f * bolt;
                    float notchX = bolt * 0.05f;
                    path.a.moveTo(centerX + tipX, centerY - tipY);
                    path.e(centerX - wingX, centerY + wingY);
                    path.e(centerX - notchX, centerY + wingY);
                    path.e(centerX - tipX, centerY + tipY);
                    path.e(centerX + wingX, centerY - wingY);
                    path.e(centerX + notchX, centerY - wingY);
                    path.c();
                    T.d_2.W(scope, path, GameScreens.accentColor);
                    // Power pickups skip the regular pickup styling below.
                    continue;
                }
                // The pulse swings between 0.88 and 1.12; adding lane * 3 offsets the phase per
                // lane so neighbouring pickups do not pulse in step.
                float pulse = (float) Math.sin(lane * 3.0f + particleField.getElapsed() * 9.0f) * 0.12f + 1.0f;
                long accent = GameScreens.accentColor;
                T.d_2.G(scope, R.r_2.b(0.18f, accent), cell * 0.24f * pulse, center, null, 120);
                T.d_2.G(scope, accent, cell * 0.12f * pulse, center, null, 120);
                long shineColor = R.r_2.b(0.85f, R.n_2.n());
                float shineOffset = cell * 0.03f;
                // The small highlight sits 0.03 cells right of and below the centre, since y grows
                // downward here.
                T.d_2.G(scope, shineColor, cell * 0.045f, Q.c_2.g(center, l1.a_2.c(shineOffset, shineOffset)), null, 120);
            }

            // Rows are 0.3 cells thick.
            float barHeight = cell * 2.0f * 0.15f;
            long corner = l1.a_2.b(cell * 0.05f);
            Iterator rowIterator = engine.rows.iterator();
            while (rowIterator.hasNext()) {
                Row row = (Row) rowIterator.next();
                float rowY = baseY - row.height * cell;
                // Skip rows outside the visible area
                if (rowY < -cell || rowY > height + cell) {
                    continue;
                }
                Iterator segmentIterator = row.spans.iterator();
                while (segmentIterator.hasNext()) {
                    Span segment = (Span) segmentIterator.next();
                    float segmentLeft = (segment.start + 1.0f) * cell + left;
                    float end = segment.end;
                    // Span ends map like lanes: start -1 and end 3 with cell 150 and left 200 give
                    // segmentLeft 200 and width 600, the whole board.
                    float segmentWidth = (end + 1.0f) * cell + left - segmentLeft;
                    float top = rowY - barHeight / 2;
                    T.d_2.c0(scope, levelColor, l1.a_2.c(segmentLeft, top), a.a_2.d(segmentWidth, barHeight), corner);
                    long shadeColor = R.r_2.b(0.22f, R.n_2.m());
                    float inset = cell * 0.03f;
                    float innerLeft = segmentLeft + inset;
                    long shadeTopLeft = l1.a_2.c(innerLeft, barHeight * 0.12f + rowY);
                    // Removes the inset from both sides; coerceAtLeast keeps very short segments
                    // from producing a negative width.
                    float innerWidth = segmentWidth - cell * 0.06f;
                    T.d_2.c0(scope, shadeColor, shadeTopLeft, a.a_2.d(RangesKt.coerceAtLeast(innerWidth, 0.0f), barHeight * 0.26f), l1.a_2.b(inset));
                    T.d_2.c0(scope, R.r_2.b(0.28f, R.n_2.n()), l1.a_2.c(innerLeft, cell * 0.025f + top),
                            a.a_2.d(RangesKt.coerceAtLeast(innerWidth, 0.0f), barHeight * 0.2f), l1.a_2.b(inset));
                    // An end cap appears only where the span stops inside the board; a span
                    // touching the left edge at -1 gets none.
                    if (segment.start > -1.0f) {
                        T.d_2.c0(scope, R.r_2.b(0.55f, R.n_2.n()), l1.a_2.c(segmentLeft, top),
                                a.a_2.d(cell * 0.045f, barHeight), corner);
                    }
                    if (end < 3.0f) {
                        long edgeColor = R.r_2.b(0.55f, R.n_2.n());
                        float edgeWidth = cell * 0.045f;
                        T.d_2.c0(scope, edgeColor, l1.a_2.c(segmentLeft + segmentWidth - edgeWidth, top), a.a_2.d(edgeWidth, barHeight), corner);
                    }
                }
            }

            Iterator particleIterator = particleField.particles.iterator();
            while (particleIterator.hasNext()) {
                Particle particle = (Particle) particleIterator.next();
                // Clamping keeps the alpha in 0..1 even if life exceeds maxLife or goes negative.
                float fade = RangesKt.coerceIn(particle.life / particle.maxLife, 0.0f, 1.0f);
                // Size shrinks with life, from the full particle.size cells down to 40% of it as
                // fade reaches zero.
                T.d_2.G(scope, R.r_2.b(fade, particle.color), particle.size * cell * (fade * 0.6f + 0.4f),
                        l1.a_2.c((particle.x + 1.0f) * cell + left, baseY - particle.y * cell), null,
                        120);
            }

            GameState phase = engine.state;
            // No player is sent once the game is DEAD; READY adds a bob of up to 0.04 cells.
            if (phase != GameState.DEAD) {
                float bob = phase == GameState.READY
                        ? (float) Math.sin(particleField.getElapsed() * 3.0f) * cell * 0.04f : 0.0f;
                // engine.timeScale is used as the player's lane, on the same mapping as pickups.
                long player = l1.a_2.c((engine.timeScale + 1.0f) * cell + left, baseY + bob);
                float ringPulse = particleField.pulse;
                if (ringPulse > 0.0f) {
                    // As the pulse decays from 1 to 0 the ring widens from 0.25 to 0.7 cells while
                    // its alpha falls from 0.8 to 0.
                    T.d_2.G(scope, R.r_2.b(ringPulse * 0.8f, GameScreens.accentColor),
                            ((1.0f - particleField.pulse) * 0.45f + 0.25f) * cell, player,
                            new T.g_2(cell * 0.03f), 104);
                }
                if (engine.isPowerActive()) {
                    long accent = GameScreens.accentColor;
                    long auraColor = R.r_2.b(glow * 0.16f, accent);
                    float auraRadius = ((float) Math.sin(particleField.getElapsed() * 30.0f) * 0.04f + 0.5f) * cell;
                    T.d_2.G(scope, auraColor, auraRadius, player, null, 120);
                    // Remaining power-up time as an arc around the player
                    long arcColor = R.r_2.b(0.65f * glow + 0.35f, accent);
                    // Six time units give a full circle; powerTimer 3 gives a sweep of 180
                    // degrees.
                    float sweep = engine.powerTimer * 360.0f / 6.0f;
                    float arcRadius = cell * 0.44f;
                    // The top-left corner and the 0.88-cell square make a box centred on the
                    // player with radius 0.44 cells.
                    long arcTopLeft = l1.a_2.c(Q.c_2.d(player) - arcRadius, Q.c_2.e(player) - arcRadius);
                    float arcSize = cell * 0.88f;
                    scope.S(arcColor, sweep, arcTopLeft, a.a_2.d(arcSize, arcSize), 1.0f, new T.g_2(cell * 0.045f), null,
                            3);
                }
                // Tilt the player towards its target lane
                float tilt = RangesKt.coerceIn((engine.speedScale - engine.timeScale) * 60.0f, -24.0f, 24.0f);
                H.e_2 context = scope.w();
                // The value read by k() is handed back to t() in the finally block, after the
                // matching a() call, so a failure in drawPlayer cannot leave the tilt applied to
                // later steps.
                long savedSize = context.k();
                context.h().m();
                try {
                    ((B.a_2) context.a_3).r(tilt, player);
                    // The glow-above-0.5 flag flickers along with the blink, and the last flag is
                    // false only while PAUSED.
                    GameScreens.drawPlayer(scope, player, cell, particleField.getElapsed(), engine.getTier(),
                            engine.isPowerActive() && glow > 0.5f, engine.state != GameState.PAUSED);
                } finally {
                    context.h().a();
                    context.t(savedSize);
                }
            }
        } finally {
            ((B.a_2) scope.w().a_3).t(-shakeX, -shakeY);
        }
        // Sent after the shake is undone, at up to 0.55 alpha, so it covers the whole area
        // unshifted.
        if (particleField.flash > 0.0f) {
            long white = R.n_2.n();
            T.d_2.K(scope, R.r_2.b(particleField.flash * 0.55f, white), 0L, 126);
        }
        return Unit.INSTANCE;
    }
}
