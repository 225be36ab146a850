/*
 * Adds image tab support to an NSFragment by observing its lifecycle. On view creation, the mixin
 * finds the tab layout and registers an observer on a library list for the current account, chosen
 * by an experiment flag. onDestroy unregisters that observer and drops the list. On resume, a task
 * is scheduled whenever a section list exists and a refresh has been requested. overrideTabPadding
 * sets the horizontal padding of a tab.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.support.v4.app.Fragment;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout$Tab;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageTabLayoutMixin implements LifecycleObserver, StatefulFragmentInterfaces$OnViewCreated,
        LifecycleInterfaces$OnDestroy, LifecycleInterfaces$OnResume {

    /**
     * Replaced on each onViewCreated call from the view's tab_layout and may be null before then.
     */
    public TabLayout tabLayout;
    public CollectionDataList sectionList;
    public final NSFragment fragment;
    /**
     * When true, the next onResume that finds a section list schedules a delayed task and clears
     * the flag.
     */
    public final AtomicBoolean refreshSectionListOnResume = new AtomicBoolean(false);
    /**
     * Fetched only when null, so it survives view recreation and is kept until onDestroy, even if
     * the account or experiment flag changes.
     */
    private DataList librarySnapshotList;
    private final DataObserver subscriptionsObserver = new ImageTabLayoutMixin$1(this);

    public ImageTabLayoutMixin(NSFragment fragment, Lifecycle lifecycle) {
        this.fragment = fragment;
        // Registers this object with the fragment's lifecycle, so the destroy, resume and
        // view-created callbacks reach it.
        lifecycle.addObserver$ar$ds(this);
    }

    @Override
    public void onDestroy() {
        // The null check makes a second onDestroy, or one that comes before any view was created,
        // do nothing.
        if (librarySnapshotList != null) {
            librarySnapshotList.unregisterDataObserver(subscriptionsObserver);
            librarySnapshotList = null;
        }
    }

    @Override
    public void onResume() {
        // A pending section list refresh runs once, shortly after resuming.
        if (sectionList != null && refreshSectionListOnResume.get()) {
            AsyncUtil.postDelayedOnMainThread(new ImageTabLayoutMixin$$ExternalSyntheticLambda0(this), 2500);
            // The flag is cleared as soon as the task is scheduled, so later resumes do not
            // schedule it again until the flag is set once more; if sectionList is still null, the
            // flag stays set for the next resume.
            refreshSectionListOnResume.set(false);
        }
    }

    @Override
    public void onViewCreated(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        if (librarySnapshotList == null) {
            // The removeLibrarySnapshotList experiment picks the libraryV4List; otherwise the
            // snapshot list is used, both taken from the current account's DataSourcesCacheImpl.
            librarySnapshotList = ExperimentalFeatureUtils.removeLibrarySnapshotList()
                    ? NSInject.get(NSInject.get(Preferences.class).global().getCurrentAccount(), DataSourcesCacheImpl.class).libraryV4List()
                    : NSInject.get(NSInject.get(Preferences.class).global().getCurrentAccount(), DataSourcesCacheImpl.class).librarySnapshotList();
        }
        librarySnapshotList.registerDataObserver(subscriptionsObserver);
    }

    public final void overrideTabPadding(TabLayout$Tab tab) {
      View view = tab.view;
      Fragment fragment = this.fragment;
      int dimensionPixelOffset = fragment.getResources().getDimensionPixelOffset(R.dimen.image_tab_view_padding);
      int dimensionPixelOffset2 = fragment.getResources().getDimensionPixelOffset(R.dimen.image_tab_view_padding);
      int[] accessibilityActionIds = ViewCompat.ACCESSIBILITY_ACTIONS_RESOURCE_IDS;
      // Relative padding puts the value on the start and end sides, which swap in right-to-left
      // layouts; top and bottom padding are set to zero.
      view.setPaddingRelative(dimensionPixelOffset, 0, dimensionPixelOffset2, 0);
    }
}
