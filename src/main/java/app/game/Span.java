package app.game;

// A wall segment occupying [start, end] of the -1..3 lane space (one wall per side by default).
public final class Span {
    /**
     * addRow always builds spans with start no greater than end, inside -1..3.
     */
    public Span(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public final float start;
    public final float end;
}
