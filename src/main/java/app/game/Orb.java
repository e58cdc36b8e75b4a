package app.game;

// An orb on the track. x is its height ahead of the player (FrameUpdater lowers it each
// step and drops it below -0.6); y is its lane position. A power orb starts the 6 s power.
public final class Orb {
    public Orb(float x, float y, boolean isPower) {
        this.x = x;
        this.y = y;
        this.isPower = isPower;
    }

    public float x;
    public float y;
    public final boolean isPower;
}
