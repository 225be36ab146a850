/*
 * Holds its own edition, summary, account, source and two display flags. It forwards the library
 * snapshot, the three snackbar flags and toBuilder to a base options object, and gives null, false
 * or a fresh builder when there is no base.
 */
package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

/**
 * Following options of a card: its edition, summary, account and source, with whether the card
 * shows the follow label and icon; the rest are the options it was made from (none: no library
 * snapshot, no snackbar).
 */
public class FollowingOptionsImpl extends FollowingOptions {
  private final FollowingOptions base;
  private final Edition edition;
  public final EditionSummary editionSummary;
  private final Account account;
  public final FollowingSource source;
  public final boolean showLabel;
  public final boolean showFollowIcon;

  /**
   * Reads edition, summary and account from base, so base must not be null here; source is set to
   * null.
   */
  public FollowingOptionsImpl(FollowingOptions base, boolean showLabel, boolean showFollowIcon) {
    this(base, base.edition(), base.editionSummary(), base.account(), null, showLabel,
        showFollowIcon);
  }

  public FollowingOptionsImpl(FollowingOptions base, Edition edition,
      EditionSummary editionSummary, Account account, FollowingSource source, boolean showLabel,
      boolean showFollowIcon) {
    this.base = base;
    this.edition = edition;
    this.editionSummary = editionSummary;
    this.account = account;
    this.source = source;
    this.showLabel = showLabel;
    this.showFollowIcon = showFollowIcon;
  }

  @Override
  public Edition edition() {
    return edition;
  }

  @Override
  public EditionSummary editionSummary() {
    return editionSummary;
  }

  @Override
  public LibrarySnapshot librarySnapshot() {
    // Returns null when there is no base to ask.
    return base != null ? base.librarySnapshot() : null;
  }

  @Override
  public Account account() {
    return account;
  }

  @Override
  public boolean showFollowingSnackbar() {
    // Gives false without a base; the two button flags below follow the same rule.
    return base != null && base.showFollowingSnackbar();
  }

  @Override
  public boolean addReadNowButtonOnSnackbar() {
    return base != null && base.addReadNowButtonOnSnackbar();
  }

  @Override
  public boolean addUndoButtonOnSnackbar() {
    return base != null && base.addUndoButtonOnSnackbar();
  }

  @Override
  public FollowingOptions$Builder toBuilder() {
    // Built from the base alone, so the source and flags held by this object do not go into it;
    // with no base it is a fresh builder.
    return base != null ? base.toBuilder() : FollowingOptions.builder();
  }
}
