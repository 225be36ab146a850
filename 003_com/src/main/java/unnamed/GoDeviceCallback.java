package unnamed;

import com.google.apps.dots.android.newsstand.preference.InternalDebugSettingsFragment;

/** Forcing an Android Go device forces low RAM too: the low-RAM switch is brought in step. */
public final class GoDeviceCallback implements DebugBindings.Callback {
  private final InternalDebugSettingsFragment fragment;
  private final Runnable updateLowRamSwitch;

  public GoDeviceCallback(InternalDebugSettingsFragment fragment, Runnable updateLowRamSwitch) {
    this.fragment = fragment;
    this.updateLowRamSwitch = updateLowRamSwitch;
  }

  @Override
  public void onChanged(boolean enabled) {
    updateLowRamSwitch.run();
  }
}
