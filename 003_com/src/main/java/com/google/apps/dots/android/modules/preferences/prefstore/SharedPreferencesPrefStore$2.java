/*
 * Adapts a PreferenceListener to the platform change callback. Each reported key is wrapped in
 * SharedPreferencesPrefStore$2$1 and posted to the main thread, so the wrapped listener is always
 * called there, whatever thread reports the change.
 */
package com.google.apps.dots.android.modules.preferences.prefstore;

import android.content.SharedPreferences;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;

final class SharedPreferencesPrefStore$2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    final /* synthetic */ PreferenceListener preferenceListener;

    public SharedPreferencesPrefStore$2(PreferenceListener preferenceListener2) {
        this.preferenceListener = preferenceListener2;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        AsyncUtil.postOnMainThread(new SharedPreferencesPrefStore$2$1(this.preferenceListener, key));
    }
}
