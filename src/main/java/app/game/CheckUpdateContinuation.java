package app.game;

// Suspension state of UpdateChecker.checkForUpdate.
public final class CheckUpdateContinuation extends c1.c_2 {
    public CheckUpdateContinuation(UpdateChecker checker, c1.c_2 completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        // Re-enters checkForUpdate with this object after a suspension; the top bit of label marks
        // the re-entry.
        this.label |= 0x80000000;
        return this.checker.checkForUpdate(false, this);
    }

    public boolean force;
    public Object result;
    public int label;
    public final UpdateChecker checker;
}
