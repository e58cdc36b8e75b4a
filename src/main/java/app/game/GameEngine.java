/*
 * Holds the state of one run and builds its obstacle course. Difficulty follows getTimeFactor,
 * which rises from 0 toward 1 as timer grows; it sets the speed, the width of each opening, how
 * far one opening may shift from the last and the spacing between rows. addRow appends a Row whose
 * opening is chained to the newest row's opening and may put an orb between the two. reset clears
 * the run, queues START and places the first row at height 8.
 */
package app.game;

import java.util.ArrayList;
import kotlin.ranges.RangesKt;

public final class GameEngine {
    public int orbCount;
    /**
     * Raw level: getLevel reports it plus one, capped at 8, and getTier groups it into tiers.
     */
    public int level;
    public int timer;
    public float laneOffset;
    public float laneTarget;
    public float powerTimer;
    public float scrollOffset;
    public float distance;
    public float rowSpacing;

    // Rows since the last power orb; one is placed once this reaches orbInterval.
    public int rowsSinceOrb;
    public int orbInterval;
    public final m1.d_2 rng;
    public GameState state;
    public float timeScale;
    public float speedScale;
    public final ArrayList rows;
    public final ArrayList orbs;
    public final ArrayList events;
    public final ArrayList effects;
    public final float[] laneHeights;

    public GameEngine() {
        rng = m1.d_2.d;
        state = GameState.READY;
        timeScale = 1f;
        speedScale = 1f;
        rows = new ArrayList();
        orbs = new ArrayList();
        events = new ArrayList();
        effects = new ArrayList();
        // One height per point of Geometry.mirroredOutline.
        laneHeights = new float[Geometry.mirroredOutline.length];
    }

    // Quantizes a width to 1, 1/2, 1/4 or 1/8.
    public static float shrinkFactor(float width) {
        // Example: 2 is over 1.5 but not over 3, so it maps to 0.5; any width of 0.75 or less
        // gives 0.125.
        return width > 3f ? 1f
                : width > 1.5f ? 0.5f
                : width > 0.75f ? 0.25f
                : 0.125f;
    }

    public final boolean isPowerActive() {
        return powerTimer > 0f;
    }

    public final int getLevel() {
        // Levels 0 to 6 report 1 to 7, and every level from 7 up reports 8.
        return Math.min(level, 7) + 1;
    }

    // Progress from 0 toward 1 as the timer grows.
    public final float getTimeFactor() {
        // Example: timer 0 gives 0 and timer 170 gives 1 - e^-1 ≈ 0.632; the value never quite
        // reaches 1.
        return 1f - (float) Math.exp(-timer / 170f);
    }

    public final float getSpeed() {
        // Base speed climbs from 3.4 at time factor 0 toward 10.2; while power is active it is
        // multiplied by 1.3, so 3.4 becomes 4.42.
        return isPowerActive() ? (getTimeFactor() * 6.8f + 3.4f) * 1.3f : getTimeFactor() * 6.8f + 3.4f;
    }

    public final int getTier() {
        int tier;
        // Levels 0, 1–2, 3–6 and 7 or more map to tiers 0, 1, 2 and 3.
        if (level < 7) {
            if (level >= 3) {
                tier = 2;
            } else {
                tier = 1;
                if (level < 1) {
                    tier = 0;
                }
            }
        } else {
            tier = 3;
        }

        return tier;
    }

    // Places one obstacle row at the given height: walls on either side of an
    // opening whose centre moves a bounded step from the previous row's.
    public final void addRow(float hei) {
        ArrayList rows = this.rows;
        Row last = (Row) (rows.isEmpty() ? null : rows.get(rows.size() - 1));
        // The opening's half-width shrinks from 0.65 at time factor 0 toward 0.45. minCenter and
        // maxCenter keep the whole opening inside -1..3; at the start the centre range is
        // -0.35..2.35.
        float halfGap = (1.3f - getTimeFactor() * 0.4f) / 2f;
        float minCenter = halfGap + -1f;
        float maxCenter = 3f - halfGap;
        m1.d_2 rng = this.rng;
        float center;
        if (last == null) {
            center = (maxCenter - minCenter) * rng.b() + minCenter;
        } else {
            // Largest sideways step between openings. At time factor 0 it is (0.86 - 0.94 / 3.4) ×
            // 3 ≈ 1.75, and it shrinks as the game speeds up.
            float maxShift = (0.86f - getTimeFactor() * 0.5f - 0.94f / (getTimeFactor() * 6.8f + 3.4f)) * 3f;
            // The step is maxShift scaled by 0.4 + 0.6 × a draw; a draw of 0.5 gives 0.7 of
            // maxShift.
            float shift = (rng.b() * 0.6f + 0.4f) * maxShift;
            float previous = last.gap;
            // Move away from an edge it would cross; otherwise pick a side at random.
            boolean moveRight = previous + shift > maxCenter ? false : previous - shift < minCenter ? true : rng.a();
            // Clamping keeps the centre in range even when the chosen step overshoots.
            center = RangesKt.coerceIn(previous + (moveRight ? shift : -shift), minCenter, maxCenter);
        }

        ArrayList spans = new ArrayList(2);
        float left = center - halfGap;
        Span leftWall = new Span(-1f, left);
        float right = halfGap + center;
        Span rightWall = new Span(right, 3f);
        // Early on, sometimes place only one short wall beside the opening.
        if (getTimeFactor() < 0.5f && rng.b() < 0.35f) {
            float width = rng.b() * 0.5f + 1f;
            // An opening left of 1, the middle of -1..3, gets its short wall on the right, where
            // there is more room. Otherwise the wall goes on the left, clamped at the -1 or 3
            // edge.
            if (center < 1f) {
                spans.add(new Span(right, Math.min(width + right, 3f)));
            } else {
                spans.add(new Span(Math.max(left - width, -1f), left));
            }
        } else {
            // A wall 0.3 wide or less is left out, so an opening close to an edge leaves only the
            // far wall.
            if (left - -1f > 0.3f) {
                spans.add(leftWall);
            }

            if (3f - right > 0.3f) {
                spans.add(rightWall);
            }
        }

        // The first row of a run gets no orb and does not advance the power-orb count.
        if (last != null) {
            float middle = (last.gap + center) / 2f;
            // The orb sits near the midpoint between the previous opening and this one, jittered
            // and clamped to -0.76..2.76.
            float orbX = RangesKt.coerceIn((rng.b() - 0.5f) * 0.5f + middle, -0.76f, 2.76f);
            int sinceOrb = ++rowsSinceOrb;
            int interval = this.orbInterval;
            ArrayList orbs = this.orbs;
            // When a power orb is due but power is still active, it is held back and the count
            // keeps growing until power ends.
            if (sinceOrb >= interval && !isPowerActive()) {
                // The orb sits half the previous spacing below this row, because rowSpacing is
                // only recomputed afterwards.
                orbs.add(new Orb(hei - rowSpacing / 2f, orbX, true));
                rowsSinceOrb = 0;
                this.orbInterval = rng.c(13) + 20;
            } else if (rng.b() < 0.6f) {
                orbs.add(new Orb(hei - rowSpacing / 2f, orbX, false));
            }
        }

        rows.add(new Row(hei, center, spans));
        float speed = getTimeFactor() * 6.8f + 3.4f;
        // The spacing is computed after the row is added, so it sets the gap before the next row:
        // 0.86 × 3.4 = 2.924 at time factor 0.
        rowSpacing = (0.86f - getTimeFactor() * 0.5f) * speed;
        distance += rowSpacing;
    }

    public final void reset() {
        rows.clear();
        orbs.clear();
        effects.clear();
        timeScale = 1f;
        speedScale = 1f;
        orbCount = 0;
        level = 0;
        timer = 0;
        laneOffset = 0f;
        laneTarget = 0f;
        powerTimer = 0f;
        distance = 0f;
        rowSpacing = 0f;
        rowsSinceOrb = 0;
        // With an interval of 6, and the first row adding no orb, the first power orb comes with
        // the seventh row.
        orbInterval = 6;
        state = GameState.PLAYING;
        // events is not cleared here, so START is added after any events still queued.
        events.add(GameEvent.START);
        // Gives addRow a newest row to chain each later opening from.
        addRow(8f);
    }
}
