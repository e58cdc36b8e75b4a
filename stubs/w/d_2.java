package w;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Android UI toolkit (Compose material3 Text, minified w.d_2). */
public final class d_2 {
    private d_2() {
    }

    /**
     * Text. Parameters whose bit is set in defaults take their default; the stand-in draws the text,
     * colour, size, weight, letter spacing, alignment, line height and soft wrap.
     */
    public static void a(String text, K.l_2 modifier, long color, long fontSize, Object fontStyle, r0.l_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, x0.f_2 textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        LayoutNode node = new LayoutNode();
        node.modifier = modifier != null ? modifier : K.i_2.a;
        node.text = text;
        node.color = color;
        if ((defaults & 8) == 0) {
            node.fontSize = sp(fontSize);
        }
        if (fontWeight != null) {
            node.fontWeight = fontWeight.weight;
        }
        node.letterSpacing = sp(letterSpacing);
        node.textAlign = textAlign != null ? textAlign.value : 0;
        node.lineHeight = sp(lineHeight);
        node.softWrap = (defaults & 4096) != 0 || softWrap;
        composer.emit(node);
    }

    private static float sp(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
