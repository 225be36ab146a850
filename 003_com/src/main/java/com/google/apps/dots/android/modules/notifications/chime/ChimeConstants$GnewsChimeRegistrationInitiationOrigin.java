package com.google.apps.dots.android.modules.notifications.chime;

/**
 * Where a Chime registration was started (ChimeRegistrationInitiator.registerActiveAccount's
 * origin): the name goes with the registration request to the worker, which counts each run's
 * outcome under it.
 */
public final class ChimeConstants$GnewsChimeRegistrationInitiationOrigin {
  /** The start activity, once the app has started. */
  public static final int APP_START = 1;
  /** The sign-in flow, once it finished without showing the auth activity. */
  public static final int AUTH_FLOW = 2;
  /** An account switch. */
  public static final int ACCOUNT_SWITCH = 3;
  /** The app-update broadcast. */
  public static final int APP_UPDATE = 5;

  private ChimeConstants$GnewsChimeRegistrationInitiationOrigin() {}

  public static String nameOf(int origin) {
    switch (origin) {
      case APP_START:
        return "APP_START";
      case AUTH_FLOW:
        return "AUTH_FLOW";
      case ACCOUNT_SWITCH:
        return "ACCOUNT_SWITCH";
      case APP_UPDATE:
        return "APP_UPDATE";
      default:
        return "UNKNOWN";
    }
  }
}
