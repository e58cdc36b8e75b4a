// Stand-in for the Android UI toolkit (Compose ui-geometry): the offset a pointer change moved by.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float)
