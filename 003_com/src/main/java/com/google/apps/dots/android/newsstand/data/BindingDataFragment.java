package com.google.apps.dots.android.newsstand.data;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.common.base.Preconditions;

/**
 * Abstract fragment which provides a {@link Data} object.
 * Exposes the {@link #onDataUpdated(Data)} method.
 */
public abstract class BindingDataFragment extends Fragment implements DataFragment {
  private View rootView;
  private int rootLayoutResId;
  private final DataFragmentHelper dataHelper;

  public BindingDataFragment(int rootLayoutResId) {
    this.rootLayoutResId = rootLayoutResId;
    dataHelper = new DataFragmentHelper(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Passing false for attachToRoot leaves attaching to the fragment framework, which adds the
    // returned view to the container.
    rootView = inflater.inflate(rootLayoutResId, container, false);
    // Data may arrive before the view exists, and onDataUpdated skips binding until rootView is
    // set, so bind the current data here.
    if (getData() != null) {
      bindDataToRootView(getData());
    }
    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    dataHelper.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    dataHelper.onStop();
  }

  /**
   * Returns the Data object associated with this fragment, or null if none is available yet.
   */
  @Override
  public Data getData() {
    return dataHelper.getData();
  }

  @Override
  public DataList getDataRow() {
    return dataHelper.getDataRow();
  }

  @Override
  public void setDataRow(DataList dataRow) {
    dataHelper.setDataRow(dataRow);
  }

  @Override
  public void onDataUpdated(Data data) {
    // Updates that arrive before onCreateView are dropped; onCreateView binds whatever data is
    // current at that point.
    if (rootView != null) {
      bindDataToRootView(data);
    }
  }

  /**
   * Implement to bind the specific data to this fragment's view.
   * By default this calls onDataUpdated on the root BindingFrameLayout, if present.
   */
  protected void bindDataToRootView(Data data) {
    // Throws NullPointerException if called before onCreateView has inflated the root view.
    Preconditions.checkNotNull(rootView);
    // Binds only through the view with id onboarding_root. Layouts without it bind nothing by
    // default, and a non-BindingFrameLayout with that id throws ClassCastException.
    BindingFrameLayout rootLayout = (BindingFrameLayout) rootView.findViewById(R.id.onboarding_root);
    if (rootLayout != null) {
      rootLayout.onDataUpdated(data);
    }
  }
}
