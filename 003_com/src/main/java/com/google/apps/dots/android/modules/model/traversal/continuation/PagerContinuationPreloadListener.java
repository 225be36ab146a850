/*
 * Fits the base continuation preload logic to a ViewPager. Items and their count come from the
 * pager's FragmentDataPagerAdapter, and the visible range is the current logical item alone.
 * Starting to listen hooks up a page-change listener, which preloads the visible and adjacent
 * range on each page selection. It also hooks up a data-set observer on the adapter present at
 * that moment, which calls onDataChanged on change or invalidation. Stopping unhooks both.
 */
package com.google.apps.dots.android.modules.model.traversal.continuation;

import android.database.DataSetObserver;

import androidx.viewpager.widget.NSViewPager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FragmentDataPagerAdapter;
import com.google.apps.dots.android.modules.util.logd.Logd;
import androidx.viewpager.widget.ViewPager$OnPageChangeListener;

/**
 * A helper for implementing continuation preload for ViewPagers.
 */
public abstract class PagerContinuationPreloadListener extends BaseContinuationPreloadListener {

  private final NSViewPager pager;
  /**
   * This is the adapter the observer was registered with. Stopping unregisters from this same
   * adapter even if the pager's adapter has since been replaced. It is null when nothing is
   * registered.
   */
  private FragmentDataPagerAdapter registeredAdapter;

  public PagerContinuationPreloadListener(NSViewPager pager) {
    super();
    this.pager = pager;
  }

  @Override
  protected final Data getItem(int adapterPosition) {
    // Yields null when the pager has no adapter or the adapter has no list, and count falls back
    // to zero the same way.
    DataList dataList = getAdapter() != null ? getAdapter().list : null;
    return dataList != null ? dataList.getData(adapterPosition) : null;
  }

  @Override
  protected final int getItemCount() {
    return getAdapter() != null ? getAdapter().getCount() : 0;
  }

  private final DataSetObserver dataSetObserver = new DataSetObserver() {
    @Override
    public final void onChanged() {
      onDataChanged();
    }

    @Override
    public final void onInvalidated() {
      onDataChanged();
    }
  };

  @Override
  protected final void onStartListening() {
    pager.addOnPageChangeListener(onPageChangeListener);
    if (getAdapter() != null) {
      registeredAdapter = getAdapter();
      registeredAdapter.registerDataSetObserver(dataSetObserver);
    }
  }

  @Override
  protected final void onStopListening() {
    pager.removeOnPageChangeListener(onPageChangeListener);
    if (registeredAdapter != null) {
      registeredAdapter.unregisterDataSetObserver(dataSetObserver);
      registeredAdapter = null;
    }
  }

  private final FragmentDataPagerAdapter getAdapter() {
    return (FragmentDataPagerAdapter) pager.mAdapter;
  }
  
  @Override
  public final float getLookaheadScreenCount$ar$ds() {
    return 6.0f;
  }

  @Override
  protected final int getFirstVisibleAdapterPosition() {
    return pager.getCurrentLogicalItem();
  }

  @Override
  protected final int getLastVisibleAdapterPosition() {
    // Both ends of the visible range are the current page, so the range is always one item wide.
    return pager.getCurrentLogicalItem();
  }

  private final ViewPager$OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

    @Override
    public final void onPageSelected(int position) {
      preloadVisibleAndAdjacentRange$ar$ds();
    }
  };

  @Override
  protected final Logd logd() {
    return Logd.get(PagerContinuationPreloadListener.class);
  }
}
