package com.google.apps.dots.android.newsstand.widget;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;

/** The app's own drawable states, and how a view hands them to its children. */
public final class NSViewStates {
  /** The state of a read item: selectors pick their read look with {@code state_read}. */
  public static final int[] STATE_READ = {R.attr.state_read};

  private NSViewStates() {}

  /**
   * Marks the descendants that show a read state as read or unread, as their card is: children
   * that support it take the value (and hand it on themselves); other view groups are searched.
   */
  public static void dispatchSetIsRead(ViewGroup parent, boolean isRead) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (child instanceof SupportsReadState) {
        ((SupportsReadState) child).setIsRead(isRead);
      } else if (child instanceof ViewGroup) {
        dispatchSetIsRead((ViewGroup) child, isRead);
      }
    }
  }
}
