package unnamed;

import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher;

/**
 * Custom tabs are enabled when the app's custom tabs launcher found a custom-tabs capable browser
 * (its {@code customTabsSupported} flag); the enabled state is that launcher, else null.
 */
public final class LauncherCustomTabsEnablementGate implements CustomTabsEnablementGate {
  private final CustomTabsArticleLauncher launcher;

  public LauncherCustomTabsEnablementGate(CustomTabsArticleLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public Object getEnabledState() {
    return launcher.customTabsSupported ? launcher : null;
  }
}
