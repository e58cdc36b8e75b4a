// Stand-in for the Android UI toolkit (Jetpack Compose): see the class comment below.
package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerId;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputSession;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierElements;
import androidx.compose.ui.unit.IntSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for the Android UI toolkit (Compose ui ComposeView): the activity's content. It owns the
 * composition and the node tree. It recomposes from the root's restart scope on every frame and
 * after every input, lays the tree out plainly and draws it on the platform canvas. A touch that
 * starts on a clickable node goes to that node's onClick; other touches go to the pointer-input
 * blocks of the nodes under them. Back presses go to the last enabled BackHandler.
 */
public final class ComposeView extends View implements Choreographer.FrameCallback {
    private final Function2 content;
    private final CoroutineContext effectContext;
    private final Composer composer;
    private final LayoutNode root = new LayoutNode();
    private final HashMap<String, PointerInputSession> sessions = new HashMap<>();
    private final ArrayList<Object[]> backHandlers = new ArrayList<>();
    private boolean dirty = true;
    private boolean attached;
    private ModifierElements.Clickable pressed;
    private float[] pressedRect;
    private final ArrayList<PointerInputSession> tracking = new ArrayList<>();
    private final ArrayList<float[]> trackingOrigins = new ArrayList<>();
    private final HashMap<Integer, float[]> lastPositions = new HashMap<>();

    public ComposeView(Context context, Function2 content) {
        super(context);
        this.content = content;
        Handler main = new Handler(Looper.getMainLooper());
        this.effectContext = SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(main::post));
        this.composer = new Composer(this, new z.n0_2(effectContext));
        root.policy = new d0.k_2(K.a_2.d);
        setWillNotDraw(false);
    }

    public void addBackHandler(boolean enabled, Function0 onBack) {
        backHandlers.add(new Object[]{enabled, onBack});
    }

    /** Runs the last enabled BackHandler; false when none is enabled. */
    public boolean handleBack() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if ((Boolean) backHandlers.get(i)[0]) {
                ((Function0) backHandlers.get(i)[1]).invoke();
                invalidateContent();
                return true;
            }
        }
        return false;
    }

    /** Asks for a recomposition, layout and drawing. */
    public void invalidateContent() {
        dirty = true;
        requestLayout();
        invalidate();
    }

    private void recompose() {
        dirty = false;
        backHandlers.clear();
        Function2 block = composer.rootScope != null && composer.rootScope.d != null ? composer.rootScope.d : content;
        composer.compose(block, root);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        Choreographer.getInstance().removeFrameCallback(this);
        composer.dispose();
        JobKt.cancel(effectContext, null);
    }

    /**
     * Unlike Compose, which recomposes only after state it read has changed, this stub asks for a
     * full recomposition, layout and redraw on every frame while the view is attached.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        if (attached) {
            invalidateContent();
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /**
     * This stub ignores the measure-spec modes and always takes the full spec sizes as its own and
     * as the root's fixed constraints, where Compose measures the content and can wrap it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (dirty) {
            recompose();
        }
        LayoutNode.density = getResources().getDisplayMetrics().density;
        LayoutNode.fontScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, getResources().getDisplayMetrics())
                / LayoutNode.density;
        root.measure(width, width, height, height);
        updateSessions();
    }

    /**
     * The stub's ComposeView extends View and lays out nothing here; in Compose it is a ViewGroup
     * that places a child view holding the composition.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas);
    }

    /** Starts a pointer-input session for each new node that has one, sizes them, and ends those gone. */
    private void updateSessions() {
        HashMap<String, PointerInputSession> seen = new HashMap<>();
        root.visit(0f, 0f, (node, left, top) -> {
            SuspendPointerInputElement element = node.find(SuspendPointerInputElement.class);
            if (element != null) {
                PointerInputSession session = sessions.get(node.path);
                if (session == null) {
                    session = new PointerInputSession(CoroutineScopeKt.CoroutineScope(effectContext), element.getPointerInputHandler());
                }
                float[] rect = node.rectOf(node.elementIndex(element));
                session.setSize(new IntSize(Math.round(rect[2]), Math.round(rect[3])));
                seen.put(node.path, session);
            }
        });
        for (Iterator<Map.Entry<String, PointerInputSession>> it = sessions.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, PointerInputSession> entry = it.next();
            if (!seen.containsKey(entry.getKey())) {
                entry.getValue().getJob().cancel(null);
            }
        }
        sessions.clear();
        sessions.putAll(seen);
    }

    /**
     * Unlike Compose, which hands a pointer event to every pointer-input node on the hit path,
     * this stub gives the whole gesture to the last clickable found under the first touch and
     * fires its onClick only on a lift inside its bounds. This stub also consumes every touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = null;
            tracking.clear();
            trackingOrigins.clear();
            lastPositions.clear();
            findTouchTarget(event.getX(), event.getY());
        }
        if (pressed != null) {
            if (action == MotionEvent.ACTION_UP && inside(pressedRect, event.getX(), event.getY())) {
                ModifierElements.Clickable clicked = pressed;
                pressed = null;
                clicked.onClick.invoke();
            } else if (action == MotionEvent.ACTION_CANCEL) {
                pressed = null;
            }
        } else {
            dispatchPointer(event);
        }
        invalidateContent();
        return true;
    }

    private static boolean inside(float[] rect, float x, float y) {
        return x >= rect[0] && y >= rect[1] && x < rect[0] + rect[2] && y < rect[1] + rect[3];
    }

    /** The topmost clickable under the point wins the gesture; otherwise the pointer-input nodes under it get it. */
    private void findTouchTarget(float x, float y) {
        root.visit(0f, 0f, (node, left, top) -> {
            for (K.l_2 element : node.elements) {
                float[] rect = node.rectOf(node.elementIndex(element));
                rect[0] += left;
                rect[1] += top;
                if (!inside(rect, x, y)) {
                    continue;
                }
                if (element instanceof ModifierElements.Clickable) {
                    pressed = (ModifierElements.Clickable) element;
                    pressedRect = rect;
                } else if (element instanceof SuspendPointerInputElement && sessions.containsKey(node.path)) {
                    tracking.add(sessions.get(node.path));
                    trackingOrigins.add(rect);
                }
            }
        });
        if (pressed != null) {
            tracking.clear();
        }
    }

    /** Offers each tracking session the event's pointers, with their positions and pressed states before and now. */
    private void dispatchPointer(MotionEvent event) {
        int action = event.getActionMasked();
        LinkedHashMap<Integer, float[]> now = new LinkedHashMap<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            boolean lifted = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == i;
            now.put(event.getPointerId(i), new float[]{event.getX(i), event.getY(i), lifted ? 0f : 1f});
        }
        for (int s = 0; s < tracking.size(); s++) {
            float[] origin = trackingOrigins.get(s);
            List<PointerInputChange> changes = new ArrayList<>();
            for (Map.Entry<Integer, float[]> pointer : now.entrySet()) {
                float[] position = pointer.getValue();
                float[] last = lastPositions.get(pointer.getKey());
                float[] previous = last != null ? last : position;
                changes.add(new PointerInputChange(new PointerId(pointer.getKey()), new Offset(position[0] - origin[0], position[1] - origin[1]),
                        position[2] > 0f, new Offset(previous[0] - origin[0], previous[1] - origin[1]), last != null));
            }
            tracking.get(s).offer(new PointerEvent(changes));
        }
        lastPositions.clear();
        now.forEach((id, position) -> {
            if (position[2] > 0f) {
                lastPositions.put(id, position);
            }
        });
    }

    /** The visible texts on screen, in drawing order, for a reader of the screen (the start harness and tests). */
    public List<String> texts() {
        ArrayList<String> texts = new ArrayList<>();
        root.visit(0f, 0f, (node, left, top) -> {
            if (node.text != null && node.layerAlpha() > 0f) {
                texts.add(node.text);
            }
        });
        return texts;
    }

    /** The centre, in view pixels, of the topmost node whose text or content description is label, or null. */
    public float[] centerOf(String label) {
        float[][] found = new float[1][];
        root.visit(0f, 0f, (node, left, top) -> {
            if (label.equals(node.text) || label.equals(node.semantics().properties.get(l0.o_2.ContentDescription))) {
                found[0] = new float[]{left + node.width / 2f, top + node.height / 2f};
            }
        });
        return found[0];
    }

    /** The semantics properties of every node, in drawing order. */
    public List<l0.h_2> semantics() {
        ArrayList<l0.h_2> all = new ArrayList<>();
        root.visit(0f, 0f, (node, left, top) -> all.add(node.semantics()));
        return all;
    }
}
