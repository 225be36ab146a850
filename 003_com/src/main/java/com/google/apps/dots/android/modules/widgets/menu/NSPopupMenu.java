package com.google.apps.dots.android.modules.widgets.menu;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.view.menu.MenuPopup;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.flogger.GoogleLogger;

import java.lang.reflect.Field;

/** Wrapper for {@link PopupMenu}. */
public class NSPopupMenu extends PopupMenu {
  private static final Logd LOGD = Logd.get(NSPopupMenu.class);

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/modules/widgets/menu/NSPopupMenu");
  protected final Context context;
  private MenuPopupHelper menuPopupHelper;

  public NSPopupMenu(Context context, View anchor) {
    this(context, anchor, Gravity.NO_GRAVITY, true);
  }

  public NSPopupMenu(Context context, View anchor, int gravity,
      boolean overlapAnchor) {
    // The style picks whether the popup overlaps its anchor.
    super(context, anchor, gravity, 0,
        overlapAnchor ? R.style.NSPopupMenu_Overlap : R.style.NSPopupMenu);
    this.context = context;
  }

  /** Widens the popup and shows icons if any visible item has one before showing the menu. */
  @Override
  public void show() {
    // Let the popup be as wide as the screen minus a margin on each side.
    try {
      MenuPopup menuPopup = getMenuPopupHelper().getPopup();
      // Reads a private support-library field by name. If it is missing or inaccessible, the catch
      // keeps the default width.
      Field fMenuPopupMaxWidth = menuPopup.getClass().getDeclaredField("mPopupMaxWidth");
      fMenuPopupMaxWidth.setAccessible(true);
      Resources resources = context.getResources();
      int margin = resources.getDimensionPixelSize(R.dimen.ns_popup_menu_margin);
      // For example, a 1080px-wide display with a 16px margin allows 1048px.
      int maxWidth = resources.getDisplayMetrics().widthPixels - margin - margin;
      fMenuPopupMaxWidth.setInt(menuPopup, maxWidth);
    } catch (Exception e) {
      // Keep the default width if reflection fails.
      LOGD.w(e, "Couldn't fix menu width");
    }

    // Check if a visible item has an icon.
    boolean oneOrMoreIcons = false;
    Menu menu = getMenu();
    for (int i = 0; i < menu.size(); i++) {
      MenuItem menuItem = menu.getItem(i);
      // Icons on hidden items don't count.
      if (menuItem.isVisible() && menuItem.getIcon() != null) {
        oneOrMoreIcons = true;
        break;
      }
    }

    // Shows the menu icons only if at least one visible item has an icon.
    try {
      // Icons are forced on only when a visible item has one, so rows without icons stay aligned
      // with rows that have them.
      getMenuPopupHelper().setForceShowIcon(oneOrMoreIcons);
    } catch (Exception e) {
      logger.atSevere().withCause(e).log("Error when forcing the menu icons to show");
    }
    // Called last so the width and icon settings apply to this showing.
    super.show();
  }

  /**
   * Looked up once through the private PopupMenu field and cached. Reflection failures propagate
   * to the caller.
   */
  private MenuPopupHelper getMenuPopupHelper() throws IllegalAccessException, NoSuchFieldException {
    if (menuPopupHelper == null) {
      Field fPopup = PopupMenu.class.getDeclaredField("mPopup");
      fPopup.setAccessible(true);
      menuPopupHelper = (MenuPopupHelper) fPopup.get(this);
    }
    return menuPopupHelper;
  }
}
