/*
 * Abstract value type describing how a subscribe action should run. builder() returns the
 * generated builder with its defaults already applied. The build path sets the edition and derives
 * the subscription and purchase flags from the library snapshot.
 */
package com.google.apps.dots.android.modules.subscription;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public abstract class SubscribeOptions {
  public abstract Account account();

  public abstract boolean addReadNowButtonOnToast();

  public abstract String analyticsScreenName();

  public abstract Edition edition();

  public abstract EditionSummary editionSummary();

  public abstract boolean isStorePurchased();

  public abstract boolean isSubscribed();

  public abstract LibrarySnapshot librarySnapshot();

  public abstract boolean showSubscriptionToast();

  public abstract void useFilledIcon$ar$ds();

  /**
   * Starts the builder with the useFilledIcon bit set and the four boolean flags at false. After
   * this, only edition (or an editionSummary), librarySnapshot, account and analyticsScreenName
   * must be supplied before build().
   */
  public static SubscribeOptions$Builder builder() {
    AutoValue_SubscribeOptions$Builder autoValue_SubscribeOptionsBuilder = new AutoValue_SubscribeOptions$Builder();
    // Marks useFilledIcon as set.
    autoValue_SubscribeOptionsBuilder.set$0 = (byte) (autoValue_SubscribeOptionsBuilder.set$0 | 4);
    autoValue_SubscribeOptionsBuilder.setShowSubscriptionToast$ar$ds(false);
    autoValue_SubscribeOptionsBuilder.setAddReadNowButtonOnToast$ar$ds(false);
    // These two defaults are overwritten by build(), which recomputes both flags from the library
    // snapshot.
    autoValue_SubscribeOptionsBuilder.setIsStorePurchased$ar$ds(false);
    autoValue_SubscribeOptionsBuilder.setIsSubscribed$ar$ds(false);
    return autoValue_SubscribeOptionsBuilder;
  }
}
