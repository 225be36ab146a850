// Stand-in (Material components): one tab of a TabLayout: its text or custom view, its view and its
// place in the layout.
package com.google.android.material.tabs;

import android.view.View;

public class TabLayout$Tab {
  public static final int INVALID_POSITION = -1;

  TabLayout parent;
  public TabLayout$TabView view;
  private CharSequence text;
  private CharSequence contentDescription;
  private View customView;
  private Object tag;
  int position = INVALID_POSITION;

  TabLayout$Tab() {}

  public TabLayout$Tab setText(CharSequence text) {
    this.text = text;
    updateView();
    return this;
  }

  public CharSequence getText() {
    return text;
  }

  public TabLayout$Tab setContentDescription(CharSequence description) {
    contentDescription = description;
    updateView();
    return this;
  }

  public CharSequence getContentDescription() {
    return contentDescription;
  }

  public TabLayout$Tab setCustomView(View view) {
    customView = view;
    updateView();
    return this;
  }

  /** setCustomView with its result dropped. */
  public void setCustomView$ar$ds(View view) {
    setCustomView(view);
  }

  public View getCustomView() {
    return customView;
  }

  public TabLayout$Tab setTag(Object tag) {
    this.tag = tag;
    return this;
  }

  public Object getTag() {
    return tag;
  }

  public int getPosition() {
    return position;
  }

  /**
   * An unattached tab gives false in this stub, unlike Material Components, which throws
   * IllegalArgumentException.
   */
  public boolean isSelected() {
    return parent != null && position != INVALID_POSITION
        && parent.getSelectedTabPosition() == position;
  }

  public void select() {
    if (parent == null) {
      throw new IllegalArgumentException("Tab not attached to a TabLayout");
    }
    parent.selectTab(this);
  }

  private void updateView() {
    if (view != null) {
      view.update();
    }
  }
}
