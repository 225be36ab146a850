/*
 * Drives a pager with one fragment per item of a DataList, using item keys from getKey as the page
 * objects the pager tracks, so the fragments map from key to live fragment is the shared record of
 * which pages exist. instantiateItem and destroyItem queue adds and removes on a single lazily
 * started FragmentTransaction, which finishUpdate commits and executes at once. setPrimaryItem
 * uses the map to move visibility hints and logging visibility to the current page. setList and
 * destroy move the data observer between lists, and each data set change first runs
 * cleanUpInvalidData so subclasses can prune per-key state.
 */
package com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.PagerAdapterShim;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.bidi.BidiAwarePagerAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ViewNode;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment$$ExternalSyntheticLambda5;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

import java.util.HashMap;
import java.util.Map;

/**
 * PagerAdapter that shows one fragment per item of a DataList. Created fragments are kept in a Map keyed by
 * the item keys, and are added and removed through the given FragmentManager.
 */
public abstract class FragmentDataPagerAdapter extends PagerAdapterShim implements BidiAwarePagerAdapter {

  protected final FragmentManager fragmentManager;
  /**
   * Holds the key of the primary page, not its fragment.
   */
  public Object currentPrimaryItem = null;
  public DataList list;
  public Data$Key titleKey;
  /**
   * A key has an entry from instantiateItem until destroyItem removes it, or once restoreState
   * puts it back.
   */
  public final Map fragments = new HashMap();
  public HomeFragment$$ExternalSyntheticLambda5 onPrimaryItemChangedListener$ar$class_merging;
  // Whether destroy() notifies a data set change when a list was set.
  private final boolean pagerNotifyOnDestroy;
  private boolean isRtl;

  /**
   * Null between updates; getCurTransaction creates it on first use.
   */
  protected FragmentTransaction curTransaction = null;

  protected FragmentDataPagerAdapter(FragmentManager fm, boolean pagerNotifyOnDestroy) {
    this.fragmentManager = fm;
    this.pagerNotifyOnDestroy = pagerNotifyOnDestroy;
  }

  public abstract Fragment createFragment(int index, Data data);

  public final void notifyDataSetChanged() {
    // Pruning runs before the pager is notified, so per-key state already matches the new data
    // when the pager asks for positions again.
    cleanUpInvalidData();
    super.notifyDataSetChanged();
  }

  protected void cleanUpInvalidData() {
    throw null;
  }

  public int getCount() {
    throw null;
  }

  public final void setList(DataList dataList) {
    // Setting the same list again is a no-op and sends no change notification.
    if (list == dataList) {
      return;
    }
    if (list != null) {
      list.unregisterDataObserver(observer);
    }
    list = dataList;
    if (list != null) {
      list.registerDataObserver(observer);
    }
    notifyDataSetChanged();
  }

  public final void destroy() {
    boolean hadData = list != null;
    if (hadData) {
      list.unregisterDataObserver(observer);
    }
    list = null;
    // The change is announced only if a list was removed and the constructor flag asks for it; the
    // listener is cleared in every case.
    if (hadData && pagerNotifyOnDestroy) {
      notifyDataSetChanged();
    }
    onPrimaryItemChangedListener$ar$class_merging = null;
  }

  private FragmentTransaction getCurTransaction() {
    if (curTransaction == null) {
      curTransaction = fragmentManager.beginTransaction();
    }
    return curTransaction;
  }

  public Object getKey(int position) {
    throw null;
  }

  public Fragment getFragment(int pos) {
    throw null;
  }

  public final void finishUpdate(ViewGroup container) {
    if (curTransaction != null) {
      FragmentTransaction trans = curTransaction;
      // Cleared before committing, so the next update starts a new transaction;
      // executePendingTransactions applies the adds and removes now, so fragment views exist when
      // the pager matches views to keys.
      curTransaction = null;
      trans.commitAllowingStateLoss();
      fragmentManager.executePendingTransactions();
    }
  }

  public final Object instantiateItem(ViewGroup container, int position) {
    Object key = getKey(position);
    // An invalid position never reuses a mapped fragment: getFragment supplies a new one, which
    // replaces any entry under that key.
    Fragment fragment = isInvalidPosition(position) ? null : (Fragment) fragments.get(key);
    if (fragment == null) {
      fragment = getFragment(position);
      fragments.put(key, fragment);
      if (!isInvalidPosition(position)) {
        // Saved state is applied before the fragment is added, because a fragment takes its
        // initial saved state only before it is added.
        restoreFragmentState(fragment, key);
      }
      getCurTransaction().add(container.getId(), fragment);
    } else {
      // Saved state is read with the fragment's own class loader.
      Bundle savedFragmentState = getFragmentSavedFragmentState(fragment);
      if (savedFragmentState != null) {
        savedFragmentState.setClassLoader(fragment.getClass().getClassLoader());
      }
    }
    // Every page starts hidden; setPrimaryItem shows only the primary one.
    fragment.setMenuVisibility(false);
    fragment.setUserVisibleHint(false);
    return key;
  }

  public final boolean isViewFromObject(View view, Object object) {
    Fragment fragment = object == null ? null : (Fragment) fragments.get(object);
    return (fragment == null) ? false : (fragment.getView() == view);
  }

  public final void destroyItem(ViewGroup container, int position, Object object) {
    // A key with no mapped fragment fails the precondition below.
    Fragment prev = (Fragment) fragments.remove(object);
    Util.checkPrecondition(prev != null,
        String.format("Tried to destroy a fragment for key: %s that's not in the map. Should never happen.", object));
    FragmentTransaction trans = getCurTransaction();
    trans.remove(prev);
    trans.runOnCommit(new FragmentDataPagerAdapter$$ExternalSyntheticLambda0());

    // State is kept only for keys still in the list, so the state of a removed item is dropped.
    if (list != null && list.findPositionForId(object) != -1) {
      saveFragmentState(prev, object);
    }
  }

  public final void setPrimaryItem(ViewGroup container, int pos, Object object) {
    // Fragment visibility and the listener change only when the primary key changes; a null
    // object counts as no primary key.
    if (!Util.objectsEqual(object, currentPrimaryItem)) {
      Object oldPrimaryItem = currentPrimaryItem;
      Fragment oldFragment = (oldPrimaryItem != null) ? (Fragment) fragments.get(oldPrimaryItem) : null;
      if (oldFragment != null) {
        oldFragment.setUserVisibleHint(false);
        oldFragment.setMenuVisibility(false);
      }
      Fragment fragment = (object == null) ? null : (Fragment) fragments.get(object);
      if (fragment != null) {
        fragment.setUserVisibleHint(true);
        fragment.setMenuVisibility(true);
        HomeFragment$$ExternalSyntheticLambda5 onPrimaryItemChangedListenerCopy = onPrimaryItemChangedListener$ar$class_merging;
        if (onPrimaryItemChangedListenerCopy != null) {
          onPrimaryItemChangedListenerCopy.f$0.getNSActivity().resetRootImpression();
        }
      }
      currentPrimaryItem = object;
    }
    // This pass runs on every call, even when the primary key did not change: the primary page's
    // visual element goes from hidden to visible, and every other element goes from visible to
    // hidden. Other visibility values and views without an element are left as they are.
    for (int i = 0; i < container.getChildCount(); i++) {
      View child = container.getChildAt(i);
      ClientVisualElement cloud = ViewNode.getCve(child);
      if (cloud != null) {
        if (isViewFromObject(child, object)) {
          if (cloud.getVisibility() == VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_HIDDEN) {
            cloud.setVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE);
          }
        } else {
          if (cloud.getVisibility() == VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE) {
            cloud.setVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_HIDDEN);
          }
        }
      }
    }
  }

  public final Parcelable saveState() {
    return getStateBundle();
  }

  protected Bundle getStateBundle() {
    throw null;
  }

  protected void restoreFragmentState(Fragment fragment, Object key) {
    throw null;
  }

  protected void saveFragmentState(Fragment fragment, Object key) {
    throw null;
  }

  protected Fragment makeLoadingFragment() {
    throw null;
  }

  public final CharSequence getPageTitle(int position) {
    // Null when no title key is set or the position is outside the list.
    return (titleKey != null && !isInvalidPosition(position)) ? list.getData(position).getAsString(titleKey) : null;
  }

  protected final boolean isInvalidPosition(int position) {
    // With no list, every position counts as invalid.
    return list == null || position < 0 || position >= list.getCount();
  }

  public final void setRtl(boolean isIt) {
    if (isRtl != isIt) {
      isRtl = isIt;
      notifyDataSetChanged();
    }
  }

  public final boolean isRtl() {
    return isRtl;
  }

  private final DataObserver observer = new FragmentDataPagerAdapter$1(this);
}
