/*
 * Defines the following home tab. It passes 1 to the base, reports position 2, shows a
 * FollowingFragment, and creates a new EditionFactoryImpl on each call for editions. resetFab sets
 * up the floating button for the current account. Unless ADD_TO_FOLLOWING_FAB is enabled, it then
 * starts an asynchronous load of the account's following feed source under a new scope kept in
 * pendingRequest, and FollowingFeedCallback gets the result together with this tab and the button.
 * onSelected stops that scope and releases feedSyncController, leaving both fields null.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.accounts.Account;
import android.content.res.Resources;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.newsstand.home.following.FollowingFragment;
import com.google.apps.dots.android.modules.widgets.design.HidingFabBehavior;

import unnamed.AccountManagerProvider;
import unnamed.AccountScopedComponent;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import unnamed.AccountsEntryPoint;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionFactory;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import unnamed.FeatureFlags2;
import unnamed.FeedSyncController;
import com.google.apps.dots.android.newsstand.edition.EditionFactoryImpl;
import unnamed.FollowingFabClickListener;
import unnamed.FollowingFeedCallback;
import unnamed.FollowingFeedSource;
import unnamed.FutureAdapter;
import unnamed.FutureUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import unnamed.TabContext;

public class FollowingTab extends HomeTab {
  public FeedSyncController feedSyncController;
  /**
   * Scope of the latest feed-source load started by resetFab. The next resetFab stops and replaces
   * it; onSelected stops it and sets it to null.
   */
  private AsyncScope pendingRequest;

  public FollowingTab() {
    super(1);
  }

  @Override
  public int getIconResId() {
    return 2131364317;
  }

  @Override
  public int getTitleResId() {
    return 2131952094;
  }

  @Override
  public int getPosition() {
    return 2;
  }

  @Override
  public CoordinatorLayout$Behavior createFabBehavior(final FloatingActionButton fab, TabContext tabContext) {
    // Hides the button, turns off clicks and focus, and returns no behavior, so this tab attaches
    // no custom button behavior.
    HidingFabBehavior.hideButton(fab);
    fab.setClickable(false);
    fab.setFocusable(false);
    return null;
  }

  @Override
  public void onSelected() {
    if (this.pendingRequest != null) {
      this.pendingRequest.stop();
      this.pendingRequest = null;
    }
    if (this.feedSyncController != null) {
      this.feedSyncController.release();
      this.feedSyncController = null;
    }
  }

  @Override
  public EditionFactory getEditionFactory() {
    return new EditionFactoryImpl();
  }

  @Override
  public void resetFab(final FloatingActionButton fab, TabContext tabContext) {
    final Account account =
        NSInject.get(AccountsEntryPoint.class).accounts().currentAccount();
    // For a Zwieback signed-out account the method returns before touching the button, so its
    // icon, listener and description keep their earlier values and no load starts.
    if (SignedOutUtil.isZwiebackAccount(account)) {
      return;
    }
    fab.setImageResource(2131231116);
    fab.setRotation(0);
    // Reset the button's size field and re-layout if it had been changed.
    if (fab.a != 0) {
      fab.a = 0;
      fab.requestLayout();
    }
    fab.setOnClickListener(new FollowingFabClickListener(this, tabContext));
    final Resources resources = fab.getContext().getResources();
    fab.setContentDescription(resources.getString(2131952772));
    fab.e(true);
    // With the flag on, the button is set up but no load starts, and any existing pendingRequest
    // is left running.
    if (FeatureFlags2.ADD_TO_FOLLOWING_FAB.isEnabled()) {
      return;
    }
    final FollowingFeedSource feedSource =
        NSInject.get(account, AccountScopedComponent.class)
            .getFollowingFeedSource();
    AsyncToken executor;
    // Any earlier load's scope is stopped before it is replaced, so pendingRequest only ever
    // refers to the newest scope.
    if (this.pendingRequest != null) {
      this.pendingRequest.stop();
    }
    pendingRequest = AccountManagerProvider.getInstance().newScope();
    executor = this.pendingRequest.token();
    // The callback runs under the new scope's token, so stopping that scope in onSelected or in a
    // later resetFab applies to this callback as well.
    FutureUtil.addCallback(
        FutureAdapter.toFuture(feedSource), new FollowingFeedCallback(this, feedSource, fab), executor);
  }

  @Override
  public HomeTabFragment createFragment() {
    return new FollowingFragment();
  }

  @Override
  public int getTabBarButtonId() {
    return R.id.tab_following;
  }
}
