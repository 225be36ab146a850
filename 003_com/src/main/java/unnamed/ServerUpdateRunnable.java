package unnamed;

import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.newsstand.preference.InternalEnvironmentSettingsFragment;

/**
 * Brings the environment screen in step with the stored server: the host and path overrides only
 * apply to the custom server, so they are enabled only for it.
 */
public final class ServerUpdateRunnable implements Runnable {
  private final InternalEnvironmentSettingsFragment fragment;

  public ServerUpdateRunnable(InternalEnvironmentSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    ServerConfig config = fragment.flags.getServerSettings().getServerConfig();
    fragment.serverPreference.setSummary(config.value);
    boolean custom = config.environment == ProtoEnum$ServerEnvironment.CUSTOM;
    fragment.findPreference(fragment.preferenceKeys.hostKey).setEnabled(custom);
    fragment.findPreference(fragment.preferenceKeys.pathKey).setEnabled(custom);
  }
}
