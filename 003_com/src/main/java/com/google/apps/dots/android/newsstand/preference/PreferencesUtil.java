package com.google.apps.dots.android.newsstand.preference;

import android.accounts.Account;
import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;

public final class PreferencesUtil {
  /** Clears the current account's client config and exits the app. */
  public static void clearConfigAndExit(final Context context, Preferences preferences) {
    // Clear the current account's config.
    final Account account = preferences.global().getCurrentAccount();
    // With no current account nothing is cleared, but the app still exits.
    if (account != null) {
      preferences.forAccount(account).clearClientConfigData();
    }

    // Schedule the exit shortly, then tell the user about it.
    ExitAppRunnable exitAppRunnable = new ExitAppRunnable();
    // The exit runs 200 ms later on the main thread, so the toast below is posted before it.
    AsyncUtil.postDelayedOnMainThread(exitAppRunnable, 200L);
    Toast.makeText(context, R.string.toast_exiting, Toast.LENGTH_SHORT).show();
  }

  /**
   * Returns string representing the server environment summary, including url for
   * custom environments.
   */
  public static String environmentSummaryString(Preferences preferences) {
    ProtoEnum$ServerEnvironment serverType = preferences.global().getServerType();
    String environmentName = serverType.prefValue;
    if (ProtoEnum$ServerEnvironment.CUSTOM.equals(serverType)) {
      // Custom environments read like "<name> (<url>) ", trailing space included.
      environmentName += " (" + preferences.global().getCustomBaseUrl() + ") ";
    }
    return environmentName;
  }
}
