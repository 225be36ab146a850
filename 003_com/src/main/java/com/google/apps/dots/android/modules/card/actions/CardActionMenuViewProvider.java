/*
 * Builds the bottom sheet contents for a CardActionMenu inside the fragment's container. Visible
 * actions are split into plain and promoted lists, and an odd promoted action is demoted so
 * promoted actions can be laid out two per row. The container then receives, in order: an optional
 * header, one full-width item per plain action, and one horizontal row per pair of promoted
 * actions with a divider between them. Plain items run their action through the fragment's
 * listener, while promoted items run it directly against the activity found from the clicked view.
 * An empty action list dismisses the sheet without adding any views.
 */
package com.google.apps.dots.android.modules.card.actions;

import android.content.res.Resources;
import android.support.v7.content.res.AppCompatResources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.menu.BottomSheetMenuHelper;
import com.google.apps.dots.android.modules.widgets.menu.BottomSheetMenuHelper$$ExternalSyntheticLambda0;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

final class CardActionMenuViewProvider implements CardActionMenuFragment.MenuViewProvider {

  @Override
  public void showCardActionMenu(
      CardActionMenuFragment fragment,
      CardActionMenu cardActionMenu,
      LinearLayout cardActionMenuContainer) {
    ImmutableList<BaseAction> actions = cardActionMenu.actions;
    // Emptiness is checked before hidden actions are dropped, so a menu whose actions are all
    // hidden is not dismissed; it shows only the header, if one is needed.
    if (actions.isEmpty()) {
      fragment.dismiss();
      return;
    }
    List<BaseAction> nonPromotedActions = new ArrayList<>();
    List<BaseAction> promotedActions = new ArrayList<>();
    // Hidden actions are dropped. The rest keep their original order within each list.
    for (BaseAction action : actions) {
      if (action.shouldHide()) {
        continue;
      }
      if (action.allowPromotedDisplay) {
        promotedActions.add(action);
      } else {
        nonPromotedActions.add(action);
      }
    }

    // Move the odd last item to nonPromotedActions, so that promotedActions' size is even.
    if (promotedActions.size() % 2 != 0) {
      nonPromotedActions.add(promotedActions.remove(promotedActions.size() - 1));
    }

    // Add the BottomSheetHeader.
    if (cardActionMenu.needHeader) {
      String headerTitle = cardActionMenu.headerTitle;
      CharSequence headerSubtitle = cardActionMenu.headerSubtitle;
      String headerSubtitleActionUrl = cardActionMenu.headerSubtitleActionUrl;
      View header =
          LayoutInflater.from(cardActionMenuContainer.getContext())
              .inflate(R.layout.bottom_sheet_header, cardActionMenuContainer, false);
      // Title and subtitle are set only when present; otherwise the layout's own text stays.
      if (headerTitle != null) {
        ((TextView) header.findViewById(R.id.headerTitle)).setText(headerTitle);
      }
      if (headerSubtitle != null) {
        ((TextView) header.findViewById(R.id.headerSubtitle)).setText(headerSubtitle);
        // The subtitle becomes clickable only when it has text and an action URL; a URL without a
        // subtitle is ignored.
        if (headerSubtitleActionUrl != null) {
          header
              .findViewById(R.id.headerSubtitle)
              .setOnClickListener(
                  new SafeOnClickListener$1(
                      new BottomSheetMenuHelper$$ExternalSyntheticLambda0(headerSubtitleActionUrl)));
        }
      }
      header.setBackgroundResource(R.drawable.rounded_top_corners_bg);
      cardActionMenuContainer.addView(header);
    }

    // Add all non-promoted actions.
    for (BaseAction action : nonPromotedActions) {
      // A zero icon id means no icon, so null is passed instead of looking up resource 0; the tint
      // color is still looked up. A click goes to executeActionFromMenuView, so it does nothing
      // when the fragment has no listener.
      cardActionMenuContainer.addView(
          BottomSheetMenuHelper.createBottomSheetMenuItemView(
              cardActionMenuContainer,
              action.getLabelText(),
              action.getSubtitle(),
              action.getIconDrawableResId() == 0 ? null : AppCompatResources.getDrawable(
                  cardActionMenuContainer.getContext(),
                  action.getIconDrawableResId()),
              cardActionMenuContainer.getContext()
                  .getResources()
                  .getColor(action.getIconTintColorResId()),
              unused -> fragment.executeActionFromMenuView(action),
              R.layout.bottom_sheet_item,
              true));
    }

    // For every two promoted actions, create and add one row during a loop.
    for (int i = 0; i < promotedActions.size(); i += 2) {
      // Each row spans the container's width and wraps its height, holding left item, divider,
      // right item in that order.
      LinearLayout row = new LinearLayout(cardActionMenuContainer.getContext());
      row.setLayoutParams(
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      row.setBackgroundColor(
          cardActionMenuContainer.getContext().getColor(R.color.app_background_secondary));
      row.setOrientation(LinearLayout.HORIZONTAL);
      createPromotedActionView(promotedActions.get(i), fragment, row);
      Resources resources = row.getContext().getResources();
      // Add a vertical divider between the two elements.
      View divider = new View(row.getContext());
      divider.setBackgroundColor(
          cardActionMenuContainer.getContext().getColor(R.color.card_divider));
      // The divider's width and height come from ViewUtil.dpToPx applied to 1 and 56, and it is
      // centered vertically in the row.
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(
              (int) ViewUtil.dpToPx(1, resources),
              (int) ViewUtil.dpToPx(56, resources));
      params.gravity = Gravity.CENTER_VERTICAL;
      row.addView(divider, params);
      createPromotedActionView(promotedActions.get(i + 1), fragment, row);
      cardActionMenuContainer.addView(row);
    }
  }

  /**
   * Unlike plain items, promoted items have no subtitle, use the large item layout and look up the
   * icon id as given. Their click bypasses the fragment's listener and runs the action directly.
   */
  private static void createPromotedActionView(
      BaseAction action, CardActionMenuFragment fragment, LinearLayout row) {
    View promotedActionView =
        BottomSheetMenuHelper.createBottomSheetMenuItemView(
            row,
            action.getLabelText(),
            /* subtitle= */ null,
            AppCompatResources.getDrawable(
                row.getContext(),
                action.getIconDrawableResId()),
            row.getContext().getResources().getColor(action.getIconTintColorResId()),
            unusedView -> executeActionFromMenuFragment(action, unusedView),
                R.layout.bottom_sheet_item_large,
            false);
    row.addView(promotedActionView);
  }

  /**
   * Nothing runs when no NSActivity can be found from the clicked view; otherwise the action
   * executes with that activity and the view.
   */
  private static void executeActionFromMenuFragment(BaseAction action, View view) {
    NSActivity activity = NSActivity.getNSActivityFromView(view);
    if (activity == null) {
      return;
    }
    action.onExecute(activity, view);
  }
}
