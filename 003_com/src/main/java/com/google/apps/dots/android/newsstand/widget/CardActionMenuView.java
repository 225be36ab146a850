/*
 * Shows a card's bound actions when the button is tapped, either in a bottom sheet or through the
 * base class's own click handling, depending on a boolean resource. updateBoundData reads the
 * action list through the key named by the bindActions attribute, and also reads the click-event
 * provider. onClick does nothing unless the list is non-empty and the view sits in an NSActivity;
 * otherwise it logs the tap and then picks a display path. In the popup path, menu item ids are
 * indices into the action list, and onPopupMenuItemClick maps them back to actions. Both paths run
 * the chosen action through executeAction.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.menu.BottomSheetMenu;
import com.google.apps.dots.android.modules.widgets.menu.BottomSheetMenu$MenuViewProvider;
import com.google.apps.dots.android.modules.widgets.menu.ClickableMenuView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.proto.DotsConstants$ElementType;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A menu button that shows the bound card's {@link BaseAction}s either in a popup menu or in a
 * bottom sheet.
 */
public class CardActionMenuView extends ClickableMenuView {
  public static final Data$Key<List<? extends BaseAction>> DK_ACTIONS =
      Data.key(R.id.CardActionMenuView_actions);
  /**
   * Element type passed to the click-event provider when onClick logs the tap.
   */
  public static final DotsConstants$ElementType ELEMENT_TYPE =
      DotsConstants$ElementType.CARD_OVERFLOW_MENU_BUTTON;
  /**
   * Actions from the latest bound data; null after binding null data. Popup menu item ids are
   * indices into this list, so it must stay the same list while a popup is open.
   */
  public List<? extends BaseAction> actions;
  public CardArticleItem.CardComponentClickEventProvider clickEventProvider;
  /**
   * Resolved once at construction and applied only to popup menu icons; bottom sheet items get
   * their drawables untinted.
   */
  public final int iconTint;
  /**
   * Data key read from the bindActions attribute; updateBoundData looks up the action list with
   * it.
   */
  public final Integer bindActionsKey;

  public CardActionMenuView(Context context) {
    this(context, null);
  }

  public CardActionMenuView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardActionMenuView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Tags the view with the card overflow button analytics context so taps on it can be
    // attributed.
    A2ContextFactory factory = NSDepend.a2ContextFactory();
    NSDepend.a2TaggingUtil().updateViewA2Tag(this,
        factory.fromPath(A2Elements.cardOverflowMenuButton()));

    iconTint = ContextCompat.getColor(context, R.color.toolbar_controls_color);

    // The TypedArray is recycled right after the single read, so bindActionsKey must be copied out
    // before recycle().
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardActionMenuView);
    bindActionsKey = BoundHelper.getInteger(typedArray, R.styleable.CardActionMenuView_bindActions);
    typedArray.recycle();
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Null data clears both fields, so a list from an earlier binding is not reused; the cast is
    // unchecked.
    actions = data == null ? null : (List<? extends BaseAction>) data.get(bindActionsKey);
    clickEventProvider = data == null ? null : data.get(CardArticleItem.DK_CARD_COMPONENT_CLICK_EVENT_PROVIDER);
  }

  @Override
  protected void onClick(View view) {
    // A missing or empty list makes the tap a no-op, with no tracking.
    if (actions == null || actions.size() == 0) return;

    NSActivity nsActivity = NSActivity.getNSActivityFromView(view);
    if (nsActivity == null) {
      return;
    }

    // The tap is logged before either display path runs, and only when the bound data supplied a
    // provider.
    if (clickEventProvider != null) {
      clickEventProvider.get(ELEMENT_TYPE).fromView$ar$class_merging(this).track(false);
    }

    // When the resource is true, a bottom sheet is built; when false, ClickableMenuView handles
    // the click itself.
    boolean lightweightActionsPopup =
        getResources().getBoolean(R.bool.use_bottom_sheet_menu);

    if (lightweightActionsPopup) {
      NSActivity.getNSActivityFromView(this);
      BottomSheetMenu bottomPopup = new BottomSheetMenu(view.getContext(),
          new CardActionMenuViewProvider());
      showPopupMenu(bottomPopup);
    } else {
      super.onClick(view);
    }
  }

  @Override
  protected void onPreparePopupMenu(PopupMenu popupMenu) {
    if (actions == null) return;
    Menu menu = popupMenu.getMenu();
    // Each item id is the action's index in the full list, not its position among the visible
    // items. For example, with [A hidden, B], B gets id 1, which lets onPopupMenuItemClick use
    // actions.get(id) directly.
    for (int i = 0; i < actions.size(); i++) {
      BaseAction action = actions.get(i);
      if (action.shouldHide()) {
        continue;
      }
      MenuItem item = menu.add(Menu.NONE, i, Menu.NONE, action.getLabelText());
      int iconDrawableResId = action.getIconDrawableResId();
      // A resource id of 0 means the action has no icon.
      if (iconDrawableResId != 0) {
        // The drawable is wrapped before tinting so that DrawableCompat.setTint applies across API
        // levels.
        Drawable icon = DrawableCompat.wrap(getResources().getDrawable(iconDrawableResId));
        DrawableCompat.setTint(icon, iconTint);
        item.setIcon(icon);
      }
    }
  }

  /**
   * Returns false without running the action once the view no longer resolves to an NSActivity.
   * The bottom sheet callers ignore this result and dismiss the sheet either way.
   */
  private boolean executeAction(BaseAction action) {
    NSActivity nsActivity = NSActivity.getNSActivityFromView(this);
    if (nsActivity == null) {
      return false;
    }
    action.onExecute(nsActivity, this);
    return true;
  }

  @Override
  protected boolean onPopupMenuItemClick(MenuItem item) {
    if (actions == null) {
      return false;
    }
    // This relies on onPreparePopupMenu having used list indices as item ids.
    return executeAction(actions.get(item.getItemId()));
  }

  /**
   * Fills the bottom sheet from the actions field as it is when the sheet is built. onClick only
   * builds the sheet after checking that the list is non-empty.
   */
  class CardActionMenuViewProvider implements BottomSheetMenu$MenuViewProvider {
    private CardActionMenuViewProvider() {}

    @Override
    public void createMenuView(BottomSheetDialog popup, LinearLayout layout) {
      List<BaseAction> verticalActions = new ArrayList<>();
      List<BaseAction> horizontalActions = new ArrayList<BaseAction>();
      for (BaseAction action : actions) {
        if (action.shouldHide()) {
          continue;
        }
        if (action.allowPromotedDisplay) {
          horizontalActions.add(action);
        } else {
          verticalActions.add(action);
        }
      }

      // Promoted actions are shown in pairs; an unpaired one falls back to the vertical list.
      if (horizontalActions.size() % 2 != 0) {
        // With three promoted actions [P1, P2, P3], P3 moves to the end of the vertical list,
        // which leaves one pair.
        verticalActions.add(horizontalActions.remove(horizontalActions.size() -1));
      }
      // Vertical items, each with a divider, are added before the promoted rows, so the pairs
      // appear at the bottom of the sheet.
      for (final BaseAction verticalAction : verticalActions) {
        LinearLayout item = BottomSheetMenu.createBottomSheetMenuItemView(layout,
            verticalAction.getLabelText(),
            verticalAction.getIconDrawableResId() == 0 ? null
                : ContextCompat.getDrawable(layout.getContext(), verticalAction.getIconDrawableResId()),
            view -> {
              // The sheet is dismissed even if executeAction returned false.
              executeAction(verticalAction);
              popup.dismiss();
            },
            BottomSheetMenu.LAYOUT_DEFAULT, /* addDivider= */ true);
        layout.addView(item);
      }
      // The step of 2 with get(i+1) is in range because the odd element was removed above, which
      // leaves an even count.
      for (int i = 0; i < horizontalActions.size(); i = i + 2) {
        LinearLayout horizontalLayout = new LinearLayout(layout.getContext());
        horizontalLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        horizontalLayout.setBackgroundColor(ContextCompat.getColor(layout.getContext(),
            R.color.app_background_secondary));
        // LinearLayout default is Horizontal
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

        addPromotedAction(horizontalActions.get(i), popup, horizontalLayout);
        Resources resources = horizontalLayout.getContext().getResources();
        View divider = new View(horizontalLayout.getContext());
        divider.setBackgroundColor(ContextCompat.getColor(layout.getContext(),
            R.color.card_divider));
        // The separator is 1dp wide and 56dp tall, centered vertically between the two promoted
        // items.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
            (int) ViewUtil.dpToPx(1, resources),
            (int) ViewUtil.dpToPx(56, resources));
        param.gravity = Gravity.CENTER_VERTICAL;
        horizontalLayout.addView(divider, param);
        addPromotedAction(horizontalActions.get(i+1), popup, horizontalLayout);
        layout.addView(horizontalLayout);
      }
    }

    /**
     * Adds one large, divider-less item to a promoted row; tapping it runs the action and closes
     * the sheet.
     */
    private void addPromotedAction(BaseAction action, BottomSheetDialog popup, LinearLayout parent) {
      LinearLayout item = BottomSheetMenu.createBottomSheetMenuItemView(parent,
          action.getLabelText(),
          action.getIconDrawableResId() == 0 ? null
              : ContextCompat.getDrawable(parent.getContext(), action.getIconDrawableResId()),
          view -> {
            executeAction(action);
            popup.dismiss();
          },
          BottomSheetMenu.LAYOUT_LARGE, /* addDivider= */ false);
      parent.addView(item);
    }
  }
}
