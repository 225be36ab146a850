package com.google.android.libraries.bind.experimental.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FragmentStateDataPagerAdapter;

/**
 * A pager adapter with one fragment a row of its list, keyed by the row's id; a
 * {@link BindingFragment} is given its own row to bind.
 */
public abstract class BindingFragmentStateDataPagerAdapter extends FragmentStateDataPagerAdapter {

  protected BindingFragmentStateDataPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager, false);
  }

  public DataList getList() {
    return list;
  }

  @Override
  public int getCount() {
    return list == null ? 0 : list.getCount();
  }

  @Override
  public Object getKey(int position) {
    return isInvalidPosition(position) ? position : list.getItemId(position);
  }

  @Override
  public Fragment getFragment(int position) {
    Data data = isInvalidPosition(position) ? null : list.getData(position);
    Fragment fragment = createFragment(position, data);
    if (data != null && fragment instanceof BindingFragment) {
      ((BindingFragment) fragment).setDataRow(list.filterRow(list.getItemId(position), null));
    }
    return fragment;
  }
}
