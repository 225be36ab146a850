/*
 * Runnable holding one preference key that, when run, hands the key to the stored
 * PreferenceListener; SharedPreferencesPrefStore$2 posts it to the main thread.
 */
package com.google.apps.dots.android.modules.preferences.prefstore;

import com.google.apps.dots.android.modules.preferences.PreferenceListener;

final class SharedPreferencesPrefStore$2$1 implements Runnable {
    final /* synthetic */ String key;
    final /* synthetic */ PreferenceListener preferenceListener;

    public SharedPreferencesPrefStore$2$1(PreferenceListener preferenceListener2, String str) {
        this.preferenceListener = preferenceListener2;
        this.key = str;
    }

    @Override
    public final void run() {
        this.preferenceListener.onPreferenceChanged(this.key);
    }
}
