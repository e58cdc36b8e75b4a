/*
 * These tests check the update check and install against UpdateServer, a local repository. The
 * server counts index and APK requests, can hold a download at halfway on a latch, or serve no
 * APK. The version line is the last text on screen. tapUntil and await tap it, then pump frames
 * with real 10 ms sleeps, since the requests run on other threads. setUp waits out the automatic
 * check at start and registers a PackageInstaller callback that records each finished session id,
 * which is how a commit is observed. Install confirmation and refusal are driven by calling
 * InstallReceiver directly with status intents.
 */
package app.game;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Handler;
import android.os.Looper;

import io.jhampton.swerve.Host;
import io.jhampton.swerve.InstallReceiver;
import io.jhampton.swerve.UpdateServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version line's update check and install, through MainActivity against a local repository. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateTest {
    /**
     * The sessions the app creates name this package (see the check on getAppPackageName).
     */
    private static final String PACKAGE = "io.example.swerve";
    private static final String CHECK = "Swerve 0.10.0  \u00b7  Check for updates";
    private static final String INSTALL = "Version 0.11.0 is available  \u00b7  INSTALL";
    private static final String HALFWAY = "Downloading 0.11.0\u2026  50%";
    private UpdateServer server;
    private Host host;
    private final List<Integer> committed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new UpdateServer(PACKAGE, "0.10.0");
        host = Host.launch();
        // The quiet automatic check at start asks the index and, finding nothing newer, says nothing.
        for (int i = 0, after = 0; i < 500 && after < 10; i++) {
            after += server.indexRequests.get() > 0 ? 1 : 0;
            host.frames(1);
            Thread.sleep(10);
        }
        // The automatic check made exactly one index request.
        assertEquals(1, server.indexRequests.get());
        assertEquals(CHECK, line());
        // Finished sessions are reported on the main looper, where host.frames lets the callback
        // run.
        installer().registerSessionCallback(new PackageInstaller.SessionCallback() {
            public void onCreated(int id) {
            }
            public void onBadgingChanged(int id) {
            }
            public void onActiveChanged(int id, boolean active) {
            }
            public void onProgressChanged(int id, float progress) {
            }
            public void onFinished(int id, boolean success) {
                committed.add(id);
            }
        }, new Handler(Looper.getMainLooper()));
    }

    @After
    public void tearDown() {
        host.close();
        server.stop();
    }

    private PackageInstaller installer() {
        return host.activity().getPackageManager().getPackageInstaller();
    }

    private String line() {
        List<String> texts = host.texts();
        // This is the last text on screen, the version line; an empty screen would throw here.
        return texts.get(texts.size() - 1);
    }

    /** Taps label, then lets frames pass, with real time for the requests, until the version line reads expected. */
    private void tapUntil(String label, String expected) throws InterruptedException {
        assertTrue(label, host.tap(label));
        await(expected);
    }

    private void await(String expected) throws InterruptedException {
        // The wait is at most 500 frames with 10 ms sleeps each. The final assertEquals then
        // reports the last text seen if the expected one never showed.
        for (int i = 0; i < 500 && !line().equals(expected); i++) {
            host.frames(1);
            Thread.sleep(10);
        }
        assertEquals(expected, line());
    }

    private float progressSemantics() {
        // This returns the current value from the first node whose properties hold an entry under
        // this key, or -1 when no node does, as after a download ends.
        for (l0.h_2 node : host.view().semantics()) {
            Object info = node.properties.get(l0.o_2.c);
            if (info != null) {
                return ((l0.d_2) info).current;
            }
        }
        return -1f;
    }

    private static Intent status(int status) {
        // This builds a status intent shaped like the one the installer delivers.
        return new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status);
    }

    @Test
    public void checkFindsTheNewerVersionAndInstallDownloadsAndCommitsIt() throws Exception {
        server.entry(PACKAGE, "0.11.0");
        // The latch holds the download at 50% until countDown.
        server.hold = new CountDownLatch(1);
        tapUntil(CHECK, INSTALL);
        tapUntil(INSTALL, HALFWAY);
        assertEquals(0.5f, progressSemantics(), 0f);
        // No session exists while the download is still in progress.
        assertTrue(installer().getAllSessions().isEmpty());

        server.hold.countDown();
        // Once the download ends, the progress is gone and exactly one session for the package has
        // been created and committed.
        await(INSTALL);
        assertEquals(-1f, progressSemantics(), 0f);
        List<PackageInstaller.SessionInfo> sessions = installer().getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals(PACKAGE, sessions.get(0).getAppPackageName());
        assertEquals(List.of(sessions.get(0).getSessionId()), committed);

        // The session's status: the system's confirmation is started, a refusal comes back.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // For a pending user action, the receiver starts the carried EXTRA_INTENT with
        // FLAG_ACTIVITY_NEW_TASK set.
        new InstallReceiver().onReceive(host.activity(), status(PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm));
        Intent started = shadowOf(host.activity().getApplication()).getNextStartedActivity();
        assertTrue(started != null && confirm.getAction().equals(started.getAction()));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // An aborted status shows "Install failed" after one frame.
        new InstallReceiver().onReceive(host.activity(), status(PackageInstaller.STATUS_FAILURE_ABORTED));
        host.frames(1);
        assertEquals("Install failed", line());
    }

    @Test
    public void checkWithoutANewerEntryOrAnswerSaysSo() throws Exception {
        tapUntil(CHECK, "Swerve 0.10.0  \u00b7  Up to date");
        // With the server stopped, the next check fails. A new server listing only another package
        // makes the check report up to date, and nothing is made available.
        server.stop();
        tapUntil("Swerve 0.10.0  \u00b7  Up to date", "Swerve 0.10.0  \u00b7  Update check failed");
        server = new UpdateServer("io.example.other", "0.11.0");
        tapUntil("Swerve 0.10.0  \u00b7  Update check failed", "Swerve 0.10.0  \u00b7  Up to date");
        assertNull(UpdateChecker.available.getValue());
    }

    @Test
    public void aFailedDownloadSaysSoAndASecondTapWhileDownloadingStartsNothing() throws Exception {
        server.entry(PACKAGE, "0.11.0");
        // Without an APK, the download fails and no session is created.
        server.apkMissing = true;
        tapUntil(CHECK, INSTALL);
        tapUntil(INSTALL, "Download failed");
        assertTrue(installer().getAllSessions().isEmpty());

        server.apkMissing = false;
        server.hold = new CountDownLatch(1);
        tapUntil("Download failed", HALFWAY);
        // A tap while downloading starts nothing new: the line stays at halfway. The total of two
        // APK requests counts the failed download and this one.
        assertTrue(host.tap(HALFWAY));
        host.frames(3);
        assertEquals(HALFWAY, line());
        server.hold.countDown();
        await(INSTALL);
        assertEquals(2, server.apkRequests.get());
        assertEquals(1, installer().getAllSessions().size());
    }
}
