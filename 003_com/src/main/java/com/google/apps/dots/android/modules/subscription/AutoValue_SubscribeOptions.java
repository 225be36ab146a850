/*
 * Immutable value holding the options for a subscribe action: edition, optional summary, library
 * snapshot, account, analytics screen name and four boolean flags. equals, hashCode and toString
 * cover every stored property. useFilledIcon is treated as a constant false everywhere and is
 * never stored. Instances come from the builder, which enforces the non-null and all-set rules;
 * the constructor does not check them itself.
 */
package com.google.apps.dots.android.modules.subscription;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public final class AutoValue_SubscribeOptions extends SubscribeOptions {
  public final Account account;
  public final boolean addReadNowButtonOnToast;
  public final String analyticsScreenName;
  public final Edition edition;
  public final EditionSummary editionSummary;
  private final LibrarySnapshot librarySnapshot;
  public final boolean showSubscriptionToast;
  public final boolean isStorePurchased;
  public final boolean isSubscribed;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof SubscribeOptions) {
      SubscribeOptions subscribeOptions = (SubscribeOptions) obj;
      // Compares against any SubscribeOptions through its accessors, not only against this class,
      // so other implementations can be equal too.
      if (this.edition.equals(subscribeOptions.edition())) {
        EditionSummary editionSummary = this.editionSummary;
        // editionSummary is the only property that may be null, so it is the only one compared
        // with a null check.
        if ((editionSummary == null ? subscribeOptions.editionSummary() == null
                : editionSummary.equals(subscribeOptions.editionSummary()))
            && this.librarySnapshot.equals(subscribeOptions.librarySnapshot())
            && this.account.equals(subscribeOptions.account())
            && this.analyticsScreenName.equals(subscribeOptions.analyticsScreenName())
            && this.showSubscriptionToast == subscribeOptions.showSubscriptionToast()
            && this.addReadNowButtonOnToast == subscribeOptions.addReadNowButtonOnToast()) {
          // This call returns nothing, so useFilledIcon has no effect on the equality result.
          subscribeOptions.useFilledIcon$ar$ds();
          if (this.isStorePurchased == subscribeOptions.isStorePurchased()
              && this.isSubscribed == subscribeOptions.isSubscribed()) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each property is mixed in by multiplying the running value by 1000003 and XOR-ing the
    // property's hash. Booleans map to 1231 for true and 1237 for false. Equal objects therefore
    // hash alike, as equals compares the same properties.
    int hashCode = this.edition.hashCode() ^ 1000003;
    EditionSummary editionSummary = this.editionSummary;
    // 1237 stands for useFilledIcon, which is always false.
    return (((((((((((((((((hashCode * 1000003) ^ (editionSummary == null ? 0 : editionSummary.hashCode())) * 1000003) ^ this.librarySnapshot.hashCode()) * 1000003) ^ this.account.hashCode()) * 1000003) ^ this.analyticsScreenName.hashCode()) * 1000003) ^ (true != this.showSubscriptionToast ? 1237 : 1231)) * 1000003) ^ (true != this.addReadNowButtonOnToast ? 1237 : 1231)) * 1000003) ^ 1237) * 1000003) ^ (true != this.isStorePurchased ? 1237 : 1231)) * 1000003) ^ (true != this.isSubscribed ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    String editionText = this.edition.toString();
    // String.valueOf prints a null summary as "null" instead of throwing. The other object
    // properties are non-null, so they call toString directly.
    String editionSummaryText = String.valueOf(this.editionSummary);
    String librarySnapshotText = this.librarySnapshot.toString();
    String accountText = this.account.toString();
    String screenName = this.analyticsScreenName;
    boolean showToast = this.showSubscriptionToast;
    boolean addReadNowButton = this.addReadNowButtonOnToast;
    boolean storePurchased = this.isStorePurchased;
    boolean subscribed = this.isSubscribed;
    // Sizes the buffer from the variable text lengths plus a fixed allowance for the labels and
    // booleans, so appending rarely needs to grow it.
    StringBuilder sb = new StringBuilder(editionText.length() + 306 + editionSummaryText.length() + librarySnapshotText.length() + accountText.length() + screenName.length());
    sb.append("SubscribeOptions{edition=");
    sb.append(editionText);
    sb.append(", editionSummary=");
    sb.append(editionSummaryText);
    sb.append(", librarySnapshot=");
    sb.append(librarySnapshotText);
    sb.append(", account=");
    sb.append(accountText);
    sb.append(", analyticsScreenName=");
    sb.append(screenName);
    sb.append(", showSubscriptionToast=");
    sb.append(showToast);
    sb.append(", addReadNowButtonOnToast=");
    sb.append(addReadNowButton);
    // useFilledIcon is written as a literal because no field holds it.
    sb.append(", useFilledIcon=false, isStorePurchased=");
    sb.append(storePurchased);
    sb.append(", isSubscribed=");
    sb.append(subscribed);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Stores the arguments as given; callers are expected to go through the builder, which has
   * already rejected null for the required objects.
   */
  public AutoValue_SubscribeOptions(Edition edition, EditionSummary editionSummary, LibrarySnapshot librarySnapshot, Account account, String analyticsScreenName, boolean showSubscriptionToast, boolean addReadNowButtonOnToast, boolean isStorePurchased, boolean isSubscribed) {
    this.edition = edition;
    this.editionSummary = editionSummary;
    this.librarySnapshot = librarySnapshot;
    this.account = account;
    this.analyticsScreenName = analyticsScreenName;
    this.showSubscriptionToast = showSubscriptionToast;
    this.addReadNowButtonOnToast = addReadNowButtonOnToast;
    this.isStorePurchased = isStorePurchased;
    this.isSubscribed = isSubscribed;
  }

  @Override
  public final Account account() {
    return this.account;
  }

  @Override
  public final boolean addReadNowButtonOnToast() {
    return this.addReadNowButtonOnToast;
  }

  @Override
  public final String analyticsScreenName() {
    return this.analyticsScreenName;
  }

  @Override
  public final Edition edition() {
    return this.edition;
  }

  @Override
  public final EditionSummary editionSummary() {
    return this.editionSummary;
  }

  @Override
  public final boolean isStorePurchased() {
    return this.isStorePurchased;
  }

  @Override
  public final boolean isSubscribed() {
    return this.isSubscribed;
  }

  @Override
  public final LibrarySnapshot librarySnapshot() {
    return this.librarySnapshot;
  }

  @Override
  public final boolean showSubscriptionToast() {
    return this.showSubscriptionToast;
  }

  @Override
  public final void useFilledIcon$ar$ds() {
  }
}
