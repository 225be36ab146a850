/*
 * Connects an NSViewPager to the preload logic of the base listener. Starting to listen attaches a
 * page-change listener and, if the pager has an adapter, a data-set observer on it; stopping
 * detaches both. Each page selection asks for a preload of the visible and adjacent range, and any
 * adapter change or invalidation calls onDataChanged.
 */
package com.google.apps.dots.android.newsstand.data.continuations;

import android.database.DataSetObserver;

import androidx.viewpager.widget.NSViewPager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FragmentDataPagerAdapter;
import com.google.apps.dots.android.modules.util.logd.Logd;
import androidx.viewpager.widget.ViewPager$OnPageChangeListener;

/**
 * Continuation-loading scroll listener line that monitors visibility on fragment pagers.
 */
public abstract class PagerContinuationPreloadListener<TAdapter extends FragmentDataPagerAdapter> extends BaseContinuationPreloadListener {
  private final NSViewPager pager;
  /**
   * Adapter the observer was registered on, kept so onStopListening unregisters from that same
   * adapter even if the pager's adapter has changed since; null when none is registered.
   */
  private TAdapter registeredAdapter;

  public PagerContinuationPreloadListener(NSViewPager pager) {
    super(pager.getContext());
    this.pager = pager;
  }

  @Override
  protected final Logd logd() {
    return Logd.get("PagerContinuationPreloadListener");
  }

  @Override
  protected final void onStartListening() {
    pager.addOnPageChangeListener(onPageChangeListener);
    // With no adapter at start, no data observer is attached, so only page selections trigger
    // preloads until listening restarts.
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

  @Override
  protected final Data getItem(int adapterPosition) {
    DataList dataList = getAdapter() != null ? getAdapter().list : null;
    // Yields null when there is no adapter or no list, rather than failing.
    return dataList != null ? dataList.getData(adapterPosition) : null;
  }

  @Override
  protected final int getFirstVisibleAdapterPosition() {
    // A pager shows one page, so the first and last visible positions are both the current logical
    // item.
    return pager.getCurrentLogicalItem();
  }

  @Override
  protected final int getLastVisibleAdapterPosition() {
    return pager.getCurrentLogicalItem();
  }

  @Override
  protected final int getItemCount() {
    // Zero items when no adapter is set.
    return getAdapter() != null ? getAdapter().getCount() : 0;
  }

  /**
   * Default to a lookahead distance of six
   */
  @Override
  public final float getLookaheadScreenCount$51662RJ4E9NMIP1FCDNMST35DPQ2UGRFDPQ6AU3K7CKKC___0() {
    return 6f;
  }

  private final TAdapter getAdapter() {
    return (TAdapter) pager.mAdapter;
  }

  private final DataSetObserver dataSetObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      onDataChanged();
    }

    @Override
    public void onInvalidated() {
      onDataChanged();
    }
  };

  private final ViewPager$OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
    @Override
    public void onPageSelected(int position) {
      preloadVisibleAndAdjacentRange(false);
    }
  };
}
