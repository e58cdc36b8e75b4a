package Q;

import androidx.compose.runtime.Composer;

/** Stand-in for the Android UI toolkit (R8 outlines of Compose code, minified Q.e_2). */
public final class e_2 {
    private e_2() {
    }

    /** Sets the composite key hash on the new node. */
    public static void g(int hash, Composer composer, int value, f0.h_2 block) {
        composer.apply(value, block);
    }

    /** String concatenation. */
    public static String d(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
