package unnamed;

import android.content.Context;

import com.google.apps.dots.android.newsstand.preference.PreferencesUtil;

/** Applies a server change: the account's config is cleared and the app exits, to start anew. */
public final class SettingsRestarter {
  private SettingsRestarter() {}

  public static void restart(Context context, FlagStore flags) {
    PreferencesUtil.clearConfigAndExit(context, flags.prefs());
  }
}
