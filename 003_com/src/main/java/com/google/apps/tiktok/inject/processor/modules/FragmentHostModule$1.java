/*
 * Makes an Activity available as a lifecycle owner, view-model store owner, saved-state registry
 * owner and source of default view-model factories. Every method forwards to the matching method
 * of the activity held in the Optional. The activity is looked up on each call rather than once at
 * construction, so the Optional must hold a FragmentActivity whenever any method runs.
 */
package com.google.apps.tiktok.inject.processor.modules;

import android.support.v4.app.FragmentActivity;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import com.google.common.base.Optional;

public final class FragmentHostModule$1
    implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner, HasDefaultViewModelProviderFactory {
    /**
     * Read on every call and never changed; an absent value makes each getter throw from get().
     */
    final Optional activity;

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        return ((FragmentActivity) FragmentHostModule$1.this.activity.get()).getDefaultViewModelCreationExtras();
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return ((FragmentActivity) FragmentHostModule$1.this.activity.get()).getDefaultViewModelProviderFactory();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return ((FragmentActivity) FragmentHostModule$1.this.activity.get()).getLifecycle();
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return ((FragmentActivity) FragmentHostModule$1.this.activity.get()).getSavedStateRegistry();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return ((FragmentActivity) FragmentHostModule$1.this.activity.get()).getViewModelStore();
    }

    /**
     * Stores the Optional as given, without checking that it is present.
     */
    public FragmentHostModule$1(Optional activity) {
        this.activity = activity;
    }
}
