/*
 * Snackbar action offered once an update has downloaded. Its label is the installing string, and
 * its account comes from Preferences. A click asks the AppUpdateManager captured at construction
 * to complete the downloaded update.
 */
package com.google.apps.dots.android.newsstand.util;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;

/**
 * Snackbar operation for the update download confirmation; clicking it completes the downloaded
 * update.
 */
final class UpdateUtil$UpdateUtilDownloadedSnackbarOperation extends SnackbarOperation {
    /**
     * The manager passed in by UpdateUtil, so the click goes to the same manager whose listener
     * reported the download.
     */
    final AppUpdateManager appUpdateManager;

    public UpdateUtil$UpdateUtilDownloadedSnackbarOperation(NSActivity activity, AppUpdateManager appUpdateManager) {
        super(activity, NSInject.get(Preferences.class).getAccount(), activity.getResources().getString(R.string.inappupdate_installing));
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onClick(View view) {
        this.appUpdateManager.completeUpdate$ar$ds();
    }
}
