/*
 * Concrete builder behind FollowingOptions.builder() and toBuilder(): it collects the properties,
 * checks them in autoBuild and creates an immutable AutoValue_FollowingOptions. Edition, library
 * snapshot and account must be non-null, and each of the three snackbar booleans must have been
 * set. Callers normally go through FollowingOptions$Builder.build(), which first derives the
 * edition from editionSummary when one is present. The two undo operations write editionSummary
 * directly, because the abstract builder has no setter for it.
 */
package com.google.apps.dots.android.modules.following;

import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public final class AutoValue_FollowingOptions$Builder extends FollowingOptions$Builder {

  private Edition edition;
  /**
   * Public with no setter, so callers reach it by casting to this class; it may stay null, and
   * build() copies its edition when it is set.
   */
  public EditionSummary editionSummary;
  private LibrarySnapshot librarySnapshot;
  private Account account;
  private boolean showFollowingSnackbar;
  private boolean addReadNowButtonOnSnackbar;
  private boolean addUndoButtonOnSnackbar;
  /** The screen the options are used on, and the follow action's analytics (older callers set them). */
  public String analyticsScreenName;
  public ParameterizedAnalyticsEventProvider analyticsEventProvider;
  /**
   * Bit mask of which primitive booleans have been set: 1 for showFollowingSnackbar, 2 for
   * addReadNowButtonOnSnackbar, 4 for addUndoButtonOnSnackbar; 7 means all three.
   */
  private byte set$0;

  public AutoValue_FollowingOptions$Builder() {
  }

  /**
   * The cast throws ClassCastException for any FollowingOptions that is not an
   * AutoValue_FollowingOptions.
   */
  public AutoValue_FollowingOptions$Builder(FollowingOptions source) {
    AutoValue_FollowingOptions toBuild = (AutoValue_FollowingOptions) source;
    this.edition = toBuild.edition;
    this.editionSummary = toBuild.editionSummary;
    this.librarySnapshot = toBuild.librarySnapshot;
    this.account = toBuild.account;
    this.showFollowingSnackbar = toBuild.showFollowingSnackbar;
    this.addReadNowButtonOnSnackbar = toBuild.addReadNowButtonOnSnackbar;
    this.addUndoButtonOnSnackbar = toBuild.addUndoButtonOnSnackbar;
    this.analyticsScreenName = toBuild.analyticsScreenName;
    this.analyticsEventProvider = toBuild.analyticsEventProvider;
    // Every boolean is copied from the source, so all three bits are marked as set.
    set$0 = (byte) 7;
  }

  @Override
  public final void setEdition$ar$ds(Edition edition) {
    // Rejects null at once, so a null edition surfaces at the setter rather than at build time.
    if (edition == null) {
      throw new NullPointerException("Null edition");
    }
    this.edition = edition;
  }

  @Override
  public final EditionSummary editionSummary() {
    return editionSummary;
  }

  @Override
  public final void setLibrarySnapshot$ar$ds(LibrarySnapshot librarySnapshot) {
    if (librarySnapshot == null) {
      throw new NullPointerException("Null librarySnapshot");
    }
    this.librarySnapshot = librarySnapshot;
  }

  @Override
  public final void setAccount$ar$ds$d4f51d7c_0(Account account) {
    if (account == null) {
      throw new NullPointerException("Null account");
    }
    this.account = account;
  }

  @Override
  public final void setShowFollowingSnackbar$ar$ds(boolean showFollowingSnackbar) {
    this.showFollowingSnackbar = showFollowingSnackbar;
    set$0 |= (byte) 1;
  }

  @Override
  public final void setAddReadNowButtonOnSnackbar$ar$ds(boolean addReadNowButtonOnSnackbar) {
    this.addReadNowButtonOnSnackbar = addReadNowButtonOnSnackbar;
    set$0 |= (byte) 2;
  }

  @Override
  public final void setAddUndoButtonOnSnackbar$ar$ds(boolean addUndoButtonOnSnackbar) {
    this.addUndoButtonOnSnackbar = addUndoButtonOnSnackbar;
    set$0 |= (byte) 4;
  }

  @Override
  public final FollowingOptions autoBuild() {
    // Passes only when the mask is exactly 7 and all three reference properties are present;
    // editionSummary and both analytics fields are not checked.
    if (set$0 != 7
        || edition == null
        || librarySnapshot == null
        || account == null) {
      StringBuilder missing = new StringBuilder();
      if (edition == null) {
        missing.append(" edition");
      }
      if (librarySnapshot == null) {
        missing.append(" librarySnapshot");
      }
      if (account == null) {
        missing.append(" account");
      }
      // Example: if only showFollowingSnackbar and addUndoButtonOnSnackbar were set, the mask is
      // 5, so bit 2 is clear and " addReadNowButtonOnSnackbar" is appended.
      if ((set$0 & 1) == 0) {
        missing.append(" showFollowingSnackbar");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" addReadNowButtonOnSnackbar");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" addUndoButtonOnSnackbar");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The analytics screen name and event provider pass through unchecked and may be null.
    return new AutoValue_FollowingOptions(
        this.edition,
        this.editionSummary,
        this.librarySnapshot,
        this.account,
        this.showFollowingSnackbar,
        this.addReadNowButtonOnSnackbar,
        this.addUndoButtonOnSnackbar,
        this.analyticsScreenName,
        this.analyticsEventProvider);
  }

}
