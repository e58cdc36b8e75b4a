package K;

import java.util.List;

/** Stand-in for the Android UI toolkit (Compose ui Modifier companion, minified K.i_2): the empty modifier. */
public final class i_2 implements l_2 {
    public static final i_2 a = new i_2();

    @Override
    public l_2 d(l_2 other) {
        return other;
    }

    @Override
    public void addElementsTo(List<l_2> out) {
    }
}
