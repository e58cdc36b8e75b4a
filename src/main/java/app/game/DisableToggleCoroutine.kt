/*
 * Coroutine body that calls the update checker's checkForUpdate with false.
 */
package app.game

import kotlinx.coroutines.CoroutineScope

class DisableToggleCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        UpdateChecker.INSTANCE.checkForUpdate(false)
    }
}
