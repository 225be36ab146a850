/*
 * Base class that wires the image pager fragment into Hilt injection, generic over the Parcelable
 * state type S that NSPrimaryFragment keeps. Its constructor hands the previous state, tag and
 * layout straight to NSPrimaryFragment. On attach it wraps the fragment's context once, then fills
 * the ImagePagerFragment's fields a single time from the fragment component and its singleton
 * parent. The component manager is made lazily under a lock, and getContext and the layout
 * inflater return wrappers tied to this fragment so lookups through them reach its component.
 */
package com.google.apps.dots.android.newsstand.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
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

abstract class Hilt_ImagePagerFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {

    /**
     * Wrapper returned by getContext; built once, on the first attach or context request.
     */
    private ContextWrapper componentContext;

    /**
     * When false, getContext returns null while no base context is present; when true it returns
     * the cached wrapper even then.
     */
    private boolean disableGetContextFix;
    /**
     * Keeps inject to a single run across both onAttach overloads.
     */
    private boolean injected = false;
    /**
     * volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Assigned in the constructor; guards the one-time creation of componentManager.
     */
    private final Object componentManagerLock;

    public Hilt_ImagePagerFragment(S previousInstanceStash, String tag, int layout) {
        super(previousInstanceStash, tag, layout);
        componentManagerLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Both the wrapper and the flag come from the base context present at this first call.
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the fix enabled reports null; otherwise the wrapper is
        // returned, built on first use.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the inner check stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment are created through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // This base works only for an ImagePagerFragment; the cast throws ClassCastException
            // for any other subclass.
            ImagePagerFragment imagePagerFragment = (ImagePagerFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl =
                    (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl =
                    fragmentCImpl.singletonCImpl;
            imagePagerFragment.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            imagePagerFragment.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            // discBinder comes from the fragment component; the other injected fields come from
            // singleton providers.
            imagePagerFragment.discBinder = fragmentCImpl.discBinder();
            imagePagerFragment.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
            imagePagerFragment.pauseTimeRecorder = (PauseTimeRecorder) singletonCImpl.pauseTimeRecorderProvider.get();
            imagePagerFragment.appMetadata = (AppMetadata) singletonCImpl.getAppMetadataProvider.get();
            SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) singletonCImpl.getSystemHealthUtilProvider.get();
            ReadStateRecorder readStateRecorder = (ReadStateRecorder) singletonCImpl.readStateRecorderImplProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater presentGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context that wraps it and this fragment, so views inflated
        // here can reach the fragment's component.
        return presentGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(presentGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is set up before injection, as in the Activity overload.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects reattaching to a different activity: once the wrapper exists, the activity it
        // wraps must match the one passed in.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
