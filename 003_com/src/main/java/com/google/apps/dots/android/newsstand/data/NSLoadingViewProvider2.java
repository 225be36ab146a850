/*
 * Provides a list's loading view. The layout can be swapped with setViewResId, and the top padding
 * equals the header type's pixel height, so content starts below the header space.
 */
package com.google.apps.dots.android.newsstand.data;

import android.view.View;

import com.google.android.libraries.bind.data.ViewProvider;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.CardSpacer;

public class NSLoadingViewProvider2 extends ViewProvider {

  private int viewResId = R.layout.loading_view;
  protected CardSpacer.SpacerType headerType;

  public NSLoadingViewProvider2(CardSpacer.SpacerType headerType) {
    this.headerType = headerType;
  }

  public NSLoadingViewProvider2 setHeaderType(CardSpacer.SpacerType headerType) {
    this.headerType = headerType;
    return this;
  }

  public NSLoadingViewProvider2 setViewResId(int viewResId) {
    this.viewResId = viewResId;
    return this;
  }

  @Override
  public int getViewResourceId() {
    return viewResId;
  }

  @Override
  protected void onBindView(View v, int position) {
    // Left, right and bottom padding are reset to 0 on each bind, and headerType must be non-null
    // by this point.
    v.setPadding(0, headerType.getHeightPx(NSDepend.appContext()), 0, 0);
  }
}
