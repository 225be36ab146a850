package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import com.android.internal.view.menu.MenuBuilder;

/**
 * Stand-in for Material Components' NavigationView: holds its menu (the platform's menu builder)
 * and, as its first child, the list the menu is shown in; header views and the item background
 * are kept.
 */
public class NavigationView extends FrameLayout {
  public final Menu menu;
  private Drawable itemBackground;
  private View header;

  public NavigationView(Context context) {
    this(context, null);
  }

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    menu = new MenuBuilder(context);
    addView(new RecyclerView(context));
  }

  public Menu getMenu() {
    return menu;
  }

  public void setItemBackground(Drawable itemBackground) {
    this.itemBackground = itemBackground;
  }

  public Drawable getItemBackground() {
    return itemBackground;
  }

  public void addHeaderView(View view) {
    header = view;
  }

  public View getHeaderView(int index) {
    return index == 0 ? header : null;
  }
}
