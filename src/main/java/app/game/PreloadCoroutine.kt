/*
 * Coroutine body that asks the update checker to fetch an update for the held activity.
 */
package app.game

import io.jhampton.swerve.MainActivity
import kotlinx.coroutines.CoroutineScope

class PreloadCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        UpdateChecker.INSTANCE.fetchUpdate(activity)
    }
}
