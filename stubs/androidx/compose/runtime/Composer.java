// Stand-in for the Android UI toolkit (Jetpack Compose): see the class comment below.
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Android UI toolkit's composer (Jetpack Compose runtime, minified members kept).
 * It runs composable functions plainly: every composition runs every body (nothing is skipped) and
 * builds the node tree afresh, while remembered values live in slots keyed by the path of group
 * keys and persist across compositions. Groups no longer visited are forgotten.
 */
public class Composer {
    /** The compound key hash of the current group. */
    public int M;
    /** Nodes are inserted fresh on every composition. */
    public boolean L = true;
    /** The parent composition context: a z.n0_2 whose field t is the effect coroutine context. */
    public Object b;
    public final ComposeView owner;

    private final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    private final HashSet<String> visited = new HashSet<>();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    /** The restart scope of the outermost restart group. */
    public z.g0_2 rootScope;

    private static final class Frame {
        final String path;
        final HashMap<Integer, Integer> childKeys = new HashMap<>();
        int slot;
        int nodeCount;
        z.g0_2 scope;
        boolean isNode;

        Frame(String path) {
            this.path = path;
        }
    }

    public Composer(ComposeView owner, Object parentContext) {
        this.owner = owner;
        this.b = parentContext;
    }

    /** Runs one composition of content into root and forgets the groups it did not visit. */
    public void compose(Function2 content, LayoutNode root) {
        frames.clear();
        nodes.clear();
        visited.clear();
        frames.add(new Frame(""));
        nodes.add(root);
        root.children.clear();
        content.invoke(this, 1);
        Iterator<Map.Entry<String, ArrayList<Object>>> it = slots.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ArrayList<Object>> entry = it.next();
            if (!visited.contains(entry.getKey())) {
                for (Object value : entry.getValue()) {
                    forget(value);
                }
                it.remove();
            }
        }
    }

    /** Forgets every remembered value, as when the composition is disposed. */
    public void dispose() {
        for (ArrayList<Object> values : slots.values()) {
            for (Object value : values) {
                forget(value);
            }
        }
        slots.clear();
    }

    private static void forget(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private Frame start(int key) {
        Frame parent = top();
        int count = parent.childKeys.merge(key, 1, Integer::sum) - 1;
        Frame frame = new Frame(parent.path + "/" + key + (count == 0 ? "" : "." + count));
        visited.add(frame.path);
        frames.add(frame);
        M = frame.path.hashCode();
        return frame;
    }

    private Frame end() {
        Frame frame = frames.remove(frames.size() - 1);
        M = top().path.hashCode();
        return frame;
    }

    /** startRestartGroup */
    public Composer M(int key) {
        start(key).scope = new z.g0_2();
        return this;
    }

    /** endRestartGroup */
    public z.g0_2 q() {
        z.g0_2 scope = end().scope;
        if (frames.size() == 1) {
            rootScope = scope;
        }
        return scope;
    }

    /** skipping: this composer never skips. */
    public boolean v() {
        return false;
    }

    /** skipToGroupEnd: never reached, since nothing is skipped. */
    public void H() {
    }

    /** startReplaceGroup */
    public void K(int key) {
        start(key);
    }

    /** end(isNode): ends a group, or a node and its group. */
    public void p(boolean isNode) {
        if (end().isNode) {
            nodes.remove(nodes.size() - 1);
        }
    }

    /** startReusableNode */
    public void N() {
        start(125).isNode = true;
    }

    /** createNode */
    public void k(f0.n_2 factory) {
        LayoutNode node = factory.invoke();
        emit(node);
        nodes.add(node);
    }

    /** useNode: nodes are always created, so there is none to reuse. */
    public void W() {
    }

    /** Adds a node to the current parent; leaf composables call this directly. */
    public void emit(LayoutNode node) {
        Frame frame = top();
        node.path = frame.path + "#" + frame.nodeCount++;
        nodes.get(nodes.size() - 1).children.add(node);
    }

    /** Applies a node setter to the current node. */
    public void apply(Object value, f0.h_2 block) {
        block.invoke(nodes.get(nodes.size() - 1), value);
    }

    /** rememberedValue */
    public Object E() {
        Frame frame = top();
        ArrayList<Object> values = slots.get(frame.path);
        int index = frame.slot++;
        return values != null && index < values.size() ? values.get(index) : z.k_2.a;
    }

    /** updateRememberedValue: writes the slot E() just read. */
    public void T(Object value) {
        Frame frame = top();
        ArrayList<Object> values = slots.computeIfAbsent(frame.path, k -> new ArrayList<>());
        int index = frame.slot - 1;
        while (values.size() <= index) {
            values.add(z.k_2.a);
        }
        Object old = values.set(index, value);
        if (old != value) {
            forget(old);
        }
    }

    private boolean changed(Object value, boolean identity) {
        Object previous = E();
        if (previous != z.k_2.a && (identity ? previous == value : Objects.equals(previous, value))) {
            return false;
        }
        T(value);
        return true;
    }

    /** changed(Any?) */
    public boolean e(Object value) {
        return changed(value, false);
    }

    /** changed(Boolean) */
    public boolean f(boolean value) {
        return changed(value, false);
    }

    /** changed(Int) */
    public boolean c(int value) {
        return changed(value, false);
    }

    /** changedInstance */
    public boolean g(Object value) {
        return changed(value, true);
    }

    /** currentCompositionLocalMap */
    public z.c0 l() {
        return z.c0.a;
    }
}
