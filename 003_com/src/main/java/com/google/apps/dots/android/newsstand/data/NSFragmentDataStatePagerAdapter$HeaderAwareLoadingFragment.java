/*
 * Builds the pager's loading page. It inflates the progress-bar layout with wrap-content height
 * and pads its top by the header height that the adapter's makeLoadingFragment puts in the
 * arguments, so the spinner sits just below the header.
 */
package com.google.apps.dots.android.newsstand.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.fragment.LoadingFragment;

public final class NSFragmentDataStatePagerAdapter$HeaderAwareLoadingFragment extends
    LoadingFragment {

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Expects the arguments set by makeLoadingFragment; without them this call fails.
    Bundle args = getArguments();
    int headerHeightPx =
        args.getInt(NSFragmentDataStatePagerAdapter.BUNDLE_KEY_HEADER_HEIGHT_PX);
    View loadingView = inflater.inflate(R.layout.loading_view_progressbar, container, false);
    ViewGroup.LayoutParams layoutParams = loadingView.getLayoutParams();
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    loadingView.setLayoutParams(layoutParams);
    // Top of the progress bar will be placed below the header view.
    loadingView.setPadding(0, headerHeightPx, 0, 0);
    return loadingView;
  }
}
