package com.google.apps.dots.android.modules.util.gotitcards;

import android.accounts.Account;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

/** Helper methods for got it cards. */
public final class GotItCardsUtil {
  /**
   * Whether the cached client config of the current account enables legacy got it cards in
   * non-highlights contexts.
   */
  public static boolean useLegacyGotItCardsInNonHighlightsContext() {
    // The account and config are looked up through NSInject on each call, so the result follows
    // the current account.
    Account account = NSInject.get(Preferences.class).getAccount();
    DotsShared$ClientConfig clientConfig =
        NSInject.get(ConfigUtil.class).getCachedConfig(account);
    // With no cached config for the account, the result is false.
    return clientConfig != null && clientConfig.useLegacyGotItCardsInNonHighlightsContexts_;
  }
}
