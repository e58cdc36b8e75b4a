package androidx.compose.foundation.layout;

/** Stand-in for the Android UI toolkit (Compose foundation-layout): ColumnScope.align(CenterHorizontally). */
public final class HorizontalAlignElement implements K.l_2 {
    public final K.b_2 alignment = K.a_2.p;
}
