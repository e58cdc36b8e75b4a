/*
 * Turns pointer events into game input. An unconsumed new press starts, resumes or restarts the
 * game depending on its state, and that pointer claims steering. Horizontal movement of the
 * steering pointer changes speedScale while the game is playing. Every change is consumed, and
 * after each event the game, settings and HUD state go to GameScreens.applyEvents.
 */
package app.game

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import io.jhampton.swerve.MainActivity
import kotlin.math.min

/**
 * Handles pointer events: a new press advances the game state, and horizontal
 * dragging of the tracked pointer moves the player while playing.
 */
class VehicleFrameCollector(
    private val game: GameEngine,
    private val activity: MainActivity,
    private val settings: ParticleField,
    private val model: HudState,
) {
    val onEvents: suspend AwaitPointerEventScope.() -> Unit = {
        // Id of the pointer that steers, or -1 when none.
        var releaseSample = -1L
        while (true) {
            val frame = awaitPointerEvent(PointerEventPass.Main)
            // For example, a 1080x2000 area gives min(1080, 1200) = 1080, and a balance of 270.
            val maxPerSample = min(size.width.toFloat(), size.height * 0.6f)
            val balance = maxPerSample / 4f

            frame.changes.forEach { sample ->
                val btn = sample.isConsumed

                // Only an unconsumed transition from released to pressed counts as a new press.
                if (!btn && !sample.previousPressed && sample.pressed) {
                    when (game.state) {
                        GameState.READY -> game.reset()
                        GameState.PLAYING -> Unit
                        GameState.PAUSED -> {
                            game.state = GameState.PLAYING
                            game.laneTarget = 0.7f
                        }
                        GameState.DEAD -> {
                            // A dead game restarts only after laneOffset has passed 0.7.
                            if (game.laneOffset > 0.7f)
                                game.reset()
                        }
                    }
                    // Take over steering unless the tracked pointer is still pressed.
                    if (releaseSample == -1L ||
                        frame.changes.none { it.id.value == releaseSample && it.pressed }
                    ) {
                        releaseSample = sample.id.value
                    }
                } else if (sample.id.value == releaseSample) {
                    if (sample.changedToUp()) {
                        releaseSample = -1L
                    } else if (sample.pressed) {
                        val effort = sample.positionChange().x
                        // A drag of one balance width moves speedScale by 1.5. For example, 90 px
                        // with a balance of 270 adds 0.5, and the result is then clamped.
                        val step = effort / balance * 1.5f
                        if (game.state == GameState.PLAYING) {
                            val offset = (game.speedScale + step).coerceIn(-0.76f, 2.76f)
                            game.speedScale = offset
                        }
                    }
                }
                sample.consume()
            }

            GameScreens.applyEvents(activity, game, settings, model)
        }
    }
}
