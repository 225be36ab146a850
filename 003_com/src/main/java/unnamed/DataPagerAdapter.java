package unnamed;

import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager.FragmentStateDataPagerAdapter;

/**
 * A pager adapter of one fragment per item of a data list (FragmentStateDataPagerAdapter), under
 * the names its callers use: the list it shows, observers of its data set, and its release.
 */
public abstract class DataPagerAdapter extends FragmentStateDataPagerAdapter {
  public DataList dataList;

  protected DataPagerAdapter(FragmentManager fragmentManager, boolean pagerNotifyOnDestroy) {
    super(fragmentManager, pagerNotifyOnDestroy);
  }

  public void setDataList(DataList dataList) {
    this.dataList = dataList;
    setList(dataList);
  }

  /** One page per item of the list; none before a list is set. */
  @Override
  public int getCount() {
    return list == null ? 0 : list.getCount();
  }

  /** A page's key: the id of its list item (the visual position mapped to the list's). */
  @Override
  public Object getKey(int position) {
    return list.getItemId(BidiPagingHelper.getLogicalPosition(this, position));
  }

  /** A page's fragment, made for its list item. */
  @Override
  public Fragment getFragment(int position) {
    int dataPosition = BidiPagingHelper.getLogicalPosition(this, position);
    return createFragment(dataPosition, list.getData(dataPosition));
  }

  /** Registers the observer of the data set. */
  public void E(DataSetObserver observer) {
    registerDataSetObserver(observer);
  }

  /** Unregisters the observer of the data set. */
  public void h(DataSetObserver observer) {
    unregisterDataSetObserver(observer);
  }

  /** Releases the list (FragmentDataPagerAdapter.destroy). */
  public void t() {
    destroy();
    dataList = null;
  }
}
