/*
 * Loading-state provider whose layout is a public field, defaulting to a progress-bar layout that
 * callers may reassign.
 */
package com.google.apps.dots.android.newsstand.data;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ViewProvider;

public final class NSLoadingViewProvider extends ViewProvider {
  public int viewResId = R.layout.loading_view_progressbar;

  @Override
  public final int getViewResourceId() {
    return viewResId;
  }
}
