package unnamed;

import androidx.preference.SwitchPreference;

import com.google.apps.dots.android.newsstand.preference.InternalDebugSettingsFragment;

/**
 * Brings the low-RAM switch in step with the flags: a forced Android Go device is a low-RAM one,
 * so the switch then shows on and cannot be turned off.
 */
public final class SwitchSyncRunnable implements Runnable {
  private final InternalDebugSettingsFragment fragment;
  private final SwitchPreference lowRamSwitch;

  public SwitchSyncRunnable(InternalDebugSettingsFragment fragment, SwitchPreference lowRamSwitch) {
    this.fragment = fragment;
    this.lowRamSwitch = lowRamSwitch;
  }

  @Override
  public void run() {
    boolean goDevice = fragment.prefs.global().forceAndroidGoDevice();
    lowRamSwitch.setChecked(fragment.prefs.forceLowRamDevice());
    lowRamSwitch.setEnabled(!goDevice);
  }
}
