/*
 * Handles C2DM push registration. register builds a REGISTER intent for the com.google.android.gsf
 * package, carrying a broadcast PendingIntent under "app" and the sender id from a string
 * resource, and starts it as a service. The registration id is read, stored and cleared through
 * the LocalPreferences instance obtained from DotsDepend. A retry backoff value is kept apart from
 * it, in a private SharedPreferences file named com.google.android.c2dm.
 */
package com.google.android.c2dm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.android.apps.currents.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.modules.util.logd.Logd;

public class C2DMessaging {

  private static final Logd LOGD = Logd.get(C2DMessaging.class);

  /**
   * Obtains the C2DM sender id from the resources of the context's package.
   *
   * @param context The context to obtain resources from.
   * @return The sender ID.
   */
  public static String getSenderId(Context context) {
    Resources res = context.getResources();
    final String senderId = res.getString(R.string.c2dm_email);
    LOGD.d("C2DM Email: %s", senderId);
    return senderId;
  }

  /**
   * Initiate c2d messaging registration for the current application
   */
  public static void register(Context context) {
    Intent registrationIntent = new Intent("com.google.android.c2dm.intent.REGISTER");
    registrationIntent.setPackage("com.google.android.gsf");
    registrationIntent.putExtra("app",
        PendingIntent.getBroadcast(context, 0, new Intent(),0)); // boilerplate
    // The sender id comes from the c2dm_email string resource of the context's package, via
    // getSenderId.
    registrationIntent.putExtra("sender", getSenderId(context));
    // A SecurityException is swallowed, so register returns normally with no registration made.
    // DotsApplication calls register again on each start while no id is stored.
    try {
      context.startService(registrationIntent);
    } catch (SecurityException e) {
      // Registration is skipped if the service can't be started
    }
  }

  /**
   * DotsApplication reads a null result here as "not yet registered".
   */
  public static String getRegistrationId(Context context) {
    LocalPreferences pref = DotsDepend.getInstance(LocalPreferences.class);
    return pref.getC2dmRegistrationId();
  }

  static long getBackoff(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(
            "com.google.android.c2dm", Context.MODE_PRIVATE);
    // Yields 30000 when no backoff has been stored yet.
    return prefs.getLong("backoff", 30000);
  }

  static void setBackoff(Context context, long backoff) {
    SharedPreferences prefs = context.getSharedPreferences(
        "com.google.android.c2dm", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("backoff", backoff);
    // commit writes synchronously. Its boolean success result is not checked.
    editor.commit();
  }

  public static void clearRegistrationId(Context context) {
    LocalPreferences pref = DotsDepend.getInstance(LocalPreferences.class);
    pref.clearC2dmRegistrationId();
  }

  static void setRegistrationId(Context context, String registrationId) {
    LocalPreferences pref = DotsDepend.getInstance(LocalPreferences.class);
    pref.setC2dmRegistrationId(registrationId);
  }

}
