package com.google.android.libraries.social.analytics.visualelement;

import android.view.View;

import com.google.android.apps.magazines.R;

/** Attaches visual elements to views, so that events on a view can name its path. */
public final class VisualElementUtil {
  private VisualElementUtil() {}

  public static void attach(View view, VisualElement visualElement) {
    view.setTag(R.id.analytics_visual_element_view_tag, visualElement);
  }

  public static void attach$ar$ds(View view, VisualElement visualElement) {
    attach(view, visualElement);
  }

  /** The element attached to the view, or null. */
  public static VisualElement get(View view) {
    return (VisualElement) view.getTag(R.id.analytics_visual_element_view_tag);
  }
}
