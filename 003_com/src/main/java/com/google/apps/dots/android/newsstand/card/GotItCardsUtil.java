package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

/** Utility class for got it cards */
public final class GotItCardsUtil {

  /** Whether we should use legacy got it cards in non-highlights contexts */
  public static boolean useLegacyGotItCardsInNonHighlightsContext() {
    final Account account = NSDepend.prefs().getAccount();
    final DotsShared$ClientConfig clientConfig = NSDepend.configUtil().getCachedConfig(account);
    // When no config is cached for the current account, this returns false and legacy cards are
    // not used.
    return clientConfig != null && clientConfig.getUseLegacyGotItCardsInNonHighlightsContexts();
  }
}
