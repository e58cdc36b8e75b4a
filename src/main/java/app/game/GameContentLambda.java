package app.game;

import io.jhampton.swerve.MainActivity;

public final class GameContentLambda implements i1.e_2 {
    public final MainActivity activity;

    public GameContentLambda(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        z.l_2 composer = (z.l_2) obj;
        // Draws GameScreen unless the low two bits of obj2 equal 2 and composer.v() is true; then
        // composer.H() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.v()) {
            GameScreens.GameScreen(this.activity, composer, 0);
        } else {
            composer.H();
        }
        return W0.m_2.a;
    }
}
