package com.google.apps.dots.android.newsstand.widget;

/**
 * A view that shows whether its item was read: the binding helper sets it from the bound data
 * (the {@code bindRead} key), and the view shows it through its drawable state.
 */
public interface SupportsReadState {
  boolean isRead();

  void setIsRead(boolean isRead);
}
