package com.google.android.libraries.notifications.platform.internal.config;

/** Maps the environment number of a GnpConfig to its {@link GnpEnvironment}. */
public final class GnpEnvironmentHelperKt {
  private GnpEnvironmentHelperKt() {}

  /** 1 is production, 2 staging, 3 autopush, 4 dev; any other number is production. */
  public static GnpEnvironment toGnpEnvironment$ar$edu(int environment) {
    switch (environment) {
      case 2:
        return GnpEnvironment.STAGING;
      case 3:
        return GnpEnvironment.AUTOPUSH;
      case 4:
        return GnpEnvironment.DEV;
      default:
        return GnpEnvironment.PRODUCTION;
    }
  }
}
