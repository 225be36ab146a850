package com.google.apps.dots.android.dotslib.util;

import android.graphics.Rect;
import android.view.View;

/** View helpers. */
public final class WidgetUtil {
  private WidgetUtil() {}

  /** The convert view when it carries the tag (so it is of the kind wanted), else null. */
  public static View checkConvertViewTag(View convertView, String tag) {
    return convertView != null && tag.equals(convertView.getTag()) ? convertView : null;
  }

  /** Whether the view and its ancestors are visible and some of it is on screen. */
  public static boolean isVisible(View view) {
    return view.isShown() && view.getGlobalVisibleRect(new Rect());
  }
}
