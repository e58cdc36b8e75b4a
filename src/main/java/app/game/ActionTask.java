package app.game;

// Small no-argument actions, picked by kind.
public final class ActionTask implements i1.a_2 {
    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                GameEngine engine = (GameEngine) target;
                // Only a running game pauses; READY, PAUSED and DEAD are left unchanged.
                if (engine.state == GameState.PLAYING) {
                    engine.state = GameState.PAUSED;
                }
                return W0.m_2.a;
            }
            case 1: {
                DisableToggleCoroutine block = new DisableToggleCoroutine(2, null);
                s1.u_2.n((x1.c_2) target, null, null, block, 3);
                return W0.m_2.a;
            }
            default:
                // Any kind above 1 just returns target.
                return target;
        }
    }

    public final int kind;
    public final Object target;
}
