/*
 * Forwards fragment lifecycle events to a CollectionRefreshMixin and keeps the mixin's views,
 * pull-to-refresh helper and view-creation time in step with the fragment. onViewCreated finds the
 * recycler view, the swipe layout and a suggested refresh button, then builds the pull-to-refresh
 * helper. onDestroyView and updateViews tear that helper down again. The creation timestamp is set
 * once per view, saved to and restored from the instance-state bundle, and checked in onStart to
 * tell a fresh view from one coming back to the foreground. Becoming visible, the refresh menu
 * item and an edition change each lead to a refresh request on the mixin.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnActivityCreated;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnSetUserVisibleHint;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnOptionsItemSelected;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnSaveInstanceState;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnStart;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$UpdateViews;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.PullToRefreshHelper;
import com.google.common.base.Objects;
import com.google.common.base.Supplier;

import java.util.concurrent.TimeUnit;

/**
 * Listens to events in the lifecycle of the fragment which uses this mixin.
 */
final class CollectionRefreshMixin$LifecycleCallbacks implements LifecycleObserver,
        StatefulFragmentInterfaces$OnViewCreated, FragmentInterfaces$OnActivityCreated, LifecycleInterfaces$OnStart,
        FragmentInterfaces$OnDestroyView, FragmentInterfaces$OnSetUserVisibleHint, LifecycleInterfaces$OnSaveInstanceState,
        LifecycleInterfaces$OnOptionsItemSelected,
        StatefulFragmentInterfaces$UpdateViews<PlainEditionFragmentState> {
    /**
     * The shared mixin whose fields every callback reads and writes; these callbacks keep no other
     * state.
     */
    final CollectionRefreshMixin mixin;

    public CollectionRefreshMixin$LifecycleCallbacks(CollectionRefreshMixin mixin) {
        this.mixin = mixin;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Restores the time written by onSaveInstanceState; getLong gives 0 when the key is
        // absent, which onViewCreated treats as unset.
        if (savedInstanceState != null) {
            mixin.viewCreatedTime = savedInstanceState.getLong("CollectionRefreshMixin_viewCreatedTimeKey");
        }
    }

    @Override
    public final void onDestroyView() {
        // Either helper may be null, since none is built without a swipe layout and updateViews
        // can drop the pull-to-refresh one.
        CollectionRefreshMixin mixin = this.mixin;
        if (mixin.pullToRefreshHelper != null) {
            mixin.pullToRefreshHelper.onDestroy();
        }
        if (mixin.suggestedRefreshHelper != null) {
            mixin.suggestedRefreshHelper.onDestroyView();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean onOptionsItemSelected;
        // Only the refresh item is consumed; returning false for any other item leaves it to other
        // handlers.
        if (item.getItemId() == R.id.menu_refresh) {
            onOptionsItemSelected = true;
            CollectionRefreshMixin mixin = this.mixin;
            // Skips the "refreshing" snackbar while touch exploration is on, and relies on
            // onViewCreated having set recyclerView.
            if (!A11yUtil.isTouchExplorationEnabled(mixin.recyclerView.getContext())) {
                NSInject.get(SnackbarUtil.class).showSnackbar(mixin.fragment.getNSActivity(),
                        mixin.resources.getString(R.string.refreshing), null);
            }
            mixin.triggerPullToRefresh$ar$ds();
        } else {
            onOptionsItemSelected = false;
        }
        return onOptionsItemSelected;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        long viewCreatedTime = mixin.viewCreatedTime;
        // Only a positive time is stored, so an unset time leaves the key absent and restores as
        // 0.
        if (viewCreatedTime > 0) {
            bundle.putLong("CollectionRefreshMixin_viewCreatedTimeKey", viewCreatedTime);
        }
    }

    @Override
    public final void onSetUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible requests a refresh with false for the flag that onStart derives from
        // the view's age.
        if (isVisibleToUser) {
            mixin.refreshIfNeeded(false);
            return;
        }
        // Hiding the page tears down suggested-refresh UI with the same call used in
        // onDestroyView.
        if (mixin.suggestedRefreshHelper != null) {
            mixin.suggestedRefreshHelper.onDestroyView();
        }
    }

    @Override
    public final void onStart() {
        // Example: a view created at 10,000 ms and started at 11,500 ms passes true (1,500 ≤
        // 2,000); started again at 60,000 ms it passes false.
        CollectionRefreshMixin collectionRefreshMixin = mixin;
        // Clears any spinner still showing from before the fragment stopped.
        if (collectionRefreshMixin.swipeRefreshLayout != null) {
            collectionRefreshMixin.swipeRefreshLayout.setRefreshing(false);
        }
        // Views created within the last two seconds count as freshly created.
        collectionRefreshMixin.refreshIfNeeded(System.currentTimeMillis() - collectionRefreshMixin.viewCreatedTime <= TimeUnit.SECONDS.toMillis(2L));
    }

    @Override
    public final void onViewCreated(View view) {
        NSRecyclerView recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
        CollectionRefreshMixin collectionRefreshMixin = mixin;
        collectionRefreshMixin.recyclerView = recyclerView;
        Fragment fragment = collectionRefreshMixin.fragment;
        Button suggestedRefreshButton = null;
        // Walk up the primary fragments until one provides a suggested refresh button.
        while (true) {
            // The walk stops at the first fragment that is null or not an NSPrimaryFragment,
            // leaving the button null.
            if (fragment == null || !(fragment instanceof NSPrimaryFragment)) {
                break;
            }
            suggestedRefreshButton = ((NSPrimaryFragment) fragment).getSuggestedRefreshButton();
            if (suggestedRefreshButton != null) {
                break;
            }
            fragment = fragment.getParentFragment();
        }
        collectionRefreshMixin.suggestedRefreshButton = suggestedRefreshButton;
        // The swipe layout is optional; without it no pull-to-refresh helper is built and later
        // calls skip it.
        mixin.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        if (mixin.swipeRefreshLayout != null) {
            // The supplier gives the configured pullToRefreshOffset only while the layout's top
            // sits below the screen's top edge. Example: screen y 0 gives 0, y 120 gives the
            // offset.
            mixin.pullToRefreshHelper = new PullToRefreshHelper(view.getContext(), mixin.swipeRefreshLayout, new Supplier() {
                @Override
                public final Object get() {
                    CollectionRefreshMixin mixin2 = CollectionRefreshMixin$LifecycleCallbacks.this.mixin;
                    int i = 0;
                    if (mixin2.swipeRefreshLayout != null) {
                        int[] location = new int[2];
                        mixin2.swipeRefreshLayout.getLocationOnScreen(location);
                        if (location[1] > 0) {
                            i = mixin2.stateSupplier.get().displayConfig.pullToRefreshOffset;
                        }
                    }
                    return i;
                }
            }, new CollectionRefreshMixin$LifecycleCallbacks$$ExternalSyntheticLambda1(this), new CollectionRefreshMixin$LifecycleCallbacks$$ExternalSyntheticLambda2(collectionRefreshMixin));
            // Setup runs once right after construction; updateViews later calls
            // updatePullToRefresh.
            mixin.pullToRefreshHelper.setUpPullToRefresh();
        }
        // Set only when unset, so a recreated view keeps the restored time and onStart still sees
        // the original age.
        if (mixin.viewCreatedTime <= 0) {
            mixin.viewCreatedTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void updateViews(PlainEditionFragmentState newState, PlainEditionFragmentState oldState) {
        // True only when oldState exists and newState is null or holds another edition, so the
        // first state never triggers a refresh and a null new state refreshes without logging.
        if ((oldState == null || newState == null || !Objects.equal(newState.edition, oldState.edition)) && oldState != null) {
            if (newState != null) {
                CollectionRefreshMixin.logd.ii("Edition changed. Old edition: %s. New edition: %s", oldState.edition, newState.edition);
            }
            mixin.refreshIfNeeded(true);
        }
        // A changed displayConfig with pullToRefreshOffset of -1 destroys and nulls the helper, so
        // the null checks elsewhere then skip it.
        if (newState != null && (oldState == null || !Objects.equal(newState.displayConfig, oldState.displayConfig)) && newState.displayConfig.pullToRefreshOffset == -1) {
            CollectionRefreshMixin collectionRefreshMixin = mixin;
            if (collectionRefreshMixin.pullToRefreshHelper != null) {
                collectionRefreshMixin.pullToRefreshHelper.onDestroy();
            }
            collectionRefreshMixin.pullToRefreshHelper = null;
        }
        // Any surviving helper is brought up to date on every state update.
        if (mixin.pullToRefreshHelper != null) {
            mixin.pullToRefreshHelper.updatePullToRefresh();
        }
    }
}
