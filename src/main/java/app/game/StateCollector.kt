/*
 * Pointer-input entry point. Each run builds a fresh VehicleFrameCollector from the four held
 * references and passes its event loop to the scope's awaitPointerEventScope.
 */
package app.game

import androidx.compose.ui.input.pointer.PointerInputScope
import io.jhampton.swerve.MainActivity

/** Pointer input handler that runs [VehicleFrameCollector] inside an await-pointer-event scope. */
class StateCollector(
    private val game: GameEngine,
    private val activity: MainActivity,
    private val settings: ParticleField,
    private val model: HudState,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) = run(p1)

    suspend fun run(scope: PointerInputScope) {
        scope.awaitPointerEventScope(VehicleFrameCollector(game, activity, settings, model).onEvents)
    }
}
