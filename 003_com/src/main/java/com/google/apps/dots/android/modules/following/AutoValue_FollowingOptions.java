/*
 * Immutable value holding the options for one follow or unfollow request, created only through its
 * builder's autoBuild. The constructor stores its arguments without checks and relies on autoBuild
 * to guarantee a non-null edition, librarySnapshot and account. toString, equals and hashCode
 * cover the edition, summary, snapshot, account and the three snackbar flags, but not the
 * analytics screen name or event provider. toBuilder copies every field, including the analytics
 * ones, back into a builder.
 */
package com.google.apps.dots.android.modules.following;

import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public final class AutoValue_FollowingOptions extends FollowingOptions {

  public final Edition edition;
  public final EditionSummary editionSummary;
  public final LibrarySnapshot librarySnapshot;
  public final Account account;
  public final boolean showFollowingSnackbar;
  public final boolean addReadNowButtonOnSnackbar;
  public final boolean addUndoButtonOnSnackbar;
  public final String analyticsScreenName;
  public final ParameterizedAnalyticsEventProvider analyticsEventProvider;

  public AutoValue_FollowingOptions(
      Edition edition,
      EditionSummary editionSummary,
      LibrarySnapshot librarySnapshot,
      Account account,
      boolean showFollowingSnackbar,
      boolean addReadNowButtonOnSnackbar,
      boolean addUndoButtonOnSnackbar,
      String analyticsScreenName,
      ParameterizedAnalyticsEventProvider analyticsEventProvider) {
    // No null checks here, so calling this constructor directly can produce an instance whose
    // toString, equals and hashCode throw NullPointerException.
    this.edition = edition;
    this.editionSummary = editionSummary;
    this.librarySnapshot = librarySnapshot;
    this.account = account;
    this.showFollowingSnackbar = showFollowingSnackbar;
    this.addReadNowButtonOnSnackbar = addReadNowButtonOnSnackbar;
    this.addUndoButtonOnSnackbar = addUndoButtonOnSnackbar;
    this.analyticsScreenName = analyticsScreenName;
    this.analyticsEventProvider = analyticsEventProvider;
  }

  @Override
  public final Edition edition() {
    return edition;
  }

  @Override
  public final EditionSummary editionSummary() {
    return editionSummary;
  }

  @Override
  public final LibrarySnapshot librarySnapshot() {
    return librarySnapshot;
  }

  @Override
  public final Account account() {
    return account;
  }

  @Override
  public final boolean showFollowingSnackbar() {
    return showFollowingSnackbar;
  }

  @Override
  public final boolean addReadNowButtonOnSnackbar() {
    return addReadNowButtonOnSnackbar;
  }

  @Override
  public final boolean addUndoButtonOnSnackbar() {
    return addUndoButtonOnSnackbar;
  }

  @Override
  public final String toString() {
    // The required fields are dereferenced with toString(), while the nullable editionSummary is
    // concatenated directly and prints as "null" when absent.
    final Account account1 = this.account;
    final LibrarySnapshot librarySnapshot1 = this.librarySnapshot;
    return "FollowingOptions{"
        + "edition=" + edition.toString() + ", "
        + "editionSummary=" + editionSummary + ", "
        + "librarySnapshot=" + librarySnapshot1.toString() + ", "
        + "account=" + account1.toString() + ", "
        + "showFollowingSnackbar=" + showFollowingSnackbar + ", "
        + "addReadNowButtonOnSnackbar=" + addReadNowButtonOnSnackbar + ", "
        + "addUndoButtonOnSnackbar=" + addUndoButtonOnSnackbar
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowingOptions) {
      FollowingOptions that = (FollowingOptions) o;
      // Works against any FollowingOptions through its accessors, and only editionSummary is
      // compared null-safely because it is the only nullable property in the comparison.
      return (this.edition.equals(that.edition()))
          && (this.editionSummary == null ? that.editionSummary() == null : this.editionSummary.equals(that.editionSummary()))
          && (this.librarySnapshot.equals(that.librarySnapshot()))
          && (this.account.equals(that.account()))
          && (this.showFollowingSnackbar == that.showFollowingSnackbar())
          && (this.addReadNowButtonOnSnackbar == that.addReadNowButtonOnSnackbar())
          && (this.addUndoButtonOnSnackbar == that.addUndoButtonOnSnackbar());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Follows the AutoValue pattern of multiplying by 1000003 and then XOR-ing each property's
    // hash. A null editionSummary contributes 0, and each boolean contributes 1231 or 1237,
    // matching Boolean.hashCode. This keeps equal objects hashing alike, since hashCode uses the
    // same seven properties as equals.
    int h = 1;
    h *= 1000003;
    h ^= this.edition.hashCode();
    h *= 1000003;
    h ^= (this.editionSummary == null) ? 0 : this.editionSummary.hashCode();
    h *= 1000003;
    h ^= this.librarySnapshot.hashCode();
    h *= 1000003;
    h ^= this.account.hashCode();
    h *= 1000003;
    h ^= this.showFollowingSnackbar ? 1231 : 1237;
    h *= 1000003;
    h ^= this.addReadNowButtonOnSnackbar ? 1231 : 1237;
    h *= 1000003;
    h ^= this.addUndoButtonOnSnackbar ? 1231 : 1237;
    return h;
  }

  @Override
  public final FollowingOptions$Builder toBuilder() {
    // The copy constructor sets the mask to 7, so a builder made from an existing value can be
    // built again without resetting the booleans.
    return new AutoValue_FollowingOptions$Builder(this);
  }

}
