/*
 * Works as a list filter on the bind-immediate queue that inserts one tooltip item just ahead of
 * the first followable section header. It stops doing so once the "cluster_favorite_hint"
 * preference for the current account records a dismissal. transform builds the tooltip data, moves
 * the header's bound child decorations onto it, and clears them from the header. The tooltip's
 * dismiss action writes that preference and invalidates the filter, so the next transform leaves
 * the tooltip out. Its success action only raises a flag, and the lifecycle's onDestroy then
 * performs the same dismissal.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.ui;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.widgets.tooltip.TooltipView;
import com.google.common.base.Platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Inserts a tooltip before the first section header that can be favorited, prompting the user to
 * favorite it, until the tooltip has been dismissed.
 */

public final class ClusterFavoriteTooltipFilter extends InvalidatingFilter implements LifecycleObserver,
    LifecycleInterfaces$OnDestroy {
  private final int primaryKey;
  private final Context context;
  private final Edition readingEdition;
  /**
   * Set by the tooltip's success callback and read in onDestroy, so after a successful action the
   * dismissal is only persisted when the observed lifecycle is destroyed.
   */
  public boolean shouldDismissTooltipOnDestroy = false;

  /**
   * Constructs the {@link ClusterFavoriteTooltipFilter}.
   */
  public ClusterFavoriteTooltipFilter(
      final Context context, final Lifecycle lifecycle, final int primaryKey,
      final Edition readingEdition) {
    super(Queues.BIND_IMMEDIATE, 1);
    this.context = context;
    this.primaryKey = primaryKey;
    this.readingEdition = readingEdition;
    // Registering here is what makes onDestroy run when the given lifecycle is destroyed.
    lifecycle.addObserver$ar$ds(this);
  }

  /**
   * Writes the same preference key that transform checks, then invalidates the data list so
   * transform reruns, sees the flag and stops inserting the tooltip.
   */
  public final void dismissTooltip() {
    NSInject.get(Preferences.class).forCurrentAccount()
        .setActionInfoCardHasBeenDismissed$ar$ds("cluster_favorite_hint", true);
    invalidationDataList.invalidateData$ar$ds();
  }

  /**
   * Returns true only for section headers that carry bound child decorations, which are the only
   * input items transform alters, by clearing those decorations.
   */
  @Override
  public final boolean isWritable$ar$ds(Data data) {
    return AdaptiveSectionUtils.isSectionHeader(data)
        && data.containsKey(BoundItemDecoration.DK_BOUND_CHILD_DECORATIONS);
  }

  @Override
  public final void onDestroy() {
    if (shouldDismissTooltipOnDestroy) {
      dismissTooltip();
    }
  }

  @Override
  public final List transform(List input, RefreshTask task) {
    // Limits each pass to at most one tooltip; once it is set, later followable headers pass
    // through unchanged.
    boolean hasSeenTooltip = false;
    List filteredInput = new ArrayList<>();
    for (Data data : (List<Data>) input) {
      if (AdaptiveSectionUtils.isSectionHeader(data)) {
        final boolean hasDismissedTooltip =
            NSInject.get(Preferences.class).forCurrentAccount()
                .getActionInfoCardHasBeenDismissed("cluster_favorite_hint");
        // A header counts as followable only if DK_IS_SUBSCRIBABLE reads true and a non-null
        // denylist action is present; both are needed before a tooltip is built.
        final boolean hasFollowButton =
            data.getAsBoolean$ar$ds(AdaptiveSectionUtils.DK_IS_SUBSCRIBABLE, context) &&
            data.containsKey(ShelfHeader.DK_DENYLIST_ACTION) &&
            data.get(ShelfHeader.DK_DENYLIST_ACTION) != null;
        if (!hasDismissedTooltip && !hasSeenTooltip && hasFollowButton) {
          // Dismissing from the tooltip persists the flag immediately through dismissTooltip.
          final Runnable dismissAction = new Runnable() {
            @Override
            public final void run() {
              dismissTooltip();
            }
          };
          // Success defers the dismissal: it only sets the flag that onDestroy checks.
          final Runnable onSuccessRunnable = new Runnable() {
            @Override
            public final void run() {
              shouldDismissTooltipOnDestroy = true;
            }
          };
          final Data tooltipData = new Data();
          TooltipView.fillInData$ar$ds$54ca1129_0(tooltipData, primaryKey, "cluster_favorite_hint",
              readingEdition,
              context.getResources().getString(R.string.cluster_favorite_hint),
              R.layout.cluster_follow_tooltip, dismissAction, onSuccessRunnable);
          final String followButtonText =
              data.getAsString(FollowButtonUtil.DK_FOLLOW_BUTTON_TEXT, context);
          // A null or empty follow-button text selects the no-follow-text pointer padding; any
          // other text selects the regular end padding.
          final int endPadding = true != Platform.stringIsNullOrEmpty(followButtonText)
              ? R.dimen.cluster_follow_tooltip_pointer_end_padding
              : R.dimen.cluster_follow_tooltip_pointer_end_padding_no_follow_text;

          tooltipData.put(TooltipView.DK_POINTER_PADDING_END_RES_ID, endPadding);

          final List<BoundItemDecoration.ContextDependentDecoration>
              contextDependentDecorations = data.get(BoundItemDecoration.DK_BOUND_CHILD_DECORATIONS,
                  context);
          final List<BoundItemDecoration.ContextDependentDecoration>
              sortedDecorations = contextDependentDecorations;
          // Each of the header's context-dependent decorations is applied to the tooltip data and
          // appended to it, so the tooltip, placed directly above the header, takes over the
          // header's decorations before they are cleared.
          for (final BoundItemDecoration.ContextDependentDecoration contextDependentDecoration : sortedDecorations) {
            final BoundItemDecoration.BoundChildDecoration decoration =
                contextDependentDecoration.rawDecoration.apply(context, tooltipData);
            BoundItemDecoration.append(tooltipData, decoration);
          }
          // Remove existing decorations from the data item
          BoundItemDecoration.clear(data);
          // The tooltip goes into the output first, and the header itself is added right after by
          // the step that keeps every item.
          filteredInput.add(tooltipData);
          hasSeenTooltip = true;
        }
      }
      // Every input item is kept in its original order; the tooltip is the only thing added.
      filteredInput.add(data);
    }
    return filteredInput;
  }
}
