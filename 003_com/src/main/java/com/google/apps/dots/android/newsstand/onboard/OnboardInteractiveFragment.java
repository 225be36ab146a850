package com.google.apps.dots.android.newsstand.onboard;

import com.google.android.libraries.bind.data.DataList;

import java.util.Set;

/**
 * Fragment that presents the user with more options and asks for needed info.
 */
public interface OnboardInteractiveFragment {
  /**
   * A page that collects choices, which are passed in and read back as sets of string ids.
   */
  public DataList getDataList();
  public Set<String> getCheckedItems();
  public void setInitialCheckedItems(Set<String> checked);
  public void onFinishOnboard();
}
