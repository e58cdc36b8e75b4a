package app.game;

// One spark: x in lane units, y as height above the player, velocity per second,
// and the seconds of life left out of maxLife (the fade is life / maxLife).
public final class Particle {
    public Particle(float x, float y, float vx, float vy, float life, float maxLife, long color, float size) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        this.life = life;
        this.maxLife = maxLife;
        this.color = color;
        this.size = size;
    }

    public float x;
    public float y;
    public float vx;
    public float vy;
    public float life;
    public final float maxLife;
    public final long color;
    public final float size;
}
