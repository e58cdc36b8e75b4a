package app.game

class EnableToggleCoroutine {
    suspend fun run() {
        Updater.setEnabled(true)
    }
}
