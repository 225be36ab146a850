// Stand-in for the support library's PagerAdapter: makes and drops the page objects of a
// ViewPager and tells it when its data changes.
package android.support.v4.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
  public static final int POSITION_UNCHANGED = -1;
  public static final int POSITION_NONE = -2;

  private final DataSetObservable observable = new DataSetObservable();
  private DataSetObserver viewPagerObserver;

  public PagerAdapter() {}

  public abstract int getCount();

  public void startUpdate(ViewGroup container) {
    startUpdate((View) container);
  }

  public Object instantiateItem(ViewGroup container, int position) {
    return instantiateItem((View) container, position);
  }

  public void destroyItem(ViewGroup container, int position, Object object) {
    destroyItem((View) container, position, object);
  }

  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    setPrimaryItem((View) container, position, object);
  }

  public void finishUpdate(ViewGroup container) {
    finishUpdate((View) container);
  }

  /** @deprecated use startUpdate(ViewGroup). */
  @Deprecated
  public void startUpdate(View container) {}

  /** @deprecated use instantiateItem(ViewGroup, int). */
  @Deprecated
  public Object instantiateItem(View container, int position) {
    throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
  }

  /** @deprecated use destroyItem(ViewGroup, int, Object). */
  @Deprecated
  public void destroyItem(View container, int position, Object object) {
    throw new UnsupportedOperationException("Required method destroyItem was not overridden");
  }

  /** @deprecated use setPrimaryItem(ViewGroup, int, Object). */
  @Deprecated
  public void setPrimaryItem(View container, int position, Object object) {}

  /** @deprecated use finishUpdate(ViewGroup). */
  @Deprecated
  public void finishUpdate(View container) {}

  public abstract boolean isViewFromObject(View view, Object object);

  public Parcelable saveState() {
    return null;
  }

  public void restoreState(Parcelable state, ClassLoader loader) {}

  public int getItemPosition(Object object) {
    return POSITION_UNCHANGED;
  }

  public void notifyDataSetChanged() {
    synchronized (this) {
      if (viewPagerObserver != null) {
        viewPagerObserver.onChanged();
      }
    }
    observable.notifyChanged();
  }

  public void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  public void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }

  void setViewPagerObserver(DataSetObserver observer) {
    synchronized (this) {
      viewPagerObserver = observer;
    }
  }

  public CharSequence getPageTitle(int position) {
    return null;
  }

  public float getPageWidth(int position) {
    return 1f;
  }
}
