/*
 * Holds the visual effect state for the game screen. The constructor draws a fixed field of 130
 * star triples and five orb-setting quadruples from m1.d_2.e. It also keeps the scalar values
 * elapsed, shake, flash and pulse, and spawnParticles adds bursts of Particle objects to the
 * shared particles list.
 */
package app.game;

import java.util.ArrayList;

public final class ParticleField {
    public float elapsed;
    public float shake;
    public float flash;
    public float pulse;
    public final ArrayList particles = new ArrayList();
    public final float[][] starPositions;
    public final float[][] orbSettings;
    public final float[] palette;
    public final z.V_2 ticker;
    public final z.Z_2 speedLabel;

    public ParticleField() {
        float[][] stars = new float[130][];
        // Each star takes three draws in a row: x, y, then a depth that sets its size.
        for (int index = 0; index < 130; index++) {
            m1.d_2.d.getClass();
            m1.a_2 random = m1.d_2.e;
            float x = random.b();
            float y = random.b();
            float depth = random.b();
            // Third value is a size biased toward small stars.
            stars[index] = new float[]{x, y, depth * depth * 0.8f + 0.2f};
        }
        this.starPositions = stars;
        float[][] settings = new float[5][];
        for (int index = 0; index < 5; index++) {
            m1.d_2.d.getClass();
            m1.a_2 random = m1.d_2.e;
            // Each setting is three transformed draws plus its own index stored as a float; for
            // example, a third draw of 0.5 gives 0.5 × 0.35 + 0.35 = 0.525.
            settings[index] = new float[]{random.b(), random.b() * 1.4f - 0.2f, random.b() * 0.35f + 0.35f, index};
        }
        orbSettings = settings;
        palette = new float[]{0.8f, 0.22f, 0.11f, 0.0f};
        int stateMarker = z.b_2.b;
        this.ticker = new z.V_2(0.0f);
        speedLabel = z.d_2.D("SPEED UP");
    }

    // Adds count particles at (ex, ey), flying out at random angles and speeds.
    public final void spawnParticles(float ex, float ey, int count, long life, float spread, float size) {
        for (int index = 0; index < count; index++) {
            m1.d_2.d.getClass();
            m1.a_2 random = m1.d_2.e;
            // The angle is a draw times 2π radians, and the velocity is speed along (cos, sin) of
            // it. A speed draw of 0.75 gives (0.75 + 0.25) × spread = spread.
            float angle = random.b() * 2f * 3.1415927f;
            float speed = (random.b() + 0.25f) * spread;
            float radius = random.b() * 0.5f + 0.35f;
            particles.add(new Particle(ex, ey, (float) Math.cos(angle) * speed, (float) Math.sin(angle) * speed, radius, radius, life,
                    (random.b() + 0.5f) * size));
        }
    }

    public final float getElapsed() {
        return this.elapsed;
    }
}
