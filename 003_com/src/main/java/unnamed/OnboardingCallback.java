package unnamed;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.preference.InternalDebugSettingsFragment;

/**
 * The debug screen's callback of one switch: the switch's preference holds the setting, which the
 * app reads where it uses it, so the change is only logged.
 */
public final class OnboardingCallback implements DebugBindings.Callback {
  private static final Logd LOGD = Logd.get(OnboardingCallback.class);
  private final InternalDebugSettingsFragment fragment;

  public OnboardingCallback(InternalDebugSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(boolean enabled) {
    LOGD.i("%s: %s", fragment.getClass().getSimpleName(), enabled);
  }
}
