/*
 * Sends a backup change notice when a shared preference changes. It runs
 * NSBackupAgent.USER_KEY_PATTERN over the changed key, takes capture group 1 of the first match
 * and calls BackupManager.dataChanged for this package only when that name is in
 * NSBackupAgent.backupKeys.
 */
package com.google.apps.dots.android.modules.backup;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.regex.Matcher;

public final class NSBackupAgent$$ExternalSyntheticLambda0
    implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;

    public NSBackupAgent$$ExternalSyntheticLambda0(Context context) {
        this.context = context;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // find() searches anywhere in the key rather than requiring the whole key to match, so any
        // key holding the pattern counts.
        Matcher matcher = NSBackupAgent.USER_KEY_PATTERN.matcher(key);
        if (matcher.find()) {
            String name = matcher.group(1);
            if (NSBackupAgent.backupKeys.contains(name)) {
                BackupManager.dataChanged(context.getPackageName());
            }
        }
    }
}
