package com.google.apps.dots.android.newsstand.backup;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.regex.Matcher;

/**
 * Listens to when we change preferences that need to be backed up and notifies the backup service
 * so that it can reflect that change.
 */
public final class BackupPrefsChangeListener implements 
        SharedPreferences.OnSharedPreferenceChangeListener {

    private final Context context;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Stored keys carry a prefix before the first underscore. Only the remainder is compared
        // with backupKeys, so "x_y" is checked as "y".
        Matcher matcher = NSBackupAgent.USER_KEY_PATTERN.matcher(key);
        if (matcher.find() && NSBackupAgent.backupKeys.contains(matcher.group(1))) {
            // The static form takes the package name and only asks the backup service to schedule
            // a backup. It does not run one.
            BackupManager.dataChanged(context.getPackageName());
        }
    }

    public BackupPrefsChangeListener(Context context) {
        this.context = context;
    }
}
