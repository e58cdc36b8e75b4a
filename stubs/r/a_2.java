package r;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the Android UI toolkit (Compose foundation selectableGroup's semantics block, minified r.a_2). */
public final class a_2 {
    private a_2() {
    }

    public static final l0.r_2 SelectableGroup = new l0.r_2("SelectableGroup");
    public static final Function1 e = config -> {
        SelectableGroup.a((l0.h_2) config, Unit.INSTANCE);
        return Unit.INSTANCE;
    };
}
