package K;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ModifierElements;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

/** Stand-in for the Android UI toolkit (Compose ui ComposedModifierKt, minified K.n_2). */
public final class n_2 {
    private n_2() {
    }

    /** composed(factory) */
    public static l_2 b(l_2 modifier, Function3 factory) {
        return modifier.d(new ModifierElements.Composed(factory));
    }

    /** materialize: replaces each composed element by what its factory builds. */
    public static l_2 d(l_2 modifier, Composer composer) {
        ArrayList<l_2> elements = new ArrayList<>();
        modifier.addElementsTo(elements);
        l_2 result = i_2.a;
        for (l_2 element : elements) {
            result = element instanceof ModifierElements.Composed
                    ? (l_2) ((ModifierElements.Composed) element).factory.invoke(result, composer, 0)
                    : result.d(element);
        }
        return result;
    }
}
