/*
 * Supplies the loading layout and, on each bind, makes the view fill its parent.
 */
package com.google.android.libraries.bind.data;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;

/**
 * A trivial provider of the loading view.
 */
final class DefaultLoadingViewProvider extends ViewProvider {
  @Override
  public final int getViewResourceId() {
    return R.layout.bind__default_loading;
  }

  @Override
  protected void onBindView(View view, int position) {
    // A fresh params object replaces any the view had, with width and height both MATCH_PARENT.
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    view.setLayoutParams(lp);
  }
}
