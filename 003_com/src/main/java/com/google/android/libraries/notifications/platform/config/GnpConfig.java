package com.google.android.libraries.notifications.platform.config;

/**
 * The app's configuration of the GnpSdk: its client id and API key for the back end, its system
 * tray settings and its registration timing. Built with {@link #builder()}.
 */
public abstract class GnpConfig {
  /** The client id the back end knows the app by. */
  public abstract String getClientId();

  /** The Google API key for the back end, or null when the app has none. */
  public abstract String getApiKey();

  /** The server environment as a number (see GnpEnvironment; 1 is production). */
  public abstract int getDefaultEnvironment$ar$edu();

  /** The name of this device as the back end shows it, or null. */
  public abstract String getDeviceName();

  /** Whether the growth kit runs, when the app has it. */
  public abstract boolean getEnableGrowthKitIfExists();

  /** Days between periodic registrations; 0 turns them off. */
  public abstract int getPeriodRegistrationIntervalDays();

  /** How long a registration stays fresh before it is made again. */
  public abstract long getRegistrationStalenessTimeMs();

  /** The FCM sender project the device registers with, or null when none is set. */
  public abstract String getGcmSenderProjectId();

  /** Days the back end keeps the device's targets, or null for its default. */
  public abstract Integer getTimeToLiveDays();

  /** How the app's system tray notifications look and sound. */
  public abstract SystemTrayNotificationConfig getSystemTrayNotificationConfig();

  public static Builder builder() {
    return new Builder();
  }

  /** Builder of {@link GnpConfig}. */
  public static final class Builder {
    private String clientId;
    private String apiKey;
    private int defaultEnvironment = 1;
    private String deviceName;
    private boolean enableGrowthKitIfExists = true;
    private int periodRegistrationIntervalDays;
    private long registrationStalenessTimeMs = 24L * 60 * 60 * 1000;
    private Integer timeToLiveDays;
    private String gcmSenderProjectId;
    private SystemTrayNotificationConfig systemTrayNotificationConfig;

    public Builder setClientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder setApiKey(String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    public Builder setDefaultEnvironment(int defaultEnvironment) {
      this.defaultEnvironment = defaultEnvironment;
      return this;
    }

    public Builder setDeviceName(String deviceName) {
      this.deviceName = deviceName;
      return this;
    }

    public Builder setEnableGrowthKitIfExists(boolean enable) {
      this.enableGrowthKitIfExists = enable;
      return this;
    }

    public Builder setPeriodRegistrationIntervalDays(int days) {
      this.periodRegistrationIntervalDays = days;
      return this;
    }

    public Builder setRegistrationStalenessTimeMs(long ms) {
      this.registrationStalenessTimeMs = ms;
      return this;
    }

    public Builder setTimeToLiveDays(Integer days) {
      this.timeToLiveDays = days;
      return this;
    }

    public Builder setGcmSenderProjectId(String gcmSenderProjectId) {
      this.gcmSenderProjectId = gcmSenderProjectId;
      return this;
    }

    public Builder setSystemTrayNotificationConfig(SystemTrayNotificationConfig config) {
      this.systemTrayNotificationConfig = config;
      return this;
    }

    public GnpConfig build() {
      if (clientId == null || systemTrayNotificationConfig == null) {
        throw new IllegalStateException("Missing required properties: clientId, systemTrayNotificationConfig");
      }
      String clientId = this.clientId;
      String apiKey = this.apiKey;
      int defaultEnvironment = this.defaultEnvironment;
      String deviceName = this.deviceName;
      boolean enableGrowthKitIfExists = this.enableGrowthKitIfExists;
      int periodRegistrationIntervalDays = this.periodRegistrationIntervalDays;
      long registrationStalenessTimeMs = this.registrationStalenessTimeMs;
      Integer timeToLiveDays = this.timeToLiveDays;
      String gcmSenderProjectId = this.gcmSenderProjectId;
      SystemTrayNotificationConfig trayConfig = this.systemTrayNotificationConfig;
      return new GnpConfig() {
        @Override public String getClientId() { return clientId; }
        @Override public String getApiKey() { return apiKey; }
        @Override public int getDefaultEnvironment$ar$edu() { return defaultEnvironment; }
        @Override public String getDeviceName() { return deviceName; }
        @Override public boolean getEnableGrowthKitIfExists() { return enableGrowthKitIfExists; }
        @Override public int getPeriodRegistrationIntervalDays() { return periodRegistrationIntervalDays; }
        @Override public long getRegistrationStalenessTimeMs() { return registrationStalenessTimeMs; }
        @Override public Integer getTimeToLiveDays() { return timeToLiveDays; }
        @Override public String getGcmSenderProjectId() { return gcmSenderProjectId; }
        @Override public SystemTrayNotificationConfig getSystemTrayNotificationConfig() { return trayConfig; }
      };
    }
  }
}
