package app.game

import androidx.compose.runtime.withFrameNanos
import io.jhampton.swerve.MainActivity
import kotlin.jvm.internal.Ref
import z.X_2

/** Runs a [FrameTick] on every display frame for as long as the coroutine is active. */
class StateObserver(
    private val activity: MainActivity,
    private val controller: Game,
    private val settings: Settings,
    private val model: GameModel,
    private val sink: X_2,
) {
    suspend fun run() {
        // One holder shared by every frame callback.
        val lastFrameNanos = Ref.LongRef()
        while (true) {
            withFrameNanos(FrameTick(lastFrameNanos, activity, controller, settings, model, sink))
        }
    }
}
