/*
 * Installs this package's empty, error and loading view providers into the inherited fields when
 * the adapter is constructed, replacing what the parent set.
 */
package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.FlowDataAdapter;

/**
 * A FlowDataAdapter with NewsStand-specific ViewProviders.
 */
public class NSFlowDataAdapter extends FlowDataAdapter {
  public NSFlowDataAdapter() {
    emptyViewProvider = new NSEmptyViewProvider();
    errorViewProvider = new NSErrorViewProvider();
    loadingViewProvider = new NSLoadingViewProvider();
  }
}
