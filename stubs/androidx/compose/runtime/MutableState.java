package androidx.compose.runtime;

/** Stand-in for the Android UI toolkit (Compose runtime): a state holder that can be read and written. */
public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
