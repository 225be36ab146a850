/*
 * Shows an overflow-menu button whose popup lists article actions taken from bound data.
 * updateBoundData copies the action list, a click-event provider and an analytics screen name out
 * of each Data. A click opens the popup only when there are actions and the view sits inside an
 * NSActivity, and it logs the click first. onPreparePopupMenu gives each menu item its action's
 * list index as its id, and onPopupMenuItemClick uses that id to find and run the action.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.actions.ArticleAction;

import java.util.List;

public class ArticleActionMenuView extends ClickablePopupMenuView implements Bound {
  private static final int ELEMENT_TYPE = 257;
  public static final int DK_ACTIONS = R.id.ArticleActionMenuView_actions;
  private List<ArticleAction> actions;
  private String analyticsScreenName;
  private final BoundHelper boundHelper;

  private CardArticleItem.CardComponentClickEventProvider clickEventProvider;
  private final int iconTint;

  public ArticleActionMenuView(Context context) {
    this(context, null);
  }

  public ArticleActionMenuView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArticleActionMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // boundHelper is handed each Data first in updateBoundData, before this view reads its own
    // keys.
    boundHelper = new BoundHelper(context, attrs, this);
    NSDepend.a2TaggingUtil().updateViewA2Tag(this,
        NSDepend.a2ContextFactory().fromPath(A2Elements.cardOverflowMenuButton()));
    iconTint = ContextCompat.getColor(context, R.color.article_action_menu_icon_tint);
  }

  @Override
  public void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);
    // Null data clears all three fields, so a later click or menu pick does nothing until new data
    // is bound.
    actions = data == null ? null : (List<ArticleAction>) data.get(DK_ACTIONS);
    clickEventProvider = data == null ? null
        : data.get(
            CardArticleItem.DK_CARD_COMPONENT_CLICK_EVENT_PROVIDER);
    analyticsScreenName = data != null
        ? data.getAsString(CardArticleItem.DK_ANALYTICS_SCREEN_NAME) : null;
  }

  @Override
  protected void onClick(View view) {
    // An empty or missing list returns here, before any tracking, so no empty popup is opened.
    if (actions == null || actions.size() == 0) {
      return;
    }
    // Without an NSActivity the click is neither tracked nor passed to super.onClick, so the popup
    // stays closed.
    if (NSActivity.getNSActivityFromView(view) != null) {
      if (clickEventProvider != null) {
        // ELEMENT_TYPE is turned into an element type by forNumber, and track(false) is called for
        // this view.
        clickEventProvider.get(DotsConstants$ElementType.forNumber(ELEMENT_TYPE)).fromView(this).track(false);
      }
      super.onClick(view);
    }
  }

  @Override
  protected void onPreparePopupMenu(PopupMenu popupMenu) {
    if (actions != null) {
      Menu menu = popupMenu.getMenu();
      for (int i = 0; i < actions.size(); i++) {
        ArticleAction action = actions.get(i);
        // The item id is the action's list index, for example 2 for the third action;
        // onPopupMenuItemClick depends on this to map the item back to its action.
        MenuItem item = menu.add(Menu.NONE, i /* itemId */, Menu.NONE /* order */,
            action.getLabelText());
        int iconResId = action.getIconDrawableResId();
        // A resource id of 0 means the action has no icon, so its item shows the label only.
        if (iconResId != 0) {
          // The drawable is wrapped so that DrawableCompat.setTint can apply iconTint to it.
          Drawable iconDrawable = DrawableCompat.wrap(getResources().getDrawable(iconResId));
          DrawableCompat.setTint(iconDrawable, iconTint);
          item.setIcon(iconDrawable);
        }
      }
    }
  }

  @Override
  protected boolean onPopupMenuItemClick(MenuItem menuItem) {
    NSActivity activity = NSActivity.getNSActivityFromView(this);
    // Returning false reports the item as unhandled when there is no activity or the actions were
    // cleared.
    if (activity == null || actions == null) {
      return false;
    }
    // getItemId returns the index assigned in onPreparePopupMenu.
    ArticleAction action = actions.get(menuItem.getItemId());
    action.execute(activity, this, analyticsScreenName, true);
    return true;
  }
}
