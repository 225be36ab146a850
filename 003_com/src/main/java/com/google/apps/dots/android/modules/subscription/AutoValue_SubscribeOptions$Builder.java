/*
 * Mutable builder that gathers the values for a SubscribeOptions and checks them before creating
 * the immutable AutoValue_SubscribeOptions. The object setters reject null right away with a
 * NullPointerException. Each boolean setter records itself in a bit of set$0. autoBuild creates
 * the result only when all four required objects are present and all five bits are set. Otherwise
 * it throws an IllegalStateException naming every missing property. editionSummary is optional and
 * is never checked.
 */
package com.google.apps.dots.android.modules.subscription;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public final class AutoValue_SubscribeOptions$Builder extends SubscribeOptions$Builder {
  private Account account;
  private boolean addReadNowButtonOnToast;
  private String analyticsScreenName;
  private Edition edition;
  /**
   * Optional field: autoBuild accepts null here, and the editionSummary getter returns it without
   * throwing.
   */
  public EditionSummary editionSummary;
  private boolean isStorePurchased;
  private boolean isSubscribed;
  private LibrarySnapshot librarySnapshot;
  // Bits of the primitive properties that have been set.
  public byte set$0;
  private boolean showSubscriptionToast;

  @Override
  public final SubscribeOptions autoBuild() {
    // 31 is 1|2|4|8|16, meaning all five bits are set. Bit 4 stands for useFilledIcon, which has
    // no setter in this class and is set only by SubscribeOptions.builder().
    if (this.set$0 == 31 && this.edition != null && this.librarySnapshot != null && this.account != null && this.analyticsScreenName != null) {
      // useFilledIcon is not passed on, because the value type reports it as a constant false.
      return new AutoValue_SubscribeOptions(this.edition, this.editionSummary, this.librarySnapshot, this.account, this.analyticsScreenName, this.showSubscriptionToast, this.addReadNowButtonOnToast, this.isStorePurchased, this.isSubscribed);
    }
    // Gathers every missing name rather than stopping at the first one. For example, with edition
    // null and isSubscribed never set, the message reads "Missing required properties: edition
    // isSubscribed".
    StringBuilder sb = new StringBuilder();
    if (this.edition == null) {
      sb.append(" edition");
    }
    if (this.librarySnapshot == null) {
      sb.append(" librarySnapshot");
    }
    if (this.account == null) {
      sb.append(" account");
    }
    if (this.analyticsScreenName == null) {
      sb.append(" analyticsScreenName");
    }
    if ((this.set$0 & 1) == 0) {
      sb.append(" showSubscriptionToast");
    }
    if ((this.set$0 & 2) == 0) {
      sb.append(" addReadNowButtonOnToast");
    }
    if ((this.set$0 & 4) == 0) {
      sb.append(" useFilledIcon");
    }
    if ((this.set$0 & 8) == 0) {
      sb.append(" isStorePurchased");
    }
    if ((this.set$0 & 16) == 0) {
      sb.append(" isSubscribed");
    }
    String missing = String.valueOf(sb);
    throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
  }

  @Override
  public final Edition edition() {
    // Throws instead of returning null, so SubscribeOptions$Builder.build() fails early when
    // edition was never set and no editionSummary supplied one.
    Edition edition = this.edition;
    if (edition != null) {
      return edition;
    }
    throw new IllegalStateException("Property \"edition\" has not been set");
  }

  @Override
  public final LibrarySnapshot librarySnapshot() {
    // build() calls this before autoBuild, so an unset snapshot fails here with this message
    // rather than in the missing-properties list.
    LibrarySnapshot librarySnapshot = this.librarySnapshot;
    if (librarySnapshot != null) {
      return librarySnapshot;
    }
    throw new IllegalStateException("Property \"librarySnapshot\" has not been set");
  }

  @Override
  public final void setAccount$ar$ds$32e6b4bb_0(Account account) {
    // The four object setters check for null at call time, so autoBuild's null checks only catch
    // properties that were never set at all.
    if (account != null) {
      this.account = account;
      return;
    }
    throw new NullPointerException("Null account");
  }

  @Override
  public final void setAnalyticsScreenName$ar$ds(String analyticsScreenName) {
    if (analyticsScreenName != null) {
      this.analyticsScreenName = analyticsScreenName;
      return;
    }
    throw new NullPointerException("Null analyticsScreenName");
  }

  @Override
  public final void setEdition$ar$ds(Edition edition) {
    if (edition != null) {
      this.edition = edition;
      return;
    }
    throw new NullPointerException("Null edition");
  }

  @Override
  public final void setLibrarySnapshot$ar$ds(LibrarySnapshot librarySnapshot) {
    if (librarySnapshot != null) {
      this.librarySnapshot = librarySnapshot;
      return;
    }
    throw new NullPointerException("Null librarySnapshot");
  }

  @Override
  public final EditionSummary editionSummary() {
    return this.editionSummary;
  }

  @Override
  public final void setIsStorePurchased$ar$ds(boolean isStorePurchased) {
    this.isStorePurchased = isStorePurchased;
    // OR-ing keeps the bit on across repeated calls, and the last value written wins.
    this.set$0 = (byte) (this.set$0 | 8);
  }

  @Override
  public final void setIsSubscribed$ar$ds(boolean isSubscribed) {
    this.isSubscribed = isSubscribed;
    this.set$0 = (byte) (this.set$0 | 16);
  }

  @Override
  public final void setAddReadNowButtonOnToast$ar$ds(boolean addReadNowButtonOnToast) {
    this.addReadNowButtonOnToast = addReadNowButtonOnToast;
    this.set$0 = (byte) (this.set$0 | 2);
  }

  @Override
  public final void setShowSubscriptionToast$ar$ds(boolean showSubscriptionToast) {
    this.showSubscriptionToast = showSubscriptionToast;
    this.set$0 = (byte) (this.set$0 | 1);
  }
}
