/*
 * Handles debug broadcasts that turn Logd logging on or off, either globally or for one tag named
 * in the "class" extra, and that allow or forbid strict mode. handleStartupExtras applies launch
 * extras for logging and the server environment. The static initializedFromStartupExtras flag lets
 * it act only once per process, and later calls return early. Every change made through these
 * paths is shown to the user as a toast prefixed with the last segment of the package name. The
 * global, tag and server changes are also written to this class's own logger.
 */
package com.google.apps.dots.android.newsstand.debug;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collection;

/**
 * Broadcast receiver for handling debugging commands
 */
public class DebugReceiver extends BroadcastReceiver {

  private static final Logd LOGD = Logd.get(DebugReceiver.class);
  /**
   * Static, so the flag lasts as long as the class stays loaded. It is set only after all startup
   * extras have been processed, so an exception partway through leaves it false.
   */
  private static boolean initializedFromStartupExtras;

  @Override
  public void onReceive(final Context context, Intent intent) {
    String action = intent.getAction();
    // Any action not listed here is ignored without a toast.
    if ("com.google.apps.dots.android.newsstand.debug.LOGD_ENABLE".equals(action)) {
      handleLogd(context, intent, true);
    } else if ("com.google.apps.dots.android.newsstand.debug.LOGD_DISABLE".equals(action)) {
      handleLogd(context, intent, false);
    } else if ("com.google.apps.dots.android.newsstand.debug.STRICT_MODE_ENABLE".equals(action)) {
      handleStrictModeEnable(context, true);
    } else if ("com.google.apps.dots.android.newsstand.debug.STRICT_MODE_DISABLE".equals(action)) {
      handleStrictModeEnable(context, false);
    }
  }

  /**
   * Missing extras or a missing "class" string toggles every logger; otherwise only the named tag
   * changes.
   */
  private void handleLogd(Context context, Intent intent, boolean enable) {
    String loggerTag = null;
    Bundle b = intent.getExtras();
    if (b != null) {
      loggerTag = b.getString("class");
    }
    if (loggerTag == null) {
      enableLogdAll(context, enable);
    } else {
      enableLogdTags(context, ImmutableList.of(loggerTag), enable);
    }
  }

  /**
   * The preference is written before NSApplication is called, so a check of that preference inside
   * the call sees the new value.
   */
  private void handleStrictModeEnable(final Context context, boolean enable) {
    NSDepend.prefs().setStrictModeAllowed(enable);
    if (enable) {
      NSApplication.enableStrictModeIfAllowed();
    } else {
      NSApplication.disableStrictMode();
    }
    notifyUser(context, "Strict mode " + (enable ? "enabled" : "disabled"));
  }

  private static void notifyUser(Context context, String message) {
    // Get the last part of the package name as a way to
    // disambiguate toasts on broadcast receivers on devices.
    String[] packageParts = NSDepend.appContext().getPackageName().split("\\.");
    // For a package name "a.b.c" this yields "c". A name with no dots is used whole.
    String appName = packageParts[packageParts.length - 1];
    Toast.makeText(context, appName + ":\n" + message, Toast.LENGTH_SHORT).show();
  }

  private static void enableLogdAll(Context context, boolean enable) {
    Logd.enableAll(enable);
    String message = String.format("Logd globally %s", enable ? "enabled" : "disabled");
    LOGD.dd(message);
    notifyUser(context, message);
  }

  private static void enableLogdTags(Context context, Collection<String> loggerTags,
      boolean enable) {
    for (String loggerTag : loggerTags) {

      // Typed as the bind library's Logd so that the result of either lookup below can be assigned
      // to it.
      com.google.android.libraries.bind.logging.Logd logger;
      // A ClassCastException from the app's Logd lookup triggers the fallback to the bind
      // library's Logd for the same tag.
      try {
        logger = Logd.get(loggerTag);
      } catch (ClassCastException e) {
        // Fall back to the bind library's Logd for this tag.
        logger = com.google.android.libraries.bind.logging.Logd.get(loggerTag);
      }
      if (enable) {
        logger.enable();
      } else {
        logger.disable();
      }
    }
    String message = String.format("%s Logd for classes: %s", enable ? "Enabled" : "Disabled",
        Joiner.on(", ").join(loggerTags));
    LOGD.dd(message);
    notifyUser(context, message);
  }

  /**
   * Sets the app server environment.
   */
  private static void setServerEnvironment(final Context context,
      ProtoEnum$ServerEnvironment serverEnvironment) {
    // The server type is always stored. The ServerUris reset and the clearing of the client config
    // happen only when an account exists.
    Preferences prefs = NSDepend.prefs();
    // Set the server type.
    prefs.setServerType(serverEnvironment);
    Account account = prefs.getAccount();
    if (account != null) {
      // Reset the server ServerUris.
      NSDepend.serverUris().reset(account);
      // Clear the client configuration so the proper one is retrieved.
      prefs.setClientConfigString(account, null);
    }
    // Reports only whether an account existed, not which account it was.
    String message = String.format("Set server environment to %s for %s account",
        serverEnvironment, account == null ? "null" : "non-null");
    LOGD.dd(message);
    notifyUser(context, message);
  }

  public static void handleStartupExtras(Context context, Bundle extras) {
    // Null extras return before the flag is set, so a later call that has extras still applies
    // them.
    if (extras == null || initializedFromStartupExtras) {
      return;
    }

    if (extras.containsKey("logd_all")) {
      // Enables or disables by the stored value; Bundle.getBoolean gives false if the value is not
      // a boolean.
      enableLogdAll(context, extras.getBoolean("logd_all"));
    }

    if (extras.containsKey("logd_tags")) {
      String loggerTagExtra = extras.getString("logd_tags");
      if (!Strings.isNullOrEmpty(loggerTagExtra)) {
        // Splits on commas and the spaces around them, so "A , B,C" gives A, B and C. Tags from
        // startup extras are only ever enabled.
        String[] loggerTags = loggerTagExtra.split("\\s*,\\s*");
        enableLogdTags(context, Arrays.asList(loggerTags), true);
      }
    }

    if (extras.containsKey("server")) {
      String serverPrefValue = extras.getString("server");
      ProtoEnum$ServerEnvironment serverEnvironment =
          ProtoEnum$ServerEnvironment.fromPrefValue(serverPrefValue);
      // An unrecognised or missing value yields null, and the server setting is left unchanged.
      if (serverEnvironment != null) {
        setServerEnvironment(context, serverEnvironment);
      }
    }
    // Set even when none of the keys were present, so any later call does nothing.
    initializedFromStartupExtras = true;
  }
}
