package androidx.compose.runtime;

/** Stand-in for the Android UI toolkit (Compose runtime): a remembered value told when its slot is forgotten. */
public interface RememberObserver {
    void onForgotten();
}
