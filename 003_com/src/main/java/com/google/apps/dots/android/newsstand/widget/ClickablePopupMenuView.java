package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

/**
 * A button (its image is the overflow icon of its layout) that opens a popup menu anchored on
 * itself: subclasses fill the menu and handle the chosen item.
 */
public abstract class ClickablePopupMenuView extends ImageView {

  public ClickablePopupMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOnClickListener(this::onClick);
  }

  /** Opens the menu. */
  protected void onClick(View view) {
    PopupMenu popupMenu = new PopupMenu(getContext(), this);
    onPreparePopupMenu(popupMenu);
    popupMenu.setOnMenuItemClickListener(this::onPopupMenuItemClick);
    popupMenu.show();
  }

  protected abstract void onPreparePopupMenu(PopupMenu popupMenu);

  protected abstract boolean onPopupMenuItemClick(MenuItem menuItem);
}
