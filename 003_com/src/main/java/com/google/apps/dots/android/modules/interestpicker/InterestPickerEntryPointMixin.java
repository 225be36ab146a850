/*
 * Adds an interest picker section filter to a fragment's data list in one-column layouts, and
 * detaches that filter's section lists when the fragment's view is destroyed. The two methods
 * share the interestPickerFilter field: addDataListFilters sets it, onDestroyView cleans it up.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.fragment.filter.FragmentFilterAdder;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Mixin class to manage InterestPickerFeedSectionFilter attached to the fragment.
 */
public final class InterestPickerEntryPointMixin implements LifecycleObserver, FragmentInterfaces$OnDestroyView, FragmentFilterAdder {
  private final Fragment fragment;

  private final AsyncScope lifetimeScope;
  public InterestPickerFeedSectionFilter interestPickerFilter;
  public InterestPickerEntryPointMixin(Fragment fragment, Lifecycle lifecycle, AsyncScope lifetimeScope) {
    this.lifetimeScope = lifetimeScope;
    this.fragment = fragment;
    // Registering as an observer is what gets onDestroyView called for this fragment.
    lifecycle.addObserver$ar$ds(this);
  }

  @Override
  public final void onDestroyView() {
    // Stays null when no filter was added, because the edition was null or the layout had more
    // than one column.
    if (interestPickerFilter != null) {
      AsyncUtil.checkMainThread();
      if (interestPickerFilter.additionalSectionsList != null) {
        interestPickerFilter.additionalSectionsList.unregisterAllDataObservers();
      }
      if (interestPickerFilter.firstSectionList != null) {
        interestPickerFilter.firstSectionList.unregisterAllDataObservers();
      }
      // Nulling the lists after unregistering drops the filter's hold on them.
      interestPickerFilter.additionalSectionsList = null;
      interestPickerFilter.firstSectionList = null;
    }
  }

  @Override
  public final DataList addDataListFilters(Edition edition, DataList dataList, Activity activity) {
    if (edition == null) {
      return dataList;
    }
    // Only one-column layouts get the filter; any other column count returns the list unchanged.
    if (LayoutUtil.getCurrentNumColumns(activity) == 1) {
      lifetimeScope.token();
      // Each call replaces the field, so onDestroyView cleans up only the latest filter.
      interestPickerFilter = new InterestPickerFeedSectionFilter(fragment);
      return dataList.filter$ar$class_merging(interestPickerFilter);
    }
    return dataList;
  }
}
