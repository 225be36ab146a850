/*
 * Shows a popup menu's visible items as rows in a bottom sheet dialog instead of a popup anchored
 * to a view. The first call to show builds the dialog and keeps it for later calls. It makes one
 * row per visible item through BottomSheetMenuHelper and hooks each row to the stored item-click
 * listener. It also passes dialog dismissal on to the stored dismiss listener, so the two listener
 * fields are shared between the setters and show.
 */
package com.google.apps.dots.android.modules.widgets.menu;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;

import android.support.v7.widget.PopupMenu$OnMenuItemClickListener;
/** A popup menu whose items are shown in a bottom sheet dialog. */
public final class BottomSheetMenu extends NSPopupMenu {

  /**
   * Stays null until the first show, so dismiss must not be called before show has run.
   */
  private BottomSheetDialog dialog;
  /**
   * Read only when the dialog closes, so it may be set before or after show.
   */
  public PopupMenu.OnDismissListener onDismissListener;
  /**
   * Checked for null only while show builds the rows: if it is null then, the rows get no click
   * listener even if one is set later.
   */
  public PopupMenu$OnMenuItemClickListener onMenuItemClickListener;

  /** The item layouts of {@link #createBottomSheetMenuItemView}. */
  public static final int LAYOUT_DEFAULT = R.layout.bottom_sheet_item;
  public static final int LAYOUT_LARGE = R.layout.bottom_sheet_item_large;

  /** The sheet's content as the older card menu gives it (kept: show builds the menu's items). */
  public final BottomSheetMenu$MenuViewProvider menuViewProvider;

  public BottomSheetMenu(Context context) {
    // No anchor is given because the dialog places itself. Overlap is false, so the non-overlap
    // popup style is chosen.
    super(context, null, Gravity.BOTTOM, false);
    this.menuViewProvider = null;
  }

  public BottomSheetMenu(Context context, BottomSheetMenu$MenuViewProvider menuViewProvider) {
    super(context, null, Gravity.BOTTOM, false);
    this.menuViewProvider = menuViewProvider;
  }

  /**
   * An item view (as {@link BottomSheetMenuHelper#createBottomSheetMenuItemView}, no subtitle or
   * tint) in a vertical layout, followed by a one-pixel divider when addDivider is set.
   */
  public static LinearLayout createBottomSheetMenuItemView(LinearLayout viewParent,
      CharSequence title, Drawable icon, View.OnClickListener listener, int resourceLayoutId,
      boolean addDivider) {
    LinearLayout item = new LinearLayout(viewParent.getContext());
    item.setOrientation(LinearLayout.VERTICAL);
    item.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
    // The subtitle and tint are passed as null. Rounded top corners are off, so the row always
    // gets the rectangular background.
    item.addView(BottomSheetMenuHelper.createBottomSheetMenuItemView(
        item, title, null, icon, null, listener, resourceLayoutId, false));
    if (addDivider) {
      View divider = new View(viewParent.getContext());
      divider.setBackgroundColor(viewParent.getContext().getColor(R.color.card_divider));
      item.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }
    return item;
  }

  @Override
  public void dismiss() {
    dialog.dismiss();
  }

  @Override
  public void setOnDismissListener(PopupMenu.OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
  }

  @Override
  public void setOnMenuItemClickListener(PopupMenu$OnMenuItemClickListener onMenuItemClickListener) {
    this.onMenuItemClickListener = onMenuItemClickListener;
  }

  @Override
  public void show() {
    // The rows are built only once, so items changed after the first show are not shown.
    if (dialog == null) {
      dialog = new NSBottomSheetDialog(context);

      NestedScrollView contentView = new NestedScrollView(context);
      contentView.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
      LinearLayout contentLinearLayout = new LinearLayout(context);
      contentLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
      contentLinearLayout.setOrientation(LinearLayout.VERTICAL);
      contentView.addView(contentLinearLayout);

      for (int i = 0; i < getMenu().size(); i++) {
        MenuItem menuItem = getMenu().getItem(i);

        if (!menuItem.isVisible()) {
          continue;
        }

        // Rounded corners are requested, but the helper applies them only while the layout is
        // still empty. With items A hidden, B and C visible, only B gets rounded top corners.
        contentLinearLayout.addView(BottomSheetMenuHelper.createBottomSheetMenuItemView(
            contentLinearLayout,
            menuItem.getTitle(),
            null,
            menuItem.getIcon(),
            null,
            onMenuItemClickListener == null
                ? null
                : view -> {
                  // The boolean this returns is ignored, and the sheet closes after every click.
                  onMenuItemClickListener.onMenuItemClick(menuItem);
                  dialog.dismiss();
                },
            R.layout.bottom_sheet_item,
            true));
      }

      dialog.setContentView(contentView);
      dialog.setOnDismissListener(dialogInterface -> {
        if (onDismissListener != null) {
          // Passes this menu, not the dialog, so listeners get the PopupMenu they registered on.
          onDismissListener.onDismiss(this);
        }
      });
    }

    // Calling show while the dialog is already showing does nothing.
    if (dialog.isShowing()) {
      return;
    }

    dialog.show();
  }
}
