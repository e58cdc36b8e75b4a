package R

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

/** A single shared platform canvas. */
val sharedCanvas: Canvas = Canvas()

/** Unwraps the platform canvas behind a Compose canvas; only Android-backed canvases are supported. */
fun ComposeCanvas.asCanvas(): Canvas = (this as AndroidCanvas).internalCanvas
