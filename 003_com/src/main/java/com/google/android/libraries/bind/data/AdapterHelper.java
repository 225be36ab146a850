package com.google.android.libraries.bind.data;

import android.view.View;
import android.view.ViewGroup;

/** Layout helpers for the views an adapter shows in place of its items. */
public final class AdapterHelper {
  private AdapterHelper() {}

  /** Lets an out-of-band view (empty, error) fill its parent in both directions. */
  public static void makeFullScreen(View view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params == null) {
      params = new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    } else {
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    view.setLayoutParams(params);
  }
}
