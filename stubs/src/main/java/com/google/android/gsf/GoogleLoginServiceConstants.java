// Stand-in for the Google Services Framework's GoogleLoginServiceConstants: account feature names.
package com.google.android.gsf;

public final class GoogleLoginServiceConstants {
  public static final int GoogleLoginServiceConstants$ar$NoOp = 0;

  private GoogleLoginServiceConstants() {}

  /** The account manager feature that marks accounts with the given service ("service_" + name). */
  public static String featureForService(String service) {
    return "service_" + service;
  }
}
