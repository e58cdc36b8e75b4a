package androidx.compose.ui.graphics;

/** Stand-in for the Android UI toolkit (Compose ui-graphics Canvas): m() saves, a() restores. */
public interface Canvas {
    void m();

    void a();
}
