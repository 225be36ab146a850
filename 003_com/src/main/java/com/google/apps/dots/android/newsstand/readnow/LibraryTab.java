/*
 * Defines the home tab that shows FavoritesOverviewFragment and sets up the floating action button
 * to open search with the favorites zero state. configureFab$ar$ds also starts a one-time tooltip
 * flow. Unless the "tooltip__addToFavoritesFab" preference is already set, it waits for the
 * library list's first refresh. It then shows a tooltip if the library holds at most one item.
 * tooltipPresenter and tabLifetimeScope carry that flow's state, and onTabDestroyed tears both
 * down. The feedback button is hidden and made inert on this tab.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.accounts.Account;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

import com.google.android.apps.magazines.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.home.HomeFragmentShim;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.design.HidingFabBehavior;
import com.google.apps.dots.android.modules.widgets.tooltip.TooltipPresenter;
import com.google.apps.dots.android.modules.widgets.tooltip.TooltipPresenter$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.home.following.FavoritesOverviewFragment;
import com.google.apps.dots.android.newsstand.home.library.news.LibraryV4List;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.util.concurrent.Futures;

class LibraryTab extends HomeTab {
  /**
   * Null until the first-refresh callback builds it, and null again after onTabDestroyed;
   * hideTooltipRunnable reads it later on the main thread.
   */
  public TooltipPresenter tooltipPresenter;
  /**
   * Created only when the tooltip is still pending; its token goes with the first-refresh
   * callback, and onTabDestroyed stops it and clears the field.
   */
  private AsyncScope tabLifetimeScope;
  public final Runnable hideTooltipRunnable = new Runnable() {
    @Override
    public void run() {
      // This runs 500 ms after a fab click, by which time the tab may have been destroyed and the
      // presenter cleared, or the tooltip never created.
      if (tooltipPresenter != null) {
        tooltipPresenter.hide();
      }
    }
  };

  public LibraryTab() {
    super(1);
  }

  @Override
  public final int getTitleResId() {
    return R.string.following_title;
  }

  @Override
  public final void onTabDestroyed() {
    // Both fields may be null, because configureFab$ar$ds can return before creating either, so
    // each is checked separately.
    if (tabLifetimeScope != null) {
      tabLifetimeScope.stop$ar$ds();
      tabLifetimeScope = null;
    }
    if (tooltipPresenter != null) {
      tooltipPresenter.hide();
      tooltipPresenter = null;
    }
  }

  @Override
  public final HomeTabFragment getFragment$ar$ds() {
    return new FavoritesOverviewFragment();
  }

  @Override
  public final int getTabBarButtonId() {
    return R.id.tab_following;
  }

  @Override
  public final void configureFab$ar$ds(final FloatingActionButton fab, final HomeFragmentShim shim) {
    Account account = NSDepend.prefs().getAccount();
    // When this check is true the method returns before touching the fab, so no click handler,
    // icon or tooltip work is set up.
    if (SignedOutUtil.isZwiebackAccount(account)) {
      return;
    }

    fab.setImageResource(R.drawable.coloredicons_cic_create_36);
    fab.setRotation(0);
    // Resets the fab to its default size, requesting layout only when the size actually changed.
    if (fab.customSize != 0) {
      fab.customSize = 0;
      fab.requestLayout();
    }
    fab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Builds a fab analytics path tagged as a search action, tracks it, then passes the same
        // event as the search screen's referrer.
        A2Path fabPath =
            A2Elements.create(DotsConstants$ElementType.FLOATING_ACTION_BUTTON);
        NSDepend.a2Elements().setActionType$ar$ds$fb0f55b5_0(fabPath, DotsConstants$ActionType.SEARCH_ACTION);
        Trackable$ContextualAnalyticsEvent event =
            new ViewClickEvent().fromViewExtendedByA2Path(shim.rootViewForAnalytics(), fabPath);
        event.track$ar$ds$26e7d567_0(false);
        SearchIntentBuilder searchIntentBuilder = new SearchIntentBuilder(shim.getNSActivity());
        searchIntentBuilder.useFavoriteZeroState = true;
        searchIntentBuilder.overridePendingTransition$ar$ds(android.R.anim.fade_in,
            android.R.anim.fade_out);
        searchIntentBuilder.setReferrer$ar$ds$4ef4b33_0(event);
        searchIntentBuilder.start();

        // Marking the tooltip dismissed makes every later configureFab$ar$ds return at the
        // preference check, so a click ends the tooltip flow for good.
        NSDepend.prefs().setActionInfoCardHasBeenDismissed("tooltip__addToFavoritesFab", true);
        AsyncUtil.postDelayedOnMainThread(hideTooltipRunnable, 500);
      }
    });
    fab.setContentDescription(fab.getContext().getResources().getString(R.string.add_to_library));
    fab.show();

    if (NSDepend.prefs().getActionInfoCardHasBeenDismissed("tooltip__addToFavoritesFab")) {
      return;
    }
    final LibraryV4List list = NSDepend.dataSources(account).libraryV4List();
    // The tooltip callback is tied to this child scope rather than directly to the user scope, so
    // the tab can stop it on its own.
    tabLifetimeScope = NSAsyncScope.user().inherit();
    AsyncToken token = tabLifetimeScope.token();
    Futures.addCallback(DataListUtil.whenDataListFirstRefreshed(list), new UncheckedCallback<Void>() {
      @Override
      public void onSuccess(Void v) {
        // For example, a library with 0 or 1 item shows the tooltip, while 2 items skip it.
        if (list.hasRefreshedOnce() && list.getCount() <= 1) {
          // Show a tooltip on the FAB when the user has only just begun building their library.
          Resources resources = fab.getContext().getResources();
          int tooltipVOffset =
              resources.getDimensionPixelSize(R.dimen.card_inner_content_half_padding);
          String label = resources.getString(R.string.tap_to_follow);
          // Shifts the tooltip down from the fab by half the card inner padding, with no
          // horizontal shift.
          Point offset = new Point(0, tooltipVOffset);
          tooltipPresenter = new TooltipPresenter(label, fab, offset);
          TooltipPresenter presenter = tooltipPresenter;
          // Shows the tooltip only if it is not already up, deferring the show until the anchor
          // fab has been laid out.
          if (!presenter.popupWindow.isShowing()) {
            ViewUtil.runOnLayout(presenter.anchorView,
                new TooltipPresenter$$ExternalSyntheticLambda0(presenter));
          }
        }
      }
    }, token);
  }

  @Override
  public final CoordinatorLayout$Behavior configureFeedbackFab(FloatingActionButton fab,
      HomeFragmentShim homeFragmentShim) {
    // The feedback fab is hidden and made non-clickable and non-focusable, and null is returned in
    // place of a layout behavior.
    HidingFabBehavior.hideButton(fab);
    fab.setClickable(false);
    fab.setFocusable(false);
    return null;
  }

  @Override
  public final String getInternalFeedbackCollectionSectionTitle() {
    return null;
  }

  @Override
  public final int toolbarMotion() {
    return 1;
  }
}
