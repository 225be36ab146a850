package com.google.apps.dots.android.newsstand.reading;

import android.support.v4.app.Fragment;
import android.view.View;

/** Holds a fragment's loading view, found by id in the fragment's view. */
public final class LoadingHelper {
  private final Fragment host;
  public View loadingView;

  public LoadingHelper(Fragment host) {
    this.host = host;
  }

  /** Finds the loading view with the given id in the host's view and keeps it. */
  public void bindLoadingView(int loadingViewId) {
    View view = host.getView();
    loadingView = view == null ? null : view.findViewById(loadingViewId);
  }
}
