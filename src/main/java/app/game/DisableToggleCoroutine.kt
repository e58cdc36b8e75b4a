package app.game

class DisableToggleCoroutine {
    suspend fun run() {
        Updater.setEnabled(false)
    }
}
