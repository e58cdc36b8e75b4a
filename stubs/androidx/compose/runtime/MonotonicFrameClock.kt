// Stand-in for the Android UI toolkit (Compose runtime): the frame clock is the main thread's Choreographer.
package androidx.compose.runtime

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Suspends until the next Choreographer frame, then runs [onFrame] with the frame time in nanoseconds. */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
    val choreographer = Choreographer.getInstance()
    val callback = Choreographer.FrameCallback { frameTimeNanos -> cont.resume(onFrame(frameTimeNanos)) }
    choreographer.postFrameCallback(callback)
    cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
}
