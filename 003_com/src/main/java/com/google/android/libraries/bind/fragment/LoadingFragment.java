/*
 * Fragment whose whole view is the inflated loading layout, with no state or arguments.
 */
package com.google.android.libraries.bind.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;

/**
 * A Fragment that shows the loading layout.
 */
public class LoadingFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Passing false leaves attaching to the fragment manager; container only supplies layout
    // params.
    return inflater.inflate(R.layout.bind__loading_fragment, container, false);
  }
};
