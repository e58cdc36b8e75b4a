package app.game

import io.jhampton.swerve.MainActivity

class PreloadCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        Updater.checkForUpdate(activity)
    }
}
