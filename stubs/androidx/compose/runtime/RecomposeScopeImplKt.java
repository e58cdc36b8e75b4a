package androidx.compose.runtime;

/** Stand-in for the Android UI toolkit (Compose runtime). */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** The stand-in's composer never skips, so the flags pass through unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
