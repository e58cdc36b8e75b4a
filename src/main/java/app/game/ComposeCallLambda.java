/*
 * Captures two strings, a selected flag, a click callback and changed flags. On invoke it runs
 * GameScreens.radioOption again with the Composer passed as the first argument. The second
 * argument is unboxed to an int and ignored; the stored flags, not that argument, feed
 * updateChangedFlags.
 */
package app.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
    public final String f$0;
    public final String f$1;
    public final boolean f$2;
    public final Function0 f$3;
    public final int f$4;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        String str = this.f$0;
        String str2 = this.f$1;
        boolean selected = this.f$2;
        Function0 function0 = this.f$3;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
        GameScreens.radioOption(str, str2, selected, function0, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Fields keep the constructor order, so the first and second String reach radioOption in the
     * same order they were given here.
     */
    public ComposeCallLambda(String str, String str2, boolean selected, Function0 function0, int i) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = selected;
        this.f$3 = function0;
        this.f$4 = i;
    }
}
