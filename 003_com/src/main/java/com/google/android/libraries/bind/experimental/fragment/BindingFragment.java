/*
 * Abstract fragment that inflates a fixed layout and forwards its data binding and its start/stop
 * lifecycle to a BindingFragmentHelper created in the constructor. The helper holds the data row
 * and current data, so getDataRow and getData simply return what it reports. The layout root must
 * be a BindingViewGroup, because onViewCreated casts it before passing it on.
 */
package com.google.android.libraries.bind.experimental.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.logging.Logd;

/**
 * Base Fragment class for Bind
 */
public abstract class BindingFragment extends Fragment implements DataView {
  private static final Logd LOGD = Logd.get(BindingFragment.class);
  private final int rootLayoutResId;
  protected View rootView;
  private final BindingFragmentHelper bindingFragmentHelper;

  public BindingFragment(int rootLayoutResId) {
    this.rootLayoutResId = rootLayoutResId;
    bindingFragmentHelper = new BindingFragmentHelper(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    rootView = inflater.inflate(rootLayoutResId, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Casts the stored rootView rather than the parameter, so a layout whose root isn't a
    // BindingViewGroup throws here.
    bindingFragmentHelper.onViewCreated((BindingViewGroup) rootView);
  }

  public void setDataRow(DataList data) {
    bindingFragmentHelper.setDataRow(data);
  }

  @Override
  public void onDataUpdated(Data data) {
    bindingFragmentHelper.onDataUpdated(data);
  }

  @Override
  public DataList getDataRow() {
    return bindingFragmentHelper.getDataRow();
  }

  @Override
  public Data getData() {
    return bindingFragmentHelper.getData();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The superclass runs first, then the helper is told the fragment has started.
    bindingFragmentHelper.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    // The helper is stopped after the superclass's onStop.
    bindingFragmentHelper.onStop();
  }
}
