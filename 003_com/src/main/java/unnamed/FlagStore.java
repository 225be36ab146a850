package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.modules.preferences.Preferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The internal settings screens' flags: the server settings, the user's overrides and the debug
 * flags, each kept in the app's preferences under the keys the rest of the app reads.
 */
public final class FlagStore {
  private final Preferences prefs;
  private final ServerSettings serverSettings = new ServerSettings();
  private final UserSettings userSettings = new UserSettings();
  private final DebugFlags debugFlags = new DebugFlags();

  public FlagStore(Preferences prefs) {
    this.prefs = prefs;
  }

  public Preferences prefs() {
    return prefs;
  }

  public ServerSettings getServerSettings() {
    return serverSettings;
  }

  public UserSettings getUserSettings() {
    return userSettings;
  }

  public DebugFlags getDebugFlags() {
    return debugFlags;
  }

  /** The server the app talks to, its overrides, and the account and disk cache it uses. */
  public final class ServerSettings {
    public ServerConfig getServerConfig() {
      return ServerConfig.of(prefs.global().getServerType());
    }

    public void setServerConfig(ServerConfig config) {
      prefs.global().setServerType(config.environment);
    }

    /** The custom server's base URL (the custom environment's host). */
    public String getHostOverride() {
      return prefs.global().getCustomBaseUrl();
    }

    public void setHostOverride(String host) {
      prefs.global().setCustomBaseUrl(host);
    }

    public String getPathOverride() {
      return prefs.getString("pathOverride");
    }

    public void setPathOverride(String path) {
      prefs.setString("pathOverride", path);
    }

    /** The disk cache version the store uses. */
    public String getDiskCacheName() {
      return String.valueOf(prefs.global().getDiskCacheVersion());
    }

    public Account getAccount() {
      return prefs.global().getCurrentAccount();
    }
  }

  /** The user's overrides of the API and push servers, the account's auto-sync and its labs. */
  public final class UserSettings {
    /** The custom content server's URL. */
    public String getApiOverride() {
      return prefs.global().getCustomGucUrl();
    }

    public void setApiOverride(String url) {
      prefs.global().setCustomGucUrl(url);
    }

    public String getPushOverride() {
      return prefs.getString("pushOverride");
    }

    public void setPushOverride(String url) {
      prefs.setString("pushOverride", url);
    }

    public boolean getSyncAutoEnabled() {
      return prefs.forCurrentAccount().getEnabledAutoSyncForUser();
    }

    public Set<String> getEnabledLabs() {
      Set labs = prefs.getEnabledLabIds();
      return labs == null ? new HashSet<>() : labs;
    }

    public void setEnabledLabs(Set<String> labs) {
      prefs.forCurrentAccount().setEnabledLabIds(labs);
    }
  }

  /** The debug flags the debug screen's switches drive, one per global preference key. */
  public static final class DebugFlags {
    public Flag debugInfoCardFlag() {
      return new Flag("showDebugInfoCard");
    }

    public Flag diskCacheFlag() {
      return new Flag("diskCacheDebugMode");
    }

    public Flag alwaysShowOnboardingFlag() {
      return new Flag("alwaysShowStaticOnboarding");
    }

    public Flag staticOnboardingDelayFlag() {
      return new Flag("staticOnboardingDelay");
    }

    public Flag androidGoFlag() {
      return new Flag("forceAndroidGoDevice");
    }

    public Flag lowRamFlag() {
      return new Flag("forceLowRamDevice");
    }

    public Flag widgetTimestampFlag() {
      return new Flag("enableWidgetDebugTimestamp");
    }

    public Flag noLargeImagesFlag() {
      return new Flag("forceNoLargeWebArticleImages");
    }
  }

  /** One debug flag: the global preference key it is stored under. */
  public static final class Flag {
    public final String key;

    Flag(String key) {
      this.key = key;
    }
  }
}
