/*
 * Gives a fragment base class its Hilt wiring: a per-fragment Dagger component, a wrapped Context,
 * a view-model factory and one-time field injection into FollowingLibraryFragment. Both onAttach
 * overloads first build the context wrapper and then call inject(), which pulls singleton and
 * fragment-scoped objects out of the component and assigns them to the subclass's fields.
 * componentManager() creates the FragmentComponentManager lazily and thread-safely, and
 * generatedComponent() always goes through it. Injection therefore depends on the fragment already
 * being attached, because the component manager needs a host activity.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_FollowingLibraryFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Wraps the host context together with this fragment. It is built once, on first attach or
     * first non-null getContext, and returned from then on.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until initializeComponentContext first runs, so before attach getContext returns
     * null whenever the host context is null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set before any field is assigned, so a second onAttach call or a re-entrant call skips
     * injection.
     */
    private boolean injected = false;

    public Hilt_FollowingLibraryFragment(S dataList, String screen, int a2PageVeTag) {
        super(dataList, screen, a2PageVeTag);
    }

    /**
     * Only the first call does any work, so later calls keep the first wrapper even if the host
     * changes. onAttach(Activity) checks for that case.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field, so concurrent callers share exactly one
        // manager and later calls avoid the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the get-context fix flag is disabled; in
        // that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through this fragment can be
        // built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
            // The cast succeeds only when the concrete instance is a FollowingLibraryFragment; any
            // other subclass gets a ClassCastException here.
            FollowingLibraryFragment followingLibraryFragment = (FollowingLibraryFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = fragmentComponent.singletonCImpl;
            followingLibraryFragment.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
            followingLibraryFragment.viewVisualElements = (ViewVisualElements) singletonComponent.viewVisualElementsProvider.get();
            followingLibraryFragment.discBinder = fragmentComponent.discBinder();
            followingLibraryFragment.daynightUtil = (DaynightUtil) singletonComponent.daynightUtilProvider.get();
            followingLibraryFragment.pauseTimeRecorder = (PauseTimeRecorder) singletonComponent.pauseTimeRecorderProvider.get();
            followingLibraryFragment.appMetadata = (AppMetadata) singletonComponent.getAppMetadataProvider.get();
            singletonComponent.getSystemHealthUtilProvider.get();
            followingLibraryFragment.refreshUtil = (RefreshUtil) singletonComponent.refreshUtilProvider.get();
            followingLibraryFragment.serverUris = (ServerUris) singletonComponent.getServerUrisProvider.get();
            followingLibraryFragment.a2ContextFactory = (A2ContextFactory) singletonComponent.a2ContextFactoryImplProvider.get();
            followingLibraryFragment.resources = singletonComponent.getResources();
            singletonComponent.getA2ElementsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Allows a first attach, or a re-attach to the same activity that the existing wrapper
        // resolves to. Attaching to a different activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a fragment-aware wrapper, so views inflated for this fragment
        // can resolve the fragment's component through their context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injecting, so that components created during inject() see the
        // fragment's context.
        initializeComponentContext();
        inject();
    }
}
