/*
 * Builds and holds the menu helpers of an edition header fragment, for share, subscribe, manage
 * content, help center and follow actions, all made from the same fragment in the constructor. The
 * edition is read through the provider and the account through the lifetime scope on each call,
 * not cached in fields. updateShareParams clears the share parameters, then sets them again
 * through HeaderEditionFragmentMenuHelper$3 once the given future yields an edition summary.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.view.View;

import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.share.HeaderEditionShareInformation;
import com.google.apps.dots.android.modules.widgets.design.NSCollapsingToolbarLayout;
import com.google.apps.dots.android.newsstand.share.ShareMenuHelper;
import com.google.apps.dots.android.newsstand.widget.ViewTracker;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class HeaderEditionFragmentMenuHelper {
  private final Provider editionProvider;
  public final AsyncScope lifetimeScope;
  public final NSCollapsingToolbarLayout collapsingToolbarLayout;
  public final ShareMenuHelper shareHelper;
  public final SubscribeMenuHelper subscribeMenuHelper;
  public final ManageContentMenuHelper manageContentMenuHelper;
  public final HelpCenterMenuHelper helpCenterMenuHelper;
  /** The follow / unfollow actions of the edition, made by the factory the fragment passes. */
  public final FollowingMenuHelper actions;
  /** What the menu's views keep tracked; the fragment releases it when its views go. */
  public final ViewTracker viewTracker = new ViewTracker();

  public HeaderEditionFragmentMenuHelper(NSFragment fragment, AsyncScope lifetimeScope, NSCollapsingToolbarLayout collapsingToolbarLayout, Provider editionProvider, FollowingMenuHelperFactory_Impl actionsFactory) {
    this.lifetimeScope = lifetimeScope;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.editionProvider = editionProvider;
    shareHelper = new ShareMenuHelper(fragment);
    subscribeMenuHelper = new SubscribeMenuHelper(fragment);
    manageContentMenuHelper = new ManageContentMenuHelper(fragment);
    helpCenterMenuHelper = new HelpCenterMenuHelper(fragment);
    // The assisted factory's delegate holds the providers of the helper's other three arguments.
    FollowingMenuHelper_Factory f = actionsFactory.delegateFactory;
    // Each provider is asked once here, so the follow helper keeps the instances it got at
    // construction.
    actions = new FollowingMenuHelper(fragment, (ViewVisualElements) f.viewVisualElementsProvider.get(), (InteractionLogger) f.interactionLoggerProvider.get(), (Preferences) f.prefsProvider.get());
  }

  /**
   * Static and independent of any helper state; does nothing when the activity has no content
   * view.
   */
  public static void updateContentDescriptionForActivityContentView(NSActivity context, String description) {
    View contentView = context.getContentView();
    if (contentView != null) {
      contentView.setContentDescription(description);
    }
  }

  public final Account account() {
    return lifetimeScope.account();
  }

  public final Edition edition() {
    return (Edition) editionProvider.get();
  }

  final void updateShareParams(NSActivity activity, ListenableFuture future, HeaderEditionShareInformation information) {
    // Clearing first keeps earlier parameters from staying in use while the new future is pending;
    // with several calls in flight, each successful callback overwrites the parameters, so the
    // last to finish wins.
    shareHelper.setShareParams(null);
    AsyncToken token = lifetimeScope.token();
    // The AsyncToken is passed where Guava takes an Executor, so the callback runs through a fresh
    // token from the lifetime scope.
    Futures.addCallback(future, new HeaderEditionFragmentMenuHelper$3(this, activity, information), token);
  }
}
