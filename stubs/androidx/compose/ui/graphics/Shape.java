package androidx.compose.ui.graphics;

import android.graphics.Path;

/** Stand-in for the Android UI toolkit (Compose ui-graphics Shape): the outline of a box of the given size. */
public interface Shape {
    Path outline(float width, float height, float density);
}
