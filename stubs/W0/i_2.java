package W0;

import java.io.Serializable;

// Stand-in for kotlin.Result.Failure (minified name W0.i_2): the failed outcome of a runCatching
// block, holding the exception. Callers only test `instanceof W0.i_2` to tell it from a value.
public final class i_2 implements Serializable {
    public i_2(Throwable exception) {
        this.exception = exception;
    }

    public final Throwable exception;
}
