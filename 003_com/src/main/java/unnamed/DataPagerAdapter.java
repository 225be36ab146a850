package unnamed;

import android.database.DataSetObserver;
import android.support.v4.app.FragmentManager;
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
