/*
 * Coroutine body that calls the update checker's checkForUpdate with true.
 */
package app.game

import kotlinx.coroutines.CoroutineScope

class EnableToggleCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        UpdateChecker.INSTANCE.checkForUpdate(true)
    }
}
