package z;

import androidx.compose.runtime.MutableState;

/** Stand-in for the Android UI toolkit (Compose runtime SnapshotMutableState, minified z.Z_2): holds one value. */
public final class Z_2 implements MutableState {
    private Object value;

    public Z_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
