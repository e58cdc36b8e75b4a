package app.game

import androidx.compose.ui.input.pointer.PointerInputScope
import io.jhampton.swerve.MainActivity

/** Pointer input handler that runs [VehicleFrameCollector] inside an await-pointer-event scope. */
class StateCollector(
    private val game: Game,
    private val activity: MainActivity,
    private val settings: Settings,
    private val model: GameModel,
) {
    suspend fun run(scope: PointerInputScope) {
        scope.awaitPointerEventScope(VehicleFrameCollector(game, activity, settings, model).onEvents)
    }
}
