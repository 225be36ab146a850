/*
 * Connects a SwipeRefreshLayout to an edition refresh. setUpPullToRefresh installs colors and the
 * listener with the gesture disabled, and updatePullToRefresh later enables it and places the
 * spinner when the enabled supplier allows, so calling setUp after update would switch the gesture
 * off again. On a pull, onPulledToRefresh may first upload pending library mutations or request a
 * cleanup, then refreshForPull runs the refresh. On completion it stops the spinner and either
 * updates an accessibility live region or shows an error snackbar. The layout field is shared by
 * every step, and refresh callbacks run on the caller's AsyncToken.
 */
package com.google.apps.dots.android.newsstand.widget.pulltorefresh;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.card.ActionMessageFiller;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

/**
 * Enables pull-to-refresh gesture on the child views of a SwipeRefreshLayout.
 */
public class PullToRefreshHelper {
  private static final Logd LOGD = Logd.get(PullToRefreshHelper.class);
  private final Context context;
  /**
   * May be null at construction. Only the constructor and the refresh failure path check for null,
   * so setUp, update, onDestroy and the success path expect a non-null layout.
   */
  final SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Looked up once inside the layout. It stays null when the layout is null or has no such child,
   * and then both announce methods do nothing.
   */
  private View refreshAccessibilityLiveRegion;
  /**
   * The amount, in dp, to offset the pulldown indicator.
   */
  private final Supplier<Integer> pullToRefreshOffsetDp;
  /**
   * Handed straight to the layout in setUpPullToRefresh, which calls it on a pull gesture.
   */
  private final OnRefreshListener onRefreshListener;
  /**
   * Read on each updatePullToRefresh call, so its answer may change between calls.
   */
  private final Supplier<Boolean> pullToRefreshEnabled;
  private final RefreshUtil refreshUtil;

  public PullToRefreshHelper(Context context, SwipeRefreshLayout swipeRefreshLayout, Supplier<Integer> pullToRefreshOffsetDp, OnRefreshListener onRefreshListener, Supplier<Boolean> pullToRefreshEnabled) {
    this.context = context;
    this.swipeRefreshLayout = swipeRefreshLayout;
    if (swipeRefreshLayout != null) {
      refreshAccessibilityLiveRegion = swipeRefreshLayout.findViewById(R.id.refresh_live_region);
    }
    this.pullToRefreshOffsetDp = pullToRefreshOffsetDp;
    this.onRefreshListener = onRefreshListener;
    this.pullToRefreshEnabled = pullToRefreshEnabled;
    refreshUtil = NSInject.get(RefreshUtil.class);
  }

  /**
   * Sets the live region's description to the refreshed text, replacing the refreshing text set
   * when the refresh started. Called from the success path only.
   */
  final void announceRefreshEnded(NSActivity activity) {
    if (refreshAccessibilityLiveRegion != null) {
      refreshAccessibilityLiveRegion.setContentDescription(activity.getString(R.string.refreshed));
    }
  }

  private void announceRefreshStarted(NSActivity activity) {
    if (refreshAccessibilityLiveRegion != null) {
      refreshAccessibilityLiveRegion.setContentDescription(activity.getString(R.string.refreshing));
    }
  }

  /**
   * Always clears stashed saved state before scrolling. With the flag false it always jumps
   * instantly. For example, with the flag true, a first visible position of 8 animates, while 40
   * jumps.
   */
  public static void jumpToTop(NSRecyclerView recyclerView, boolean setSelectionEvenIfCloseToTop) {
    recyclerView.clearStashedSavedState();
    if (setSelectionEvenIfCloseToTop && (recyclerView.firstVisibleItemPosition() <= 10)) {
      // Animate the scroll only when already close to the top; otherwise jump directly.
      recyclerView.smoothScrollToPositionWithOffset(0, 0, 15, false);
    } else {
      recyclerView.scrollToPosition(0);
    }
  }

  /**
   * Marks the live region as refreshing, then starts the refresh with true as the last argument.
   * The token serves as the executor for the completion callback.
   */
  final void refreshForPull(final NSActivity activity, AsyncToken token, CollectionEdition edition, boolean isContentSwipe) {
    announceRefreshStarted(activity);
    Futures.addCallback(refreshUtil.refresh(edition, activity, isContentSwipe, true),
        new FutureCallback<Object>() {
          @Override
          public void onFailure(Throwable t) {
            // Having a refresh error should stop the spinning.
            if (swipeRefreshLayout != null) {
              swipeRefreshLayout.setRefreshing(false);
            }
            // Show error message using snackbars
            NSActivity snackbarActivity = activity;
            // Converts the throwable into message data. The snackbar gets an action only when both
            // action text and a click listener are present; otherwise operation stays null and a
            // plain message is shown.
            Data actionMessageData = NSInject.get(ActionMessageFillerUtil.class)
                .getSpecificErrorConfiguration$ar$ds$6bfd057_0(activity, t);
            String message = actionMessageData.getAsString(ActionMessage.DK_MESSAGE_TEXT);
            Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
            ActionMessageFiller.ActionMessageSnackbarOperation operation = null;
            if (actionMessageData.containsKey(ActionMessage.DK_ACTION_TEXT)
                && actionMessageData.containsKey(ActionMessage.DK_ACTION_ON_CLICK_LISTENER)) {
              operation = new ActionMessageFiller.ActionMessageSnackbarOperation(activity, account, actionMessageData);
            }
            NSInject.get(SnackbarUtil.class).showSnackbar(snackbarActivity, message, operation);
          }

          @Override
          public void onSuccess(Object result) {
            // Stops the spinner, marks the live region as refreshed and resets the activity's root
            // impression, in that order.
            swipeRefreshLayout.setRefreshing(false);
            announceRefreshEnded(activity);
            activity.resetRootImpression();
          }
        }, token);
  }

  /**
   * Returns true only when the summary future is already done and its app family summary has
   * edition type 9. A pending future, a null summary or a failed get all give false, and only the
   * failure is logged. Calling get only after isDone means this never blocks.
   */
  private boolean shouldRequestLibraryMutationCleanupBeforeRefresh(Edition edition, AsyncToken token) {
    try {
      // Only use the edition summary if it has already been loaded.
      if (!edition.editionSummaryFuture(token).isDone()) {
        return false;
      }

      DotsShared$AppFamilySummary appFamilySummary = edition.editionSummaryFuture(token).get().appFamilySummary;
      if (appFamilySummary != null) {
        int editionType = DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(appFamilySummary.editionType_);
        // Edition type 9 requires a library mutation cleanup.
        if (editionType != 0 && editionType == 9) {
          return true;
        }
      }
    } catch (InterruptedException | ExecutionException e) {
      LOGD.w("Failed to get edition summary.");
    }
    return false;
  }

  /**
   * Stops any spinner still showing when the owner is torn down.
   */
  public void onDestroy() {
    swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Editions that are not a CollectionEdition are ignored. Upload takes priority: when it is
   * needed, the cleanup check is skipped and the refresh waits for the upload. Both upload
   * outcomes still refresh, so an upload failure never blocks the pull.
   */
  public void onPulledToRefresh(final NSActivity activity, final AsyncToken token,
      Edition edition, final boolean isContentSwipe) {
    if (!(edition instanceof CollectionEdition)) return;
    final CollectionEdition collectionEdition = (CollectionEdition) edition;
    if (edition.shouldUploadLibraryMutationsBeforeRefresh()) {
      // Upload pending library mutations before refreshing.
      ListenableFuture<Void> libraryFlushFuture = NSInject.get(MutationStoreShim.class).uploadLibraryMutations(
          token.account);
      Futures.addCallback(libraryFlushFuture, new FutureCallback<Void>() {
        @Override
        public void onSuccess(Void result) {
          refreshForPull(activity, token, collectionEdition, isContentSwipe);
        }

        @Override
        public void onFailure(Throwable t) {
          refreshForPull(activity, token, collectionEdition, isContentSwipe);
        }
      }, token);
    } else if (shouldRequestLibraryMutationCleanupBeforeRefresh(edition, token)) {
      // The cleanup request is not awaited; the refresh starts at once.
      NSInject.get(MutationStoreShim.class).requestCleanup(0);
      refreshForPull(activity, token, collectionEdition, isContentSwipe);
    } else {
      refreshForPull(activity, token, collectionEdition, isContentSwipe);
    }
  }

  public void setUpPullToRefresh() {
    // Four entries with the base color repeated, so the spinner cycles through base, dark, base
    // and light.
    int[] colorResIds = new int[] {
            R.color.app_color_material,
            R.color.app_color_material_dark,
            R.color.app_color_material,
            R.color.app_color_material_light,
    };
    swipeRefreshLayout.setColorSchemeResources(colorResIds);
    // Starts disabled; only updatePullToRefresh turns the gesture on.
    swipeRefreshLayout.setEnabled(false);
    swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    swipeRefreshLayout.setProgressBackgroundColorSchemeColor(swipeRefreshLayout.getContext().getColor(R.color.app_background_secondary));
  }

  public void updatePullToRefresh() {
    if (pullToRefreshEnabled.get()) {
      swipeRefreshLayout.setEnabled(true);
      Resources res = context.getResources();
      int toolbarHeight = res.getDimensionPixelSize(R.dimen.search_toolbar_height);
      // The start offset is converted from dp, and the end position adds the search toolbar
      // height. For example, 16 dp at density 2 gives a start of 32 px and an end of 32 plus the
      // toolbar height.
      int pulldownOffsetPx = (int) ViewUtil.dpToPx(pullToRefreshOffsetDp.get(), res);
      swipeRefreshLayout.setProgressViewOffset(false, pulldownOffsetPx, pulldownOffsetPx + toolbarHeight);
    } else {
      // Disabling the layout here also blocks new pulls until a later update re-enables it.
      swipeRefreshLayout.setEnabled(false);
    }
  }
}
