package app.game;

// Suspension state of UpdateChecker.fetchUpdate.
public final class FetchUpdateContinuation extends c1.c_2 {
    public FetchUpdateContinuation(UpdateChecker checker, c1.c_2 completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        // Re-enters fetchUpdate with this object after a suspension; the top bit of label marks
        // the re-entry.
        this.label |= 0x80000000;
        return this.checker.fetchUpdate(null, this);
    }

    public AvailableUpdate update;
    public Object result;
    public int label;
    public final UpdateChecker checker;
}
