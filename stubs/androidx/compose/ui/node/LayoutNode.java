// Stand-in for the Android UI toolkit (Jetpack Compose): see the class comment below.
package androidx.compose.ui.node;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.ModifierElements.Background;
import androidx.compose.ui.node.ModifierElements.Border;
import androidx.compose.ui.node.ModifierElements.BoxAlign;
import androidx.compose.ui.node.ModifierElements.Clip;
import androidx.compose.ui.node.ModifierElements.DrawBehind;
import androidx.compose.ui.node.ModifierElements.GraphicsLayer;
import androidx.compose.ui.node.ModifierElements.Padding;
import androidx.compose.ui.node.ModifierElements.Size;
import androidx.compose.ui.node.ModifierElements.VerticalScroll;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Android UI toolkit (Compose ui LayoutNode): one node of the tree a composition
 * builds. A node has a measure policy (Box, Row or Column; none for leaves) and a modifier chain, or
 * is a text or canvas leaf. It lays itself out plainly and draws on android.graphics.Canvas.
 */
public final class LayoutNode {
    private static final float INF = Float.POSITIVE_INFINITY;
    /** Pixels per dp and per sp, set by the owner view before layout. */
    public static float density = 1f;
    /**
     * Here density and fontScale are static, so every node in the process shares one value set by
     * the owner view, whereas in Compose each LayoutNode carries its own Density.
     */
    public static float fontScale = 1f;

    public String path;
    public Object policy;
    public K.l_2 modifier = K.i_2.a;
    public final ArrayList<LayoutNode> children = new ArrayList<>();

    /** Text leaf. */
    public String text;
    public long color;
    public float fontSize = 14f;
    public int fontWeight = 400;
    public float letterSpacing;
    public int textAlign;
    public float lineHeight;
    public boolean softWrap = true;

    /** Canvas leaf. */
    public Function1 onDraw;

    /** Position in the parent's content box and size, in pixels. */
    public float x;
    public float y;
    public float width;
    public float height;

    public final ArrayList<K.l_2> elements = new ArrayList<>();
    private float[] ex = new float[1];
    private float[] ey = new float[1];
    private float[] ew = new float[1];
    private float[] eh = new float[1];
    private float[] insetX = new float[1];
    private float[] insetY = new float[1];
    private final ArrayList<String> lines = new ArrayList<>();
    private Paint textPaint;

    public <T> T find(Class<T> type) {
        for (K.l_2 element : elements) {
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        return null;
    }

    /** The rectangle {x, y, width, height} of element index, or of the content for the chain's length, in node coordinates. */
    public float[] rectOf(int index) {
        return new float[]{ex[index], ey[index], ew[index], eh[index]};
    }

    public int elementIndex(K.l_2 element) {
        return elements.indexOf(element);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Measures this node within the constraints and returns {width, height}. */
    public float[] measure(float minW, float maxW, float minH, float maxH) {
        elements.clear();
        modifier.addElementsTo(elements);
        int n = elements.size() + 1;
        ex = new float[n];
        ey = new float[n];
        ew = new float[n];
        eh = new float[n];
        insetX = new float[n];
        insetY = new float[n];
        float[] size = measureChain(0, minW, maxW, minH, maxH);
        for (int i = 1; i < n; i++) {
            ex[i] = ex[i - 1] + insetX[i - 1];
            ey[i] = ey[i - 1] + insetY[i - 1];
        }
        width = size[0];
        height = size[1];
        return size;
    }

    private float[] measureChain(int i, float minW, float maxW, float minH, float maxH) {
        float[] size;
        if (i == elements.size()) {
            size = measureContent(minW, maxW, minH, maxH);
        } else {
            K.l_2 element = elements.get(i);
            if (element instanceof Padding) {
                Padding p = (Padding) element;
                float h = (p.left + p.right) * density;
                float v = (p.top + p.bottom) * density;
                float[] inner = measureChain(i + 1, Math.max(0f, minW - h), Math.max(0f, maxW - h), Math.max(0f, minH - v), Math.max(0f, maxH - v));
                size = new float[]{clamp(inner[0] + h, minW, maxW), clamp(inner[1] + v, minH, maxH)};
                insetX[i] = p.left * density;
                insetY[i] = p.top * density;
            } else if (element instanceof Size) {
                Size s = (Size) element;
                float lowW = Float.isNaN(s.minWidth) ? minW : clamp(s.minWidth * density, minW, maxW);
                float highW = Float.isNaN(s.maxWidth) ? maxW : clamp(s.maxWidth * density, minW, maxW);
                float lowH = Float.isNaN(s.minHeight) ? minH : clamp(s.minHeight * density, minH, maxH);
                float highH = Float.isNaN(s.maxHeight) ? maxH : clamp(s.maxHeight * density, minH, maxH);
                size = measureChain(i + 1, lowW, Math.max(lowW, highW), lowH, Math.max(lowH, highH));
            } else if (element instanceof FillElement) {
                FillElement fill = (FillElement) element;
                float w = fill.width && maxW != INF ? Math.max(minW, maxW * fill.fraction) : -1f;
                float h = fill.height && maxH != INF ? Math.max(minH, maxH * fill.fraction) : -1f;
                size = measureChain(i + 1, w < 0 ? minW : w, w < 0 ? maxW : w, h < 0 ? minH : h, h < 0 ? maxH : h);
            } else if (element instanceof VerticalScroll) {
                float[] inner = measureChain(i + 1, minW, maxW, 0f, INF);
                size = new float[]{inner[0], clamp(inner[1], minH, maxH)};
            } else {
                size = measureChain(i + 1, minW, maxW, minH, maxH);
            }
        }
        ew[i] = size[0];
        eh[i] = size[1];
        return size;
    }

    private float[] measureContent(float minW, float maxW, float minH, float maxH) {
        if (text != null) {
            float[] size = layoutText(maxW);
            return new float[]{clamp(size[0], minW, maxW), clamp(size[1], minH, maxH)};
        }
        if (policy instanceof p.H_2) {
            return measureRow((p.H_2) policy, minW, maxW, minH, maxH);
        }
        if (policy instanceof p.q_2) {
            return measureColumn((p.q_2) policy, minW, maxW, minH, maxH);
        }
        if (policy instanceof d0.k_2) {
            K.d_2 alignment = ((d0.k_2) policy).alignment;
            float w = minW;
            float h = minH;
            for (LayoutNode child : children) {
                float[] s = child.measure(0f, maxW, 0f, maxH);
                w = Math.max(w, s[0]);
                h = Math.max(h, s[1]);
            }
            w = Math.min(w, maxW);
            h = Math.min(h, maxH);
            for (LayoutNode child : children) {
                BoxAlign own = child.find(BoxAlign.class);
                K.d_2 a = own != null ? own.alignment : alignment;
                child.x = (w - child.width) * (a.horizontal + 1f) / 2f;
                child.y = (h - child.height) * (a.vertical + 1f) / 2f;
            }
            return new float[]{w, h};
        }
        return new float[]{minW, minH};
    }

    private float[] measureRow(p.H_2 row, float minW, float maxW, float minH, float maxH) {
        float spacing = row.arrangement.space * density;
        float used = spacing * Math.max(0, children.size() - 1);
        float totalWeight = 0f;
        float h = minH;
        for (LayoutNode child : children) {
            child.elements.clear();
            child.modifier.addElementsTo(child.elements);
            LayoutWeightElement weight = child.find(LayoutWeightElement.class);
            if (weight != null) {
                totalWeight += weight.weight;
                continue;
            }
            float[] s = child.measure(0f, maxW == INF ? INF : Math.max(0f, maxW - used), 0f, maxH);
            used += s[0];
            h = Math.max(h, s[1]);
        }
        float remaining = maxW == INF ? 0f : Math.max(0f, maxW - used);
        for (LayoutNode child : children) {
            LayoutWeightElement weight = child.find(LayoutWeightElement.class);
            if (weight != null) {
                float share = remaining * weight.weight / totalWeight;
                float[] s = child.measure(weight.fill ? share : 0f, share, 0f, maxH);
                used += s[0];
                h = Math.max(h, s[1]);
            }
        }
        float w = clamp(used, minW, maxW);
        h = Math.min(h, maxH);
        float gap = spacing;
        if (row.arrangement.spaceBetween && children.size() > 1) {
            gap = (w - used) / (children.size() - 1);
        }
        float left = 0f;
        for (LayoutNode child : children) {
            child.x = left;
            child.y = (h - child.height) * (row.alignment.bias + 1f) / 2f;
            left += child.width + gap;
        }
        return new float[]{w, h};
    }

    private float[] measureColumn(p.q_2 column, float minW, float maxW, float minH, float maxH) {
        float used = 0f;
        float w = minW;
        // A column here never looks for LayoutWeightElement, so a weighted child is measured like
        // any other, whereas Compose's Column shares the remaining height among weighted children.
        for (LayoutNode child : children) {
            float[] s = child.measure(0f, maxW, 0f, maxH == INF ? INF : Math.max(0f, maxH - used));
            used += s[1];
            w = Math.max(w, s[0]);
        }
        w = Math.min(w, maxW);
        float h = clamp(used, minH, maxH);
        float top = 0f;
        for (LayoutNode child : children) {
            HorizontalAlignElement own = child.find(HorizontalAlignElement.class);
            float bias = own != null ? own.alignment.bias : column.alignment.bias;
            child.x = (w - child.width) * (bias + 1f) / 2f;
            child.y = top;
            top += child.height;
        }
        return new float[]{w, h};
    }

    private Paint textPaint() {
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        textPaint.setTextSize(fontSize * density * fontScale);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, fontWeight, false));
        textPaint.setLetterSpacing(letterSpacing / fontSize);
        textPaint.setColor((int) color);
        return textPaint;
    }

    private float lineHeightPx(Paint paint) {
        return lineHeight > 0f ? lineHeight * density * fontScale : paint.getFontSpacing();
    }

    /** Breaks the text into lines at '\n' and, with softWrap, between words to fit maxWidth. */
    private float[] layoutText(float maxWidth) {
        Paint paint = textPaint();
        lines.clear();
        float widest = 0f;
        for (String paragraph : text.split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ", -1)) {
                String candidate = line.isEmpty() ? word : line + " " + word;
                // Lines break only at single spaces, so a word wider than maxWidth stays whole on
                // its own line and runs past the edge, whereas Compose text, laid out by Android's
                // StaticLayout, breaks such a word.
                if (softWrap && !line.isEmpty() && paint.measureText(candidate) > maxWidth) {
                    lines.add(line);
                    widest = Math.max(widest, paint.measureText(line));
                    line = word;
                } else {
                    line = candidate;
                }
            }
            lines.add(line);
            widest = Math.max(widest, paint.measureText(line));
        }
        return new float[]{(float) Math.ceil(widest), (float) Math.ceil(lineHeightPx(paint) * lines.size())};
    }

    /** Draws this node and its children; the canvas origin is the parent's content origin. */
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.translate(x, y);
        for (int i = 0; i < elements.size(); i++) {
            K.l_2 element = elements.get(i);
            if (element instanceof Background) {
                Background b = (Background) element;
                fill(canvas, b.shape.outline(ew[i], eh[i], density), i, b.color);
            } else if (element instanceof Border) {
                Border b = (Border) element;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(b.width * density);
                paint.setColor((int) b.color);
                Path path = b.shape.outline(ew[i], eh[i], density);
                path.offset(ex[i], ey[i]);
                canvas.drawPath(path, paint);
            } else if (element instanceof Clip) {
                Path path = ((Clip) element).shape.outline(ew[i], eh[i], density);
                path.offset(ex[i], ey[i]);
                canvas.clipPath(path);
            } else if (element instanceof VerticalScroll) {
                canvas.clipRect(ex[i], ey[i], ex[i] + ew[i], ey[i] + eh[i]);
            } else if (element instanceof DrawBehind) {
                drawBlock(canvas, ((DrawBehind) element).onDraw, i);
            } else if (element instanceof GraphicsLayer) {
                R.H_2 layer = new R.H_2();
                ((GraphicsLayer) element).block.invoke(layer);
                canvas.scale(layer.e, layer.scaleY, ex[i] + ew[i] / 2f, ey[i] + eh[i] / 2f);
                canvas.saveLayerAlpha(null, Math.round(clamp(layer.alpha, 0f, 1f) * 255f));
            }
        }
        int content = elements.size();
        if (text != null) {
            Paint paint = textPaint();
            float lineHeight = lineHeightPx(paint);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = ey[content] + (lineHeight - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent;
            for (String line : lines) {
                float free = ew[content] - paint.measureText(line);
                float left = textAlign == 3 ? free / 2f : textAlign == 6 ? free : 0f;
                canvas.drawText(line, ex[content] + left, baseline, paint);
                baseline += lineHeight;
            }
        }
        if (onDraw != null) {
            drawBlock(canvas, onDraw, content);
        }
        if (!children.isEmpty()) {
            canvas.translate(ex[content], ey[content]);
            for (LayoutNode child : children) {
                child.draw(canvas);
            }
        }
        canvas.restoreToCount(saved);
    }

    private void fill(Canvas canvas, Path path, int i, long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        path.offset(ex[i], ey[i]);
        canvas.drawPath(path, paint);
    }

    private void drawBlock(Canvas canvas, Function1 block, int i) {
        int saved = canvas.save();
        canvas.translate(ex[i], ey[i]);
        // The block is clipped here to its element's rectangle, whereas in Compose drawBehind and
        // Canvas drawing is not clipped to the node's bounds unless a clip is asked for.
        canvas.clipRect(0f, 0f, ew[i], eh[i]);
        block.invoke(new T.d_2(canvas, a.a_2.d(ew[i], eh[i])));
        canvas.restoreToCount(saved);
    }

    /** Visits this node and its descendants in drawing order, with each node's absolute left and top. */
    public void visit(float parentLeft, float parentTop, Visitor visitor) {
        float left = parentLeft + x;
        float top = parentTop + y;
        visitor.visit(this, left, top);
        int content = elements.size();
        for (LayoutNode child : children) {
            child.visit(left + ex[content], top + ey[content], visitor);
        }
    }

    public interface Visitor {
        void visit(LayoutNode node, float left, float top);
    }

    /** The alpha of this node's graphics layers, 1 without one. */
    public float layerAlpha() {
        float alpha = 1f;
        for (K.l_2 element : elements) {
            if (element instanceof GraphicsLayer) {
                R.H_2 layer = new R.H_2();
                ((GraphicsLayer) element).block.invoke(layer);
                alpha *= layer.alpha;
            }
        }
        return alpha;
    }

    /** The semantics properties of this node's semantics blocks. */
    public l0.h_2 semantics() {
        l0.h_2 config = new l0.h_2();
        for (K.l_2 element : elements) {
            if (element instanceof ModifierElements.Semantics) {
                ((ModifierElements.Semantics) element).properties.invoke(config);
            }
        }
        return config;
    }
}
