/*
 * Backs the designer-mode switch on the settings screen. It reads the current state from the
 * current account's preferences and stores a new state as a timestamp, showing a toast when the
 * mode is turned on.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.SwitchPreferenceInitializer$SwitchPreferenceHandler;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;

import j$.time.Instant;

final class SettingsFragment$2 implements SwitchPreferenceInitializer$SwitchPreferenceHandler {
    final /* synthetic */ SettingsFragment this$0;

    public SettingsFragment$2(SettingsFragment settingsFragment) {
        this.this$0 = settingsFragment;
    }

    @Override
    public final boolean getCurrentValue() {
        return this.this$0.prefs.forCurrentAccount().getDesignerMode();
    }

    @Override
    public final void setNewValue(boolean z) {
        SettingsFragment settingsFragment = this.this$0;
        AccountPreferences forCurrentAccount = settingsFragment.prefs.forCurrentAccount();
        // Switching on stores the current time in epoch milliseconds. Switching off stores 0L
        // under the same "designerModeTimestamp" key, so turning the mode off overwrites the
        // earlier timestamp.
        long now = z ? Instant.now().toEpochMilli() : 0L;
        ((AccountPreferencesImpl) forCurrentAccount).setLong$ar$ds("designerModeTimestamp", now);
        // The toast appears only when the mode is switched on. Switching it off changes the stored
        // value without any message.
        if (z) {
            Toast.makeText(settingsFragment.getActivity(), R.string.designer_mode_toast, Toast.LENGTH_LONG).show();
        }
    }
}
