package io.jhampton.swerve;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A repository on this machine for the start command and the tests: the JDK's HTTP server on
 * 127.0.0.1 serves a small F-Droid index-v1.json with one entry, and that entry's APK file (4 KB
 * of bytes made for it, sent in eight parts 150 ms apart so the download shows its progress).
 * Starting it points the update check at it through the system property update.index.url.
 */
public final class UpdateServer {
    public static final int APK_SIZE = 4096;
    /** The index and APK requests answered so far. */
    public final AtomicInteger indexRequests = new AtomicInteger();
    public final AtomicInteger apkRequests = new AtomicInteger();
    /** When set, the APK stops after its first half until this opens. */
    public volatile CountDownLatch hold;
    /** When true, the APK answers 404. */
    public volatile boolean apkMissing;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private volatile String index;
    private volatile String apkName;

    /** Serves an index whose one entry is packageName at version. */
    public UpdateServer(String packageName, String version) throws IOException {
        entry(packageName, version);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
        System.setProperty("update.index.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/repo/index-v1.json");
    }

    /** Makes the index's one entry packageName at version, with its APK. */
    public void entry(String packageName, String version) {
        long code = versionCode(version);
        apkName = packageName + "_" + code + ".apk";
        index = "{\"repo\":{\"name\":\"Local repo\",\"timestamp\":0,\"version\":20000},"
                + "\"apps\":[{\"packageName\":\"" + packageName + "\",\"suggestedVersionCode\":\"" + code + "\"}],"
                + "\"packages\":{\"" + packageName + "\":[{\"versionName\":\"" + version + "\",\"versionCode\":" + code
                + ",\"apkName\":\"" + apkName + "\",\"size\":" + APK_SIZE + "}]}}";
    }

    /** Above the installed 10 when version is newer than 0.10.0, 10 when it is that one, 9 when older. */
    public static long versionCode(String version) {
        String[] parts = version.split("\\.");
        int[] installed = {0, 10, 0};
        for (int i = 0; i < 3; i++) {
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            if (part != installed[i]) {
                return part > installed[i] ? 11 : 9;
            }
        }
        return 10;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean apk = path.equals("/repo/" + apkName);
        if (apk) {
            apkRequests.incrementAndGet();
        }
        try (OutputStream out = exchange.getResponseBody()) {
            if (path.equals("/repo/index-v1.json")) {
                byte[] body = index.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                out.write(body);
                indexRequests.incrementAndGet();
            } else if (apk && !apkMissing) {
                exchange.sendResponseHeaders(200, APK_SIZE);
                for (int i = 0; i < 8; i++) {
                    if (i == 4 && hold != null) {
                        hold.await(20, TimeUnit.SECONDS);
                    } else if (i > 0) {
                        Thread.sleep(150);
                    }
                    byte[] part = new byte[APK_SIZE / 8];
                    Arrays.fill(part, (byte) i);
                    out.write(part);
                    out.flush();
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }
}
