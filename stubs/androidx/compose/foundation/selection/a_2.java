package androidx.compose.foundation.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ModifierElements;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the Android UI toolkit (Compose foundation, minified selection.a_2): the composed
 * factory of selectable (classId 0: a tap calls onClick) and toggleable (classId 1: a tap calls
 * onValueChange with the opposite value).
 */
public final class a_2 implements Function3<K.l_2, Composer, Integer, K.l_2> {
    private final boolean value;
    private final boolean enabled;
    private final l0.e_2 role;
    private final Object onClick;
    private final int classId;

    public a_2(boolean value, boolean enabled, l0.e_2 role, Object onClick, int classId) {
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
        this.classId = classId;
    }

    @Override
    public K.l_2 invoke(K.l_2 modifier, Composer composer, Integer changed) {
        if (!enabled) {
            return modifier;
        }
        Function0 action = classId == 0 ? (Function0) onClick : () -> ((Function1) onClick).invoke(!value);
        return modifier.d(new ModifierElements.Clickable(role, action));
    }
}
