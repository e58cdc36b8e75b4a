/*
 * Groups the observable values shared between the frame loop and the screens, starting as phase
 * READY, score 0, multiplier and speed 1, lives -1 and every flag false. FrameUpdater writes
 * phase, score, multiplier, speed, soundOn and musicOn each frame and reads paused.
 */
package app.game;

public final class HudState {
    public final z.W_2 lives;
    public final z.Z_2 musicOn;
    public final z.Z_2 paused;
    public final z.W_2 score;
    public final z.W_2 speed;
    public final z.Z_2 tutorialShown;
    public final z.Z_2 phase = z.d_2.D(GameState.READY);
    public final z.W_2 multiplier = z.d_2.C(1);
    public final z.Z_2 soundOn = z.d_2.D(Boolean.FALSE);
    public final z.Z_2 showHud = z.d_2.D(Boolean.FALSE);
    public final z.Z_2 gameOver = z.d_2.D(Boolean.FALSE);

    public HudState() {
        Boolean bool = Boolean.FALSE;
        this.musicOn = z.d_2.D(bool);
        this.tutorialShown = z.d_2.D(bool);
        this.paused = z.d_2.D(bool);
        this.score = z.d_2.C(0);
        this.speed = z.d_2.C(1);
        this.lives = z.d_2.C(-1);
    }

    public final GameState getPhase() {
        return (GameState) this.phase.getValue();
    }

    public final void setShowHud(boolean z4) {
        this.showHud.setValue(Boolean.valueOf(z4));
    }
}
