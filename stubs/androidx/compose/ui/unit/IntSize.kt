// Stand-in for the Android UI toolkit (Compose ui-unit): a size in whole pixels.
package androidx.compose.ui.unit

data class IntSize(val width: Int, val height: Int)
