/*
 * Gives a preview fragment its dependencies from Hilt's fragment component. On either onAttach
 * overload the fragment wraps its host context, then inject() casts itself to
 * PreviewGaramondFragment and fills its fields from the singleton and fragment components reached
 * through generatedComponent(). The component manager is built lazily, once, under a lock.
 * getContext and onGetLayoutInflater hand out wrappers bound to this fragment, so the same
 * component is reachable from its context and from inflated views.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
abstract class Hilt_PreviewGaramondFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until first needed, then holds one wrapper of the host context for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so threads reading without the lock see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context when the wrapper is created; a true value lets getContext return
     * the wrapper while the fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * Keeps injection to a single pass per instance; the Activity and Context attach overloads may
     * both run.
     */
    private boolean injected = false;

    public Hilt_PreviewGaramondFragment(S savedState, String stateKey, int layoutResId) {
        super(savedState, stateKey, layoutResId);
    }

    /**
     * The wrapper and the flag are filled together, and only while the wrapper is still null.
     */
    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null check skips locking once the manager exists; the second, under the lock,
        // prevents duplicate managers when threads race.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no host context and the flag is false; with the flag
        // true it returns the wrapper instead.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through Hilt by wrapping the fragment's own factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        // A second call returns at once, leaving the fields as first assigned.
        if (this.injected) {
            return;
        }
        this.injected = true;
        Object component = generatedComponent();
        // Throws ClassCastException if this instance is not a PreviewGaramondFragment.
        PreviewGaramondFragment previewGaramondFragment = (PreviewGaramondFragment) this;
        DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = fragmentComponent.singletonCImpl;
        previewGaramondFragment.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
        previewGaramondFragment.viewVisualElements = (ViewVisualElements) singletonComponent.viewVisualElementsProvider.get();
        // Only discBinder is drawn from the fragment component; the other fields use
        // singleton-scoped providers.
        previewGaramondFragment.discBinder = fragmentComponent.discBinder();
        previewGaramondFragment.daynightUtil = (DaynightUtil) singletonComponent.daynightUtilProvider.get();
        previewGaramondFragment.pauseTimeRecorder = (PauseTimeRecorder) singletonComponent.pauseTimeRecorderProvider.get();
        previewGaramondFragment.appMetadata = (AppMetadata) singletonComponent.getAppMetadataProvider.get();
        // Resolved from the provider without being stored.
        singletonComponent.getSystemHealthUtilProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach passes because no wrapper exists yet; a re-attach must reach the same
        // activity as the existing wrapper, or this check fails with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views a context wrapper bound to this fragment so they can reach its
        // component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injecting; unlike the Activity overload, this path does not
        // compare activities.
        initializeComponentContext();
        inject();
    }
}
