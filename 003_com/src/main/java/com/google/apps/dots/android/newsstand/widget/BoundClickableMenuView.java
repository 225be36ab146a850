/*
 * A clickable popup-menu view whose menu entries come from bound data rather than a fixed menu.
 * updateBoundData passes the data to a BoundHelper and keeps the list stored under DK_MENU_ITEMS;
 * when the popup is about to open, onPreparePopupMenu adds those entries in list order. Without
 * bound data, or with no list under the key, the menu gets no entries from this class.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.nspopupmenu.NSPopupMenu;

import java.util.List;

public class BoundClickableMenuView extends ClickablePopupMenuView implements Bound {

  /**
   * Data key under which binders store the list of popup actions for this view.
   */
  public static final int DK_MENU_ITEMS = R.id.BoundClickableMenuView_menuItems;

  private final BoundHelper boundHelper;
  private List<NSPopupMenu.NSPopupAction> menuItems;

  public BoundClickableMenuView(Context context) {
    this(context, null);
  }

  public BoundClickableMenuView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundClickableMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The helper is built from the same XML attributes, and each bound-data update is forwarded to
    // it.
    boundHelper = new BoundHelper(context, attrs, this);
  }

  @Override
  protected void onClick(View v) {
    super.onClick(v);
  }

  @Override
  public void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);
    // Null data clears the list, so a rebound view never keeps items from its previous data.
    menuItems = data == null ? null : (List<NSPopupMenu.NSPopupAction>) data.get(DK_MENU_ITEMS);
  }

  @Override
  protected void onPreparePopupMenu(NSPopupMenu popupMenu) {
    // With no list set, nothing is added here, and the popup holds only what the parent class
    // adds.
    if (menuItems != null) {
      for (NSPopupMenu.NSPopupAction menuItem : menuItems) {
        popupMenu.addMenuItem(menuItem);
      }
    }
  }
}
