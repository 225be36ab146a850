/*
 * Popup menu that, just before showing, raises its maximum width to nearly the display width and
 * turns icons on only when some visible item has one. Both changes reach private support library
 * fields by reflection. The helper is read once and cached, and a failure is logged so the menu
 * still shows with default settings.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.view.menu.MenuPopup;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.lang.reflect.Field;

/**
 * Helper for styling and displaying Popup menus.
 */
public class NSPopupMenu extends PopupMenu {
  private static final Logd LOGD = Logd.get(NSPopupMenu.class);
  private MenuPopupHelper menuPopupHelper;
  protected final Context context;

  public NSPopupMenu(Context context, View view) {
    // Defaults to no gravity and a style that overlaps the anchor.
    this(context, view, 0 /* gravity */, true /* overlap */);
  }

  public NSPopupMenu(Context context, View anchor, int gravity, boolean overlapAnchor) {
    this(context, anchor, gravity, 0 /* popupStyleAttr */,
        overlapAnchor ? R.style.NSPopupMenu_Overlap : R.style.NSPopupMenu);
  }

  private NSPopupMenu(Context context, View anchor, int gravity, int popupStyleAttr,
      int popupStyleRes) {
    super(context, anchor, gravity, popupStyleAttr, popupStyleRes);
    this.context = context;
  }

  @Override
  public void show() {
    // Both adjustments run before super.show so the popup is shown with them.
    fixWidth();
    updateIconVisibility();
    super.show();
  }

  private void updateIconVisibility() {
    boolean hasVisibleIconItems = false;
    Menu menu = getMenu();
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      // Icons of hidden items do not count.
      if (item.isVisible() && item.getIcon() != null) {
        hasVisibleIconItems = true;
        break;
      }
    }
    // Icons are only shown when at least one visible item has one.
    try {
      getMenuPopupHelper().setForceShowIcon(hasVisibleIconItems);
    } catch (Exception e) {
      LOGD.e("Error when forcing the menu icons to show", e.getMessage());
    }
  }

  private void fixWidth() {
    try {
      MenuPopup menuPopup = getMenuPopupHelper().getPopup();
      Field maxWidth = menuPopup.getClass().getDeclaredField("mPopupMaxWidth");
      maxWidth.setAccessible(true);
      Resources r = context.getResources();
      int margin = r.getDimensionPixelSize(R.dimen.ns_popup_menu_margin);
      // Example: a 1080 pixel wide display with a 16 pixel margin allows menus up to 1048 pixels
      // wide.
      maxWidth.setInt(menuPopup, r.getDisplayMetrics().widthPixels - margin * 2);
    } catch (Exception e) {
      LOGD.w(e, "Couldn't fix menu width");
    }
  }

  private MenuPopupHelper getMenuPopupHelper() throws NoSuchFieldException, IllegalAccessException {
    // Read by reflection from PopupMenu's private mPopup field on first use and reused afterwards.
    if (menuPopupHelper == null) {
      Field fMenuPopupHelper = PopupMenu.class.getDeclaredField("mPopup");
      fMenuPopupHelper.setAccessible(true);
      menuPopupHelper = (MenuPopupHelper) fMenuPopupHelper.get(this);
    }
    return menuPopupHelper;
  }

}
