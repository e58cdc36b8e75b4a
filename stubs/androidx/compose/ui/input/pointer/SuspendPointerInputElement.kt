// Stand-in for the Android UI toolkit (Compose ui): Modifier.pointerInput(key1) { handler }.
package androidx.compose.ui.input.pointer

class SuspendPointerInputElement(
    val key1: Any?,
    val key2: Any?,
    val pointerInputHandler: suspend PointerInputScope.() -> Unit,
    mask: Int,
) : K.l_2
