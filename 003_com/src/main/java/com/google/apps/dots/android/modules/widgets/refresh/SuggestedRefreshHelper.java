package com.google.apps.dots.android.modules.widgets.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import com.google.android.apps.magazines.R;

/** Shows and hides the suggested refresh button above a list. */
public final class SuggestedRefreshHelper {
  public final RecyclerView recyclerView;
  public final Button suggestedRefreshButton;
  public final Runnable onRefreshRunnable;
  public boolean hasPendingSuggestedRefresh;

  private RecyclerView.OnScrollListener scrollListener = null;

  public SuggestedRefreshHelper(
      Button suggestedRefreshButton, RecyclerView recyclerView, Runnable onRefreshRunnable) {
    this.suggestedRefreshButton = suggestedRefreshButton;
    this.recyclerView = recyclerView;
    this.onRefreshRunnable = onRefreshRunnable;
    suggestedRefreshButton.setText(R.string.suggested_refresh_button_text_v2);
  }

  /**
   * The Kotlin-function form CollectionRefreshMixin passes (its refresh lambda returns null): the
   * function is run as the refresh runnable, its result dropped.
   */
  public SuggestedRefreshHelper(Button suggestedRefreshButton, RecyclerView recyclerView,
      kotlin.jvm.functions.Function0 onRefresh) {
    this(suggestedRefreshButton, recyclerView, (Runnable) () -> onRefresh.invoke());
  }

  /**
   * Clearing the click listener makes the next updateVisibility call attach fresh listeners.
   */
  public final void onDestroyView() {
    suggestedRefreshButton.setVisibility(View.GONE);
    suggestedRefreshButton.setOnClickListener(null);
    if (scrollListener != null) {
      recyclerView.removeOnScrollListener(scrollListener);
    }
  }

  /**
   * The first call after construction or after onDestroyView attaches the click and scroll
   * listeners; having a click listener serves as the "already set up" flag. show picks the target
   * visibility, and suggestedRefreshAvailable controls whether scrolling may toggle the button
   * afterwards.
   */
  public final void updateVisibility(boolean show, boolean suggestedRefreshAvailable) {
    if (!suggestedRefreshButton.hasOnClickListeners()) {
      // The listeners are attached the first time the visibility is updated.
      suggestedRefreshButton.setVisibility(View.GONE);
      suggestedRefreshButton.setOnClickListener(
          v -> {
            // Hide the button and run the refresh.
            updateVisibility(false, false);
            onRefreshRunnable.run();
          });

      // Create and add a scroll listener for suggestedRefreshButton.
      scrollListener =
          new RecyclerView.OnScrollListener() {
            // Touch slop is scaled for screen density, so small scroll jitters never toggle the
            // button.
            private final int scrollThreshold =
                ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();

            @Override
            public void onScrolled(RecyclerView listView, int dx, int dy) {
              // Hide the suggested refresh button when scrolling down, and show it when scrolling
              // up. It only changes visibility when the vertical scroll delta exceeds the touch
              // slop (scrollThreshold) and no show or hide animation is running.
              if (!hasPendingSuggestedRefresh
                  || (suggestedRefreshButton.getAlpha() != 0f
                      && suggestedRefreshButton.getAlpha() != 1f)) {
                return;
              }
              if (dy > scrollThreshold && suggestedRefreshButton.getVisibility() == View.VISIBLE) {
                updateVisibility(false, true);
              } else if (dy < -scrollThreshold
                  && suggestedRefreshButton.getVisibility() != View.VISIBLE) {
                updateVisibility(true, true);
              }
            }
          };
      recyclerView.addOnScrollListener(scrollListener);
    }

    // This is set on every call, including hides, so the scroll listener follows the latest
    // availability.
    hasPendingSuggestedRefresh = suggestedRefreshAvailable;

    boolean wasVisible = suggestedRefreshButton.getVisibility() == View.VISIBLE;
    boolean shouldAnimate = false;

    Context context = recyclerView.getContext();
    if (show && !wasVisible) {
      // Starting just above 0 makes the scroll listener treat the button as animating from this
      // call on, even before the first animation frame.
      suggestedRefreshButton.setAlpha(0.010f);
      suggestedRefreshButton
          .animate()
          .alpha(1f)
          .translationY(0)
          .setDuration(SHOW_DURATION_MILLIS);

      suggestedRefreshButton.setElevation(
          context
              .getResources()
              .getDimensionPixelSize(R.dimen.suggested_refresh_button_elevation));

      suggestedRefreshButton.setVisibility(View.VISIBLE);
    } else if (!show && wasVisible) {
      shouldAnimate = true;
    }

    if (shouldAnimate) {
      // Starting just below 1 means the scroll listener ignores scrolls for the whole hide
      // animation.
      suggestedRefreshButton.setAlpha(0.990f);
      suggestedRefreshButton
          .animate()
          .alpha(0f)
          .translationY(suggestedRefreshButton.getHeight())
          .setDuration(HIDE_DURATION_MILLIS)
          .withEndAction(
              () -> {
                if (suggestedRefreshButton.getVisibility() == View.VISIBLE) {
                  suggestedRefreshButton.setVisibility(View.GONE);
                }
              });
    }
  }

  private static final int SHOW_DURATION_MILLIS = 150;
  private static final int HIDE_DURATION_MILLIS = 175;
}
