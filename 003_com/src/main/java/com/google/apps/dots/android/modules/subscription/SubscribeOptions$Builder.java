/*
 * Abstract builder for SubscribeOptions: subclasses supply the getters, the setters and autoBuild,
 * while build fills in the two derived flags before validating.
 */
package com.google.apps.dots.android.modules.subscription;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public abstract class SubscribeOptions$Builder {
  public abstract SubscribeOptions autoBuild();

  public abstract Edition edition();

  public abstract EditionSummary editionSummary();

  public abstract LibrarySnapshot librarySnapshot();

  public abstract void setAccount$ar$ds$32e6b4bb_0(Account account);

  public abstract void setAddReadNowButtonOnToast$ar$ds(boolean addReadNowButtonOnToast);

  public abstract void setAnalyticsScreenName$ar$ds(String analyticsScreenName);

  public abstract void setEdition$ar$ds(Edition edition);

  public abstract void setIsStorePurchased$ar$ds(boolean isStorePurchased);

  public abstract void setIsSubscribed$ar$ds(boolean isSubscribed);

  public abstract void setLibrarySnapshot$ar$ds(LibrarySnapshot librarySnapshot);

  public abstract void setShowSubscriptionToast$ar$ds(boolean showSubscriptionToast);

  /**
   * Order matters here. The edition is first replaced by the summary's edition when a summary
   * exists, so the subscribed and purchased lookups use the final edition. librarySnapshot() and
   * edition() throw if unset, so those lookups fail before autoBuild would.
   */
  public final SubscribeOptions build() {
    if (editionSummary() != null) {
      setEdition$ar$ds(editionSummary().edition);
    }
    setIsSubscribed$ar$ds(librarySnapshot().isSubscribed(edition()));
    setIsStorePurchased$ar$ds(librarySnapshot().isPurchased(edition()));
    return autoBuild();
  }
}
