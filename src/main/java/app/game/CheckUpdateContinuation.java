/*
 * Holds the saved values and label of UpdateChecker.checkForUpdate between suspensions. On resume
 * it stores the result, sets the label's top bit and calls checkForUpdate again, passing itself as
 * the continuation.
 */
package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of UpdateChecker.checkForUpdate.
public final class CheckUpdateContinuation extends ContinuationImpl {
    public CheckUpdateContinuation(UpdateChecker checker, Continuation completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.checker.checkForUpdate(false, this);
    }

    public boolean force;
    public Object result;
    public int label;
    public final UpdateChecker checker;
}
