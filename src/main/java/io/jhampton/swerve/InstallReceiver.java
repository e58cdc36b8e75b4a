package io.jhampton.swerve;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import app.game.UpdateChecker;

// Receives the status of the PackageInstaller session that downloadAndInstall commits.
public final class InstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        switch (status) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                // An app that is not the installer of record always gets this: the system's
                // confirmation screen must be started for the install to go on.
                Intent confirm = (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (confirm != null) {
                    confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(confirm);
                }
                return;
            }
            case PackageInstaller.STATUS_SUCCESS:
                // The new build replaces this process.
                return;
            default:
                // Includes STATUS_FAILURE_ABORTED, when the user declines.
                UpdateChecker.status.setValue("Install failed");
                UpdateChecker.downloadProgress.setValue(null);
                return;
        }
    }
}
