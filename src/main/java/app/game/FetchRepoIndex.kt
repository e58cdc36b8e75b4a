package app.game

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** The repository index's address: the fixed one, unless the setting update.index.url points elsewhere. */
val indexUrl: String
    get() = System.getProperty("update.index.url", "https://apps.example/fdroid/repo/index-v1.json")

/** Fetches this app's entries from the F-Droid repo index, or null if the request or parsing fails. */
suspend fun fetchRepoIndex(): List<JSONObject>? = runCatching {
    val conn = (URL(indexUrl)
        .openConnection() as HttpURLConnection).apply {
        connectTimeout = 5_000
        readTimeout = 15_000
    }
    val body = conn.inputStream.bufferedReader().use { it.readText() }
    val root = JSONObject(body)
    val packages = root.getJSONObject("packages")
    val pkgArray = packages.optJSONArray("io.example.swerve")
        ?: return@runCatching emptyList()

    (0 until pkgArray.length()).map { pkgArray.getJSONObject(it) }
}.getOrNull()
