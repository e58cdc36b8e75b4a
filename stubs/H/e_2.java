package H;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.Canvas;

/** Stand-in for the Android UI toolkit (Compose ui-graphics DrawContext, minified H.e_2). */
public final class e_2 {
    private final AndroidCanvas canvas;
    private long size;
    /** transform */
    public final Object a_3;

    public e_2(AndroidCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.a_3 = new B.a_2(canvas.internalCanvas);
    }

    /** getSize */
    public long k() {
        return size;
    }

    /** setSize */
    public void t(long size) {
        this.size = size;
    }

    /** getCanvas */
    public Canvas h() {
        return canvas;
    }
}
