/*
 * Seeds its fields from an optional base options object, lets the fluent setters overwrite them,
 * and has build pass every field, together with the base, to the FollowingOptionsImpl constructor.
 */
package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * Builds a card's following options, from given options (their values, with label and icon
 * flags) or from the edition, summary and account set here; label and icon are off unless set.
 */
public class FollowingOptionsBuilderImpl implements FollowingOptionsBuilder {
  /**
   * Passed on to build, where the built options read the library snapshot, snackbar flags and
   * toBuilder from it.
   */
  private final FollowingOptions base;
  /**
   * No setter changes this, so it is only what the base gave, or null.
   */
  public EditionSummary editionSummary;
  public Edition edition;
  public Account account;
  public FollowingSource source;
  private boolean showLabel;
  private boolean showFollowIcon;

  public FollowingOptionsBuilderImpl() {
    this(null);
  }

  public FollowingOptionsBuilderImpl(FollowingOptions base) {
    this.base = base;
    // Any FollowingOptions supplies edition, summary and account; a null base leaves all three
    // null.
    if (base != null) {
      editionSummary = base.editionSummary();
      edition = base.edition();
      account = base.account();
    }
    // Source and the two flags exist only on FollowingOptionsImpl, so any other base, or null,
    // leaves source null and both flags false.
    if (base instanceof FollowingOptionsImpl) {
      FollowingOptionsImpl options = (FollowingOptionsImpl) base;
      source = options.source;
      showLabel = options.showLabel;
      showFollowIcon = options.showFollowIcon;
    }
  }

  @Override
  public FollowingOptionsBuilder setEdition(Edition edition) {
    this.edition = edition;
    return this;
  }

  @Override
  public FollowingOptionsBuilder setAccount(Account account) {
    this.account = account;
    return this;
  }

  @Override
  public FollowingOptionsBuilder setSource(FollowingSource source) {
    this.source = source;
    return this;
  }

  @Override
  public FollowingOptionsBuilder setShowLabel(boolean showLabel) {
    this.showLabel = showLabel;
    return this;
  }

  @Override
  public FollowingOptionsBuilder setShowFollowIcon(boolean showFollowIcon) {
    this.showFollowIcon = showFollowIcon;
    return this;
  }

  @Override
  public FollowingOptions build() {
    return new FollowingOptionsImpl(base, edition, editionSummary, account, source, showLabel,
        showFollowIcon);
  }
}
