/*
 * Gives a fragment base class its Hilt wiring for ManageLibraryGroupFragment: a fragment
 * component, a fragment-aware Context wrapper, a view-model factory and one-time field injection.
 * Both onAttach overloads build the wrapper and then inject, pulling visual-element, disc-binder,
 * day/night, pause-timer and app-metadata objects from the fragment and singleton components. The
 * component manager is created lazily under a lock and reused by every generatedComponent() call,
 * so injection needs the fragment to be attached first.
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
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_ManageLibraryGroupFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the host context and this fragment, then returned by getContext for the rest
     * of the fragment's life.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the fix flag at the first wrap; until then it is false, so getContext returns null
     * while the host context is null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ManageLibraryGroupFragment(S dataList, String screen, int a2PageVeTag) {
        super(dataList, screen, a2PageVeTag);
    }

    /**
     * Only the first call with no wrapper creates one; onAttach(Activity) rejects a later attach
     * whose activity differs from the one this wrapper resolves to.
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
        // Volatile field plus lock, so every thread sees the same single manager.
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
        // With the fix enabled, a detached fragment reports no context instead of the cached
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build view models for this fragment by wrapping the framework's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes repeated calls from either onAttach overload harmless: fields are
     * assigned only once.
     */
    protected final void inject() {
        if (!injected) {
            injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
            // Only a ManageLibraryGroupFragment instance passes this cast; any other subclass
            // fails with a ClassCastException.
            ManageLibraryGroupFragment manageLibraryGroupFragment = (ManageLibraryGroupFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = fragmentComponent.singletonCImpl;
            manageLibraryGroupFragment.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
            manageLibraryGroupFragment.viewVisualElements = (ViewVisualElements) singletonComponent.viewVisualElementsProvider.get();
            manageLibraryGroupFragment.discBinder = fragmentComponent.discBinder();
            manageLibraryGroupFragment.daynightUtil = (DaynightUtil) singletonComponent.daynightUtilProvider.get();
            manageLibraryGroupFragment.pauseTimeRecorder = (PauseTimeRecorder) singletonComponent.pauseTimeRecorderProvider.get();
            manageLibraryGroupFragment.appMetadata = (AppMetadata) singletonComponent.getAppMetadataProvider.get();
            singletonComponent.getSystemHealthUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach has no wrapper and passes. A re-attach passes only when the wrapper still
        // resolves to the same activity; otherwise an exception with this message is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that carries this fragment, so they can find its component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, which may create the fragment component.
        initializeComponentContext();
        inject();
    }
}
