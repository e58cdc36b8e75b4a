package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ModifierElements;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for statics R8 merged into a.a_2: BackHandler (androidx.activity.compose), Size() (Compose
 * ui-geometry) and clip (Compose ui).
 */
public final class a_2 {
    private a_2() {
    }

    /** BackHandler(enabled, onBack): registered for this composition; the last enabled one handles back. */
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.owner.addBackHandler(enabled, onBack);
    }

    /** Size(width, height) */
    public static long d(float width, float height) {
        return l1.a_2.c(width, height);
    }

    /** clip(shape) */
    public static K.l_2 l(K.l_2 modifier, Shape shape) {
        return modifier.d(new ModifierElements.Clip(shape));
    }
}
