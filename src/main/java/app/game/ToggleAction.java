package app.game;

public final class ToggleAction implements i1.a_2 {
    /**
     * Kinds 0, 4 and 6 set HUD visibility; 1 and 3 clear paused, 7 sets it; 2 and 5 clear
     * gameOver, and any other kind sets it. Arguments are in the opposite order to ActionTask.
     */
    public ToggleAction(HudState hudState, int kind) {
        this.kind = kind;
        this.hudState = hudState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                hudState.setShowHud(true);
                return W0.m_2.a;
            case 1:
                hudState.paused.setValue(Boolean.FALSE);
                return W0.m_2.a;
            case 2:
                hudState.gameOver.setValue(Boolean.FALSE);
                return W0.m_2.a;
            case 3:
                hudState.paused.setValue(Boolean.FALSE);
                return W0.m_2.a;
            case 4:
                hudState.setShowHud(false);
                return W0.m_2.a;
            case 5:
                hudState.gameOver.setValue(Boolean.FALSE);
                return W0.m_2.a;
            case 6:
                hudState.setShowHud(false);
                return W0.m_2.a;
            case 7:
                hudState.paused.setValue(Boolean.TRUE);
                return W0.m_2.a;
            default:
                hudState.gameOver.setValue(Boolean.TRUE);
                return W0.m_2.a;
        }
    }

    public final int kind;
    public final HudState hudState;
}
