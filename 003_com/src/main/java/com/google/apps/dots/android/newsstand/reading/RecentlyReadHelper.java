package com.google.apps.dots.android.newsstand.reading;

import android.accounts.Account;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.proto.DotsClient$RecentlyRead;

/**
 * Helper for recently read articles, backed by {@link Preferences}.
 */
public final class RecentlyReadHelper {
  /**
   * The preferences this helper is built with.
   */
  public final Preferences prefs;

  public RecentlyReadHelper(Preferences prefs) {
    this.prefs = prefs;
  }

  /**
   * The account's recently read editions, as the article pager records them (none when it recorded
   * none).
   */
  public DotsClient$RecentlyRead loadRecentlyRead(Account account) {
    AccountPreferencesImpl accountPrefs = (AccountPreferencesImpl) prefs.forAccount(account);
    DotsClient$RecentlyRead recentlyRead = (DotsClient$RecentlyRead) accountPrefs.prefStoreWrapper.getProto(
        accountPrefs.getAccountPrefixedKey("recentlyReadEditions"),
        DotsClient$RecentlyRead.DEFAULT_INSTANCE.getParserForType());
    return recentlyRead == null ? DotsClient$RecentlyRead.DEFAULT_INSTANCE : recentlyRead;
  }
}
