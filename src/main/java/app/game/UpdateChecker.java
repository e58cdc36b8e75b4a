package app.game;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONObject;

// Looks for a newer build in the F-Droid repo index and downloads and installs it. The banner
// collects the three flows; both suspend functions are written as their state machines, whose
// suspension states are CheckUpdateContinuation and FetchUpdateContinuation.
public final class UpdateChecker {
    public static final UpdateChecker INSTANCE = new UpdateChecker();
    /**
     * Blank means nothing to say: the banner then offers "Check for updates".
     */
    public static final MutableStateFlow<String> status = StateFlowKt.MutableStateFlow("");
    /**
     * Non-null switches the banner to the install pill.
     */
    public static final MutableStateFlow<AvailableUpdate> available = StateFlowKt.MutableStateFlow(null);
    /**
     * Null while no download runs; 0..1 during one (downloadAndInstall writes it).
     */
    public static final MutableStateFlow<Float> downloadProgress = StateFlowKt.MutableStateFlow(null);
    /**
     * Version code of the running build, set by MainActivity.onCreate from PackageManager before
     * the first check. Index entries above it count as newer.
     */
    public static long installedVersion;

    private UpdateChecker() {
    }

    /**
     * quiet is true for the automatic check at start: a failed request or "up to date" then
     * leaves the status as it was. The manual check passes false. Spilled as cont.force.
     */
    public final Object checkForUpdate(boolean quiet, Continuation completion) {
        CheckUpdateContinuation cont;
        if (completion instanceof CheckUpdateContinuation) {
            cont = (CheckUpdateContinuation) completion;
            if ((cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new CheckUpdateContinuation(this, completion);
            }
        } else {
            cont = new CheckUpdateContinuation(this, completion);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!quiet) {
                    status.setValue("Checking\u2026");
                }
                // The request blocks, so it runs on the IO pool.
                cont.force = quiet;
                cont.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new IoBlock(0, null, null), cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                quiet = cont.force;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List entries = (List) result;
        if (entries == null) {
            if (!quiet) {
                status.setValue("Update check failed");
            }
            return Unit.INSTANCE;
        }
        // The newest entry above the installed version wins.
        JSONObject newest = null;
        long newestCode = installedVersion;
        for (Object item : entries) {
            JSONObject entry = (JSONObject) item;
            long code = entry.optLong("versionCode", 0L);
            if (code > newestCode) {
                newestCode = code;
                newest = entry;
            }
        }
        if (newest == null) {
            if (!quiet) {
                status.setValue("Up to date");
            }
            return Unit.INSTANCE;
        }
        String versionName = newest.optString("versionName", String.valueOf(newestCode));
        // The APK lies beside the index: the index URL up to and including its last '/'.
        String indexUrl = FetchRepoIndexKt.getIndexUrl();
        String repoBase = indexUrl.substring(0, indexUrl.lastIndexOf('/') + 1);
        available.setValue(new AvailableUpdate(versionName, repoBase + newest.optString("apkName")));
        // The banner hides a status ending in "is available" behind its INSTALL line.
        status.setValue("Version " + versionName + " is available");
        return Unit.INSTANCE;
    }

    /**
     * Downloads and installs available's update; context is used only on the first entry (the
     * continuation re-enters with null).
     */
    public final Object fetchUpdate(Context context, Continuation completion) {
        FetchUpdateContinuation cont;
        if (completion instanceof FetchUpdateContinuation) {
            cont = (FetchUpdateContinuation) completion;
            if ((cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new FetchUpdateContinuation(this, completion);
            }
        } else {
            cont = new FetchUpdateContinuation(this, completion);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AvailableUpdate update;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                update = available.getValue();
                // Nothing to fetch, or a download already runs (the pill stays clickable).
                if (update == null || downloadProgress.getValue() != null) {
                    return Unit.INSTANCE;
                }
                // Clears an earlier failure, so the pill shows the download and then INSTALL.
                status.setValue("");
                downloadProgress.setValue(0.0f);
                cont.update = update;
                cont.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new IoBlock(1, context, update), cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                update = cont.update;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // On success the session is committed and InstallReceiver reports what follows.
        if (!((Boolean) result).booleanValue()) {
            status.setValue("Download failed");
        }
        downloadProgress.setValue(null);
        return Unit.INSTANCE;
    }

    // The blocks run on the IO pool. Id 0 fetches the index; any other id downloads and
    // installs update.
    static final class IoBlock implements Function2 {
        IoBlock(int id, Context context, AvailableUpdate update) {
            this.id = id;
            this.context = context;
            this.update = update;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            switch (id) {
                case 0:
                    return FetchRepoIndexKt.fetchRepoIndex((Continuation) continuation);
                default:
                    return DownloadAndInstallKt.downloadAndInstall(context, update, (Continuation) continuation);
            }
        }

        final int id;
        final Context context;
        final AvailableUpdate update;
    }
}
