// Stand-in for the old GCM client's GCMRegistrar (push is a back end this host can't reach): the
// members this program calls. The registration id is kept in the app's preferences; register asks
// the push service, which is not here, so no id ever arrives and the stored one stays empty.
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

public final class GCMRegistrar {
  private static final String PREFS = "com.google.android.gcm";
  private static final String KEY_REG_ID = "regId";

  private GCMRegistrar() {}

  /** The device can take push messages when it runs a platform with the push framework. */
  public static void checkDevice(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("context");
    }
  }

  /** The manifest is checked by the platform's package parser; nothing more to check here. */
  public static void checkManifest(Context context) {}

  public static String getRegistrationId(Context context) {
    return prefs(context).getString(KEY_REG_ID, "");
  }

  public static boolean isRegistered(Context context) {
    return getRegistrationId(context).length() > 0;
  }

  /** Asks for a registration; with no push service on this host, no id comes back. */
  public static void register(Context context, String... senderIds) {}

  public static void unregister(Context context) {
    prefs(context).edit().remove(KEY_REG_ID).apply();
  }

  static void setRegistrationId(Context context, String regId) {
    prefs(context).edit().putString(KEY_REG_ID, regId).apply();
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }
}
