package com.google.apps.dots.android.modules.rlz;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Arrays;
import java.util.List;

/** Helper methods for reading RLZ data and sending RLZ pings. */
public final class RlzAccessors {

  private static final Logd logd = Logd.get(RlzAccessors.class);
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/rlz/RlzAccessors");

  /**
   * Entries are upper-cased with the default locale, so an access point must be upper-case to
   * match.
   */
  public static ImmutableList<String> getAccessPointAllowlist() {
    String systemApString = getSystemProperty("ro.com.google.rlz_ap_whitelist");
    return ImmutableList.copyOf(
        systemApString.toUpperCase(Locale.getDefault()).split(","));
  }

  /**
   * Reads an Android system property through reflection. On any reflection failure it logs and
   * returns the empty string.
   */
  public static String getSystemProperty(String name) {
    String systemProperty = "";
    try {
      @SuppressWarnings({"unchecked", "rawtypes"})
      Class<Object> systemProps = (Class<Object>) Class.forName("android.os.SystemProperties");
      Method method =
          systemProps.getMethod("get", new Class[] {String.class, String.class});
      // The empty second argument is the default returned when the property is absent.
      systemProperty = (String) method.invoke(null, new Object[] {name, ""});
    } catch (ClassNotFoundException
        | NoSuchMethodException
        | ClassCastException
        | IllegalAccessException
        | InvocationTargetException e) {
      logger.atSevere().withCause(e)
          .withInjectedLogSite("com/google/apps/dots/android/modules/rlz/RlzAccessors",
              "getSystemProperty", 212, "RlzAccessors.java")
          .log("Unable to read system property");
    }
    return systemProperty;
  }

  /**
   * The program's access points (app open, first favorite) that the device's RLZ allowlist names,
   * when the device has a brand code: the preinstall partner's; empty otherwise.
   */
  public static List<String> getPreinstallAccessPoints(Context context) {
    String brandCode = getSystemProperty("ro.com.google.rlzbrandcode");
    List<String> accessPoints = new ArrayList<>(getAccessPointAllowlist());
    if (Platform.stringIsNullOrEmpty(brandCode) || accessPoints.isEmpty()) {
      return new ArrayList<>();
    }
    accessPoints.retainAll(Arrays.asList(
        context.getString(R.string.rlz_access_point_app_open),
        context.getString(R.string.rlz_access_point_first_favorite)));
    return accessPoints;
  }

  /**
   * Broadcasts a first-use ping for a single access point.
   */
  public static void sendRlzFirstUsePing(Context context, String accessPoint) {
    ComponentName recv =
        new ComponentName("com.google.android.partnersetup",
            "com.google.android.partnersetup.RlzPingBroadcastReceiver");
    ArrayList<String> accessPoints = new ArrayList<>();
    accessPoints.add(accessPoint);
    Intent intent = new Intent("com.google.android.partnersetup.ACTION_RLZ_FIRST_USE");
    intent.putStringArrayListExtra("com.google.android.partnersetup.EXTRA_ACCESS_POINTS",
        accessPoints);
    // Setting the component makes the intent explicit, so only that receiver gets it.
    intent.setComponent(recv);
    context.sendBroadcast(intent);
    logd.ii("Sent RLZ ping for AP: " + accessPoint);
  }

  /**
   * Sends a ping to the RLZ service when a favorite is added for the first time, if the device has
   * an RLZ brand code and allowlists the first favorite access point. If the ping was not
   * previously sent but these requirements are not met this will also disable future attempts.
   */
  public final void maybeSendRlzFirstFavoritePing(Preferences prefs,
      Context context, Account account, boolean addingAsZwiebackUser) {
    // Adding with a signed-out account is allowed only when the caller says so. This check runs
    // before the try, so it never sets the sent flag.
    if (!addingAsZwiebackUser && SignedOutUtil.isZwiebackAccount(account)) {
      throw new IllegalStateException("Cannot add favorite when signed-out.");
    }
    if (prefs.global().hasSentRlzFirstFavoritePing()) {
      return;
    }
    try {
      String rlzBrand = getSystemProperty("ro.com.google.rlzbrandcode");
      ImmutableList<String> systemApWhiteList = getAccessPointAllowlist();
      // Both a brand code and a non-empty allowlist are needed before any ping is sent.
      if (!Platform.stringIsNullOrEmpty(rlzBrand)
          && !systemApWhiteList.isEmpty()) {
        // Only ping when the first favorite access point is allowlisted.
        String accessPoint = context.getString(R.string.rlz_access_point_first_favorite);
        if (systemApWhiteList.contains(accessPoint)) {
          sendRlzFirstUsePing(context, accessPoint);
        }
      }
    } catch (Throwable t) {
      logger.atSevere().withCause(t)
          .withInjectedLogSite("com/google/apps/dots/android/modules/rlz/RlzAccessors",
              "maybeSendRlzFirstFavoritePing", 138, "RlzAccessors.java")
          .log("Unable to send first favorite ping");
    } finally {
      // Marked as sent whether the ping was sent, skipped or failed. This allows at most one
      // attempt per install.
      prefs.global().setHasSentRlzFirstFavoritePing();
    }
  }
}
