package K;

import java.util.List;

/**
 * Stand-in for the Android UI toolkit (Compose ui Modifier, minified K.l_2): a chain of elements,
 * outermost first. Each element class in the stand-in implements this interface.
 */
public interface l_2 {
    /** then */
    default l_2 d(l_2 other) {
        return new CombinedModifier(this, other);
    }

    /** Adds this chain's elements, outermost first. */
    default void addElementsTo(List<l_2> out) {
        out.add(this);
    }
}
