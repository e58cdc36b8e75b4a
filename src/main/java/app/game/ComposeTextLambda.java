/*
 * Stores the arguments of a GameScreens.menuButton call and replays that call with the Composer
 * passed to invoke. The arguments are a text, an enabled flag, a K.l_2 value, a click callback and
 * two ints.
 */
package app.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
    public final String f$0;
    public final boolean f$1;
    public final K.l_2 f$2;
    public final Function0 f$3;
    public final int f$4;
    public final int f$5;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        String str = this.f$0;
        boolean enabled = this.f$1;
        K.l_2 modifier = this.f$2;
        Function0 function0 = this.f$3;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
        // Only f$4 goes through updateChangedFlags. f$5 is passed unchanged as the last argument,
        // so the two ints are not interchangeable.
        GameScreens.menuButton(str, enabled, modifier, function0, composer, updateChangedFlags, this.f$5);
        return Unit.INSTANCE;
    }

    /**
     * i becomes the flags adjusted on every invoke, and i2 the value passed through as is.
     */
    public ComposeTextLambda(String str, boolean enabled, K.l_2 modifier, Function0 function0, int i, int i2) {
        this.f$0 = str;
        this.f$1 = enabled;
        this.f$2 = modifier;
        this.f$3 = function0;
        this.f$4 = i;
        this.f$5 = i2;
    }
}
