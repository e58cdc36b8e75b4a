// Stand-in for the Android UI toolkit (Compose ui pointer input): the types VehicleFrameCollector and
// StateCollector use, and the session that runs a pointer-input block on the events the view hands it.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

enum class PointerEventPass { Initial, Main, Final }

data class PointerId(val value: Long)

class PointerInputChange(
    val id: PointerId,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed

fun PointerInputChange.positionChange(): Offset =
    if (isConsumed) Offset(0f, 0f) else Offset(position.x - previousPosition.x, position.y - previousPosition.y)

interface AwaitPointerEventScope {
    val size: IntSize

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope {
    val size: IntSize

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** Runs one pointer-input block for one node; the view offers it the node's events in order. */
class PointerInputSession(
    scope: CoroutineScope,
    handler: suspend PointerInputScope.() -> Unit,
) : PointerInputScope, AwaitPointerEventScope {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)
    override var size: IntSize = IntSize(0, 0)
    val job: Job = scope.launch(start = CoroutineStart.UNDISPATCHED) { handler() }

    fun offer(event: PointerEvent) {
        events.trySend(event)
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = events.receive()
}
