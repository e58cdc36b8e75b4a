package app.game

import androidx.compose.runtime.withFrameNanos
import io.jhampton.swerve.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import z.X_2

/** Runs a [FrameUpdater] on every display frame for as long as the coroutine is active. */
class StateObserver(
    private val activity: MainActivity,
    private val controller: GameEngine,
    private val settings: ParticleField,
    private val model: HudState,
    private val sink: X_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // One holder shared by every frame callback.
        val lastFrameNanos = Ref.LongRef()
        while (true) {
            withFrameNanos(FrameUpdater(lastFrameNanos, activity, controller, settings, model, sink))
        }
    }
}
