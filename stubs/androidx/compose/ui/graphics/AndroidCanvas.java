package androidx.compose.ui.graphics;

/** Stand-in for the Android UI toolkit (Compose ui-graphics AndroidCanvas): the Compose canvas over a platform canvas. */
public final class AndroidCanvas implements Canvas {
    public final android.graphics.Canvas internalCanvas;

    public AndroidCanvas(android.graphics.Canvas internalCanvas) {
        this.internalCanvas = internalCanvas;
    }

    @Override
    public void m() {
        internalCanvas.save();
    }

    @Override
    public void a() {
        internalCanvas.restore();
    }
}
