package com.google.apps.dots.android.newsstand.ondevice;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.datasource.filter.PreferenceTrackingFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows a list to the rows that are on this device while the reader has chosen "downloaded
 * only"; otherwise every row passes. A change of that choice filters the list again.
 */
public abstract class OnDeviceFilter extends PreferenceTrackingFilter {
  private final List<DataList> derivedLists = new ArrayList<>();

  public OnDeviceFilter(Queue queue) {
    super(queue, LIST_LEVEL_ONLY, OnDeviceUiHelper.PREF_KEY);
  }

  /** Whether the row's content is on this device. */
  protected abstract boolean isOnDevice(Data row);

  @Override
  public List<Data> transform(List<Data> rows, RefreshTask task) {
    if (!OnDeviceUiHelper.isOnDeviceOnly()) {
      return rows;
    }
    List<Data> onDevice = new ArrayList<>();
    for (Data row : rows) {
      if (isOnDevice(row)) {
        onDevice.add(row);
      }
    }
    return onDevice;
  }

  /**
   * The lists derived through this filter share its preference listener: it follows the choice
   * while any of them is registered.
   */
  private int registeredLists;

  @Override
  public void onDataListRegisteredForInvalidation() {
    if (registeredLists++ == 0) {
      super.onDataListRegisteredForInvalidation();
    }
  }

  @Override
  public void onDataListUnregisteredForInvalidation() {
    if (--registeredLists == 0) {
      super.onDataListUnregisteredForInvalidation();
    }
  }

  /** The given list through this filter. */
  public DataList getDerivedList(DataList list) {
    DataList derived = list.filter(this);
    derivedLists.add(derived);
    return derived;
  }

  /** Stops following the lists this filter derived. */
  public void dispose() {
    for (DataList derived : derivedLists) {
      derived.removeListener(this);
    }
    derivedLists.clear();
  }
}
