/*
 * Downloads an update APK into the cache directory while publishing download progress, then copies
 * it into a PackageInstaller session and commits that session with a broadcast to InstallReceiver.
 * Any exception from any step makes the function return false. A true result only means the commit
 * call returned, because the installer reports its outcome later.
 */
package app.game

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import io.jhampton.swerve.InstallReceiver
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL

/** Downloads the APK from the given release and installs it via PackageInstaller; returns whether it succeeded. */
suspend fun downloadAndInstall(
    context: Context,
    release: AvailableUpdate,
): Boolean = runCatching {
    val apkFile = File(context.cacheDir, "update.apk")

    // Download
    val conn = (URL(release.url).openConnection() as HttpURLConnection).apply {
        connectTimeout = 5_000
        readTimeout = 30_000
        // Asking for identity encoding keeps contentLengthLong equal to the number of bytes
        // actually read, so the progress ratio stays consistent.
        setRequestProperty("Accept-Encoding", "identity")
    }
    // This is -1 when the server sends no length, and progress then jumps straight to the final
    // 1f.
    val totalBytes = conn.contentLengthLong
    conn.inputStream.use { input ->
        apkFile.outputStream().use { output ->
            val buffer = ByteArray(32768)
            var bytesRead: Int
            var totalRead = 0L
            while (input.read(buffer).also { bytesRead = it } >= 0) {
                output.write(buffer, 0, bytesRead)
                totalRead += bytesRead
                if (totalBytes > 0) {
                    // For example, 16384 of 65536 bytes gives 0.25. The cap holds the value at 1
                    // if more bytes arrive than were announced.
                    val progress = (totalRead.toFloat() / totalBytes).coerceAtMost(1f)
                    UpdateChecker.downloadProgress.value = progress
                }
            }
        }
    }
    UpdateChecker.downloadProgress.value = 1f

    // Install via PackageInstaller
    val packageInstaller = context.packageManager.packageInstaller
    val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
        setAppPackageName(context.packageName)
    }
    val sessionId = packageInstaller.createSession(params)
    val session = packageInstaller.openSession(sessionId)

    session.use { s ->
        s.openWrite("swerve.apk", 0, apkFile.length()).use { out ->
            FileInputStream(apkFile).use { input ->
                val buffer = ByteArray(8192)
                var len: Int
                while (input.read(buffer).also { len = it } >= 0) {
                    out.write(buffer, 0, len)
                }
            }
            s.fsync(out)
        }

        // The session id serves as the request code, so each session gets its own PendingIntent.
        // The mutable flag lets the installer add status extras to the intent.
        val intent = PendingIntent.getBroadcast(
            context,
            sessionId,
            Intent(context, InstallReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
        s.commit(intent.intentSender)
    }

    // This line is not reached when an earlier step throws.
    apkFile.delete()
}.isSuccess
