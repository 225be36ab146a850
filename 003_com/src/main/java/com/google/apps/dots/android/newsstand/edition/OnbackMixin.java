/*
 * Adds an onback filter to an edition's data list and feeds it the extras of successful activity
 * results for request code 201. The constructor registers the mixin with the fragment lifecycle.
 * Attach and detach add and remove the result handler on the hosting activity, so results arrive
 * only while the fragment is attached. An OK result stores its extras and invalidates the filtered
 * list, and the filter reads those extras back through getOnActivityResultExtras. Destroying the
 * view clears the filter's onback list.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnAttach;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDetach;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnActivityResult;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.filter.FragmentFilterAdder;
import com.google.apps.dots.android.modules.model.Edition;

final class OnbackMixin implements ActivityResultHandler, LifecycleObserver, FragmentInterfaces$OnAttach, FragmentInterfaces$OnDetach, FragmentInterfaces$OnDestroyView, LifecycleInterfaces$OnActivityResult, FragmentFilterAdder {
    /**
     * Null until the first OK result for request 201; each later OK result replaces it.
     */
    public Bundle activityResultExtras;
    /**
     * Set only once a filter has been added, so before that an OK result stores extras without
     * invalidating anything.
     */
    private DataList onbackFilteredList;
    /**
     * Each call that adds a filter replaces this reference, so only the latest filter is cleared
     * when the view is destroyed.
     */
    private OnbackFilter onbackFilter;
    private final NSFragment fragment;
    private final AsyncScope lifetimeScope;

    public OnbackMixin(NSFragment nsFragment, Lifecycle fragmentLifecycle, AsyncScope fragmentLifetimeScope) {
        fragment = nsFragment;
        lifetimeScope = fragmentLifetimeScope;
        fragmentLifecycle.addObserver$ar$ds(this);
    }


    public final void onAttach$ar$ds$542ecfcc_0() {
        fragment.getNSActivity().addActivityResultHandler(201, this);
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored even though the handler only registers for
        // 201.
        if (requestCode == 201) {
            // Other results leave the stored extras and the list untouched.
            if (resultCode == Activity.RESULT_OK) {
                activityResultExtras = data.getExtras();
                if (onbackFilteredList != null) {
                    onbackFilteredList.invalidateData();
                }
            }
        }
    }

    public final void onDetach() {
        fragment.getNSActivity().removeActivityResultHandler(201, this);
    }

    public final void onDestroyView() {
        if (onbackFilter != null) {
            onbackFilter.clearOnbackList();
        }
    }

    public final DataList addDataListFilters(Edition edition, DataList dataList, Activity activity) {
        // A null edition returns the list unchanged and leaves the stored filter as it was.
        if (edition == null) {
            return dataList;
        }
        // A filter is added only for editions that support the onback card in a single-column
        // layout; with two columns, for example, the list comes back unfiltered.
        if (edition.supportsOnbackCard() && (LayoutUtil.getCurrentNumColumns(activity) == 1)) {
            OnbackFilter onbackFilter2 = new OnbackFilter(activity, lifetimeScope.token(), edition) {
                @Override
                protected Bundle getOnActivityResultExtras() {
                    return activityResultExtras;
                }
            };
            onbackFilter = onbackFilter2;
            dataList = dataList.filter$ar$class_merging(onbackFilter2);
            onbackFilteredList = dataList;
        }
        return dataList;
    }
}
