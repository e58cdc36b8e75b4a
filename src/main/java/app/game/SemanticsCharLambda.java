/*
 * Builds the label "Initial n: c" from a captured number and one character of a String held in a
 * MutableState, and passes it with the l0.h_2 receiver to l0.q_2.c.
 */
package app.game;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsCharLambda implements Function1 {
    public final int f$0;
    public final MutableState f$1;
    public final int f$2;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        l0.h_2 semantics = (l0.h_2) p1;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // The character is read on each invoke, so it reflects the current string. For example,
        // "ABC" with position 2 and number 3 gives "Initial 3: C". A position past the end throws
        // StringIndexOutOfBoundsException.
        char charAt = ((String) this.f$1.getValue()).charAt(this.f$2);
        l0.q_2.c(semantics, "Initial " + this.f$0 + ": " + charAt);
        return Unit.INSTANCE;
    }

    /**
     * The first int is the number shown in the label and the second the character position; the
     * two need not be equal.
     */
    public SemanticsCharLambda(int i, int i2, MutableState mutableState) {
        this.f$0 = i;
        this.f$1 = mutableState;
        this.f$2 = i2;
    }
}
