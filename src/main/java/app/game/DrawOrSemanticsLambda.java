/*
 * Uses a captured nullable Float in one of two one-argument callbacks, picked by an id. Id 0 works
 * on a T.d_2 receiver; any other id works on an l0.h_2 receiver and pairs the Float with the
 * closed range 0 to 1. Both branches return Unit.
 */
package app.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class DrawOrSemanticsLambda implements Function1 {
    public final int $r8$classId;
    public final Float f$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Float f = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                T.d_2 drawBehind = (T.d_2) obj;
                Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                // A null Float makes branch 0 do nothing. Otherwise the first component given to
                // a.a_2.d is scaled by f, and the second is taken unscaled. For example, f = 0.4
                // with a measure of 200 gives 80.
                if (f != null) {
                    T.d_2.K(drawBehind, R.r_2.b(0.5f, GameScreens.accentColor), a.a_2.d(f.floatValue() * Q.g_2.d(drawBehind.a()), Q.g_2.b(drawBehind.a())), 122);
                }
                return unit;
            default:
                l0.h_2 semantics = (l0.h_2) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // In this branch the Float is passed through even when null, together with the
                // range 0.0 to 1.0.
                l0.d_2 value = new l0.d_2(f, RangesKt.rangeTo(0.0f, 1.0f));
                KProperty[] propertyKeyArr = l0.q_2.a;
                l0.r_2 progressProperty = l0.o_2.c;
                KProperty property = l0.q_2.a[1];
                progressProperty.a(semantics, value);
                return unit;
        }
    }

    public DrawOrSemanticsLambda(Float f, int i) {
        this.$r8$classId = i;
        this.f$0 = f;
    }
}
