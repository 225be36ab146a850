/*
 * Callback run when the preferences finish loading: it gathers the String constants of
 * PreferenceKeys.PreferenceKey marked with @Backup into a set stored on NSBackupAgent, then
 * registers on those preferences a change listener built from the saved context.
 */
package com.google.apps.dots.android.modules.preferences.prefstore;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.backup.Backup;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.backup.NSBackupAgent;
import com.google.apps.dots.android.modules.backup.NSBackupAgent$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import com.google.common.collect.ImmutableSet$Builder;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

final class SharedPreferencesPrefStore$1 extends UncheckedCallback {
    final /* synthetic */ Context context;

    public SharedPreferencesPrefStore$1(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(Object result) {
        SharedPreferences sharedPreferences = (SharedPreferences) result;
        Pattern pattern = NSBackupAgent.USER_KEY_PATTERN;
        // Collect every String preference key annotated with @Backup
        ImmutableSet$Builder thingsToBackup = new ImmutableSet$Builder();
        // field.get(null) reads each field as a static value. An IllegalAccessException is
        // rethrown as IllegalArgumentException, which fails the callback. Values added more than
        // once end up as one entry in the built set.
        for (Field field : PreferenceKeys.PreferenceKey.class.getDeclaredFields()) {
            if (field.isAnnotationPresent(Backup.class) && field.getType().equals(String.class)) {
                try {
                    thingsToBackup.add$ar$ds$9466a68b_0((String) field.get(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        Context context = this.context;
        // backupKeys is assigned before the listener is created and registered, so the set is
        // already in place when the first change is reported.
        NSBackupAgent.backupKeys = thingsToBackup.build();
        NSBackupAgent.prefsListener = new NSBackupAgent$$ExternalSyntheticLambda0(context);
        sharedPreferences.registerOnSharedPreferenceChangeListener(NSBackupAgent.prefsListener);
    }
}
