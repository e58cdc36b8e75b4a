package app.game;

import java.util.ArrayList;

// An obstacle row: its wall spans sit on either side of the opening.
public final class Row {
    /**
     * gap holds the opening's centre in lane units, not its width.
     */
    public Row(float height, float gap, ArrayList spans) {
        this.height = height;
        this.gap = gap;
        this.spans = spans;
        this.scored = false;
    }

    public final ArrayList spans;
    public float height;
    public final float gap;
    public boolean scored;
}
