/*
 * Supplies the loading view layout and fades each bound view in from fully transparent to opaque
 * over 300 milliseconds.
 */
package com.google.apps.dots.android.molecule.internal.widget;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ViewProvider;

/** A data view provider for a loading view */
public final class LoadingViewProvider extends ViewProvider {

  @Override
  public int getViewResourceId() {
    return R.layout.molecule__loading_view;
  }

  @Override
  protected void onBindView(View view, int depth) {
    view.setAlpha(0);
    // Any animation still running on this view is stopped first, so the new fade starts from the
    // alpha of zero just set.
    view.animate().cancel();
    view.animate().alpha(1).setDuration(300);
  }
}
