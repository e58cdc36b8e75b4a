package androidx.compose.ui.node;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Stand-in for the Android UI toolkit: the modifier elements that the stand-in's layout and drawing read. */
public final class ModifierElements {
    private ModifierElements() {
    }

    /** Padding in dp on each side. */
    public static final class Padding implements K.l_2 {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public Padding(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /** Size limits in dp; NaN leaves a limit to the incoming constraints. */
    public static final class Size implements K.l_2 {
        public final float minWidth;
        public final float maxWidth;
        public final float minHeight;
        public final float maxHeight;

        public Size(float minWidth, float maxWidth, float minHeight, float maxHeight) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
        }
    }

    /** BoxScope.align: where the child sits in its Box. */
    public static final class BoxAlign implements K.l_2 {
        public final K.d_2 alignment;

        public BoxAlign(K.d_2 alignment) {
            this.alignment = alignment;
        }
    }

    public static final class Background implements K.l_2 {
        public final long color;
        public final Shape shape;

        public Background(long color, Shape shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    public static final class Border implements K.l_2 {
        public final float width;
        public final long color;
        public final Shape shape;

        public Border(float width, long color, Shape shape) {
            this.width = width;
            this.color = color;
            this.shape = shape;
        }
    }

    public static final class Clip implements K.l_2 {
        public final Shape shape;

        public Clip(Shape shape) {
            this.shape = shape;
        }
    }

    /** clickable, selectable and toggleable: a tap inside calls onClick. */
    public static final class Clickable implements K.l_2 {
        public final l0.e_2 role;
        public final Function0 onClick;

        public Clickable(l0.e_2 role, Function0 onClick) {
            this.role = role;
            this.onClick = onClick;
        }
    }

    /** semantics { ... } */
    public static final class Semantics implements K.l_2 {
        public final Function1 properties;

        public Semantics(Function1 properties) {
            this.properties = properties;
        }
    }

    /** composed { ... }: resolved into elements when the modifier is materialized. */
    public static final class Composed implements K.l_2 {
        public final Function3 factory;

        public Composed(Function3 factory) {
            this.factory = factory;
        }
    }

    /** drawBehind { ... } */
    public static final class DrawBehind implements K.l_2 {
        public final Function1 onDraw;

        public DrawBehind(Function1 onDraw) {
            this.onDraw = onDraw;
        }
    }

    /** graphicsLayer { ... }: alpha and scale for what is inside. */
    public static final class GraphicsLayer implements K.l_2 {
        public final Function1 block;

        public GraphicsLayer(Function1 block) {
            this.block = block;
        }
    }

    /** verticalScroll: the content is measured without a height limit and clipped to the box. */
    public static final class VerticalScroll implements K.l_2 {
    }
}
