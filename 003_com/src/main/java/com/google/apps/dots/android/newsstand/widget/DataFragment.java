/*
 * Inflates its view from the layout resource id stored in the Data it carries, then hands that
 * same Data to the inflated root. setData must run before the view is created, because getData
 * reads the Data back from the fragment arguments each time it is called.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.fragment.NSFragment;

public class DataFragment extends NSFragment {
  public static final String EXTRA_DATA = "BoundFragment_data";

  public DataFragment setData(Data data) {
    Bundle extras = new Bundle();
    extras.putParcelable(EXTRA_DATA, data);
    setArguments(extras);
    return this;
  }

  @Override
  protected View doOnCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Data without a DK_VIEW_RES_ID entry cannot be shown, so it fails fast with an exception.
    Integer layout = getData().getAsInteger(BindAdapter.DK_VIEW_RES_ID);
    if (layout == null) {
      throw new IllegalStateException("No view to inflate");
    }
    return inflater.inflate(layout, container, false /* attachToRoot */);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Once base setup is done, the root is cast to BindingViewGroup, so the layout's root view
    // must be one.
    super.onViewCreated(view, savedInstanceState);
    ((BindingViewGroup) view).onDataUpdated(getData());
  }

  public Data getData() {
    // If setData was never called, getArguments() returns null and this throws.
    return getArguments().getParcelable(EXTRA_DATA);
  }
}
