/*
 * Gathers the updaters of the account menu's sections and the platform string resolver into one
 * object. The constructor only stores them, in the order they are passed. Each field is public and
 * final, so callers read the updaters directly and none can be swapped after construction.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ButtonViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding$Updater;

/**
 * The account menu's updater: the section updaters of one fragment, in the order the fragment
 * component passes them. It holds them for the rendering objects; no file shows the update it
 * runs, so it has no update of its own.
 */
public final class AccountMenuViewBinding$Updater {

  public final AccountMenuTitleViewBinding$Updater accountMenuTitleUpdater;
  public final ToolbarViewBinding$Updater toolbarUpdater;
  public final SelectedAccountViewBinding$Updater selectedAccountUpdater;
  public final ButtonViewBinding.Updater buttonUpdater;
  public final SingleCardViewBinding$Updater singleCardUpdater;
  /**
   * Besides the section's rows, this updater binds the account management header's click, which
   * the header's own updater leaves alone.
   */
  public final AccountManagementViewBinding.Updater accountManagementUpdater;
  public final FooterViewBinding$Updater footerUpdater;
  public final ProductSpaceViewBinding$Updater productSpaceUpdater;
  /**
   * Turns platform strings into text against a Context, as the header updater does for its
   * accessibility label.
   */
  public final PlatformStringResolver platformStringResolver;

  /**
   * Stores every argument as given, with no null checks, so a null updater surfaces only when a
   * caller uses it.
   */
  public AccountMenuViewBinding$Updater(
      AccountMenuTitleViewBinding$Updater accountMenuTitleUpdater,
      ToolbarViewBinding$Updater toolbarUpdater,
      SelectedAccountViewBinding$Updater selectedAccountUpdater,
      ButtonViewBinding.Updater buttonUpdater,
      SingleCardViewBinding$Updater singleCardUpdater,
      AccountManagementViewBinding.Updater accountManagementUpdater,
      FooterViewBinding$Updater footerUpdater,
      ProductSpaceViewBinding$Updater productSpaceUpdater,
      PlatformStringResolver platformStringResolver) {
    this.accountMenuTitleUpdater = accountMenuTitleUpdater;
    this.toolbarUpdater = toolbarUpdater;
    this.selectedAccountUpdater = selectedAccountUpdater;
    this.buttonUpdater = buttonUpdater;
    this.singleCardUpdater = singleCardUpdater;
    this.accountManagementUpdater = accountManagementUpdater;
    this.footerUpdater = footerUpdater;
    this.productSpaceUpdater = productSpaceUpdater;
    this.platformStringResolver = platformStringResolver;
  }
}
