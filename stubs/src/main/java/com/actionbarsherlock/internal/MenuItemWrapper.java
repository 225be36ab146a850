// Stand-in for ActionBarSherlock's native menu item wrapper: a
// com.actionbarsherlock.view.MenuItem over a platform menu item.
package com.actionbarsherlock.internal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ContextMenu;
import android.view.View;

import com.actionbarsherlock.view.MenuItem;

/**
 * Forwards every call to the platform item it holds, and each setter returns this wrapper so calls
 * can chain. The platform item comes back unchanged through unwrap.
 */
public class MenuItemWrapper implements MenuItem {
  private final android.view.MenuItem item;

  public MenuItemWrapper(android.view.MenuItem item) {
    this.item = item;
  }

  public android.view.MenuItem unwrap() {
    return item;
  }

  @Override
  public int getItemId() {
    return item.getItemId();
  }

  @Override
  public Intent getIntent() {
    return item.getIntent();
  }

  @Override
  public MenuItem setIntent(Intent intent) {
    item.setIntent(intent);
    return this;
  }

  @Override
  public CharSequence getTitle() {
    return item.getTitle();
  }

  @Override
  public MenuItem setTitle(int title) {
    item.setTitle(title);
    return this;
  }

  @Override
  public MenuItem setTitle(CharSequence title) {
    item.setTitle(title);
    return this;
  }

  @Override
  public MenuItem setIcon(int iconRes) {
    item.setIcon(iconRes);
    return this;
  }

  @Override
  public MenuItem setIcon(Drawable icon) {
    item.setIcon(icon);
    return this;
  }

  @Override
  public boolean isVisible() {
    return item.isVisible();
  }

  @Override
  public MenuItem setVisible(boolean visible) {
    item.setVisible(visible);
    return this;
  }

  @Override
  public boolean isEnabled() {
    return item.isEnabled();
  }

  @Override
  public MenuItem setEnabled(boolean enabled) {
    item.setEnabled(enabled);
    return this;
  }

  @Override
  public boolean isChecked() {
    return item.isChecked();
  }

  @Override
  public MenuItem setChecked(boolean checked) {
    item.setChecked(checked);
    return this;
  }

  @Override
  public void setShowAsAction(int actionEnum) {
    item.setShowAsAction(actionEnum);
  }

  @Override
  public View getActionView() {
    return item.getActionView();
  }

  @Override
  public MenuItem setActionView(View view) {
    item.setActionView(view);
    return this;
  }

  @Override
  public MenuItem setActionView(int resId) {
    item.setActionView(resId);
    return this;
  }

  @Override
  public boolean isActionViewExpanded() {
    return item.isActionViewExpanded();
  }

  @Override
  public ContextMenu.ContextMenuInfo getMenuInfo() {
    return item.getMenuInfo();
  }
}
