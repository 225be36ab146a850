/*
 * Adds Hilt injection to ContinuationStatusFragment, a plain NSFragment subclass with a
 * no-argument constructor. On attach it wraps the host context in a cached wrapper and then
 * injects once. Injection supplies two visual-element loggers and the day/night helper from
 * singleton providers, and a disc binder from the fragment component. All of these are reached
 * through a lazily created FragmentComponentManager. getContext, layout inflation and the default
 * view model factory all route through that wrapper or through Hilt helpers.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

class Hilt_ContinuationStatusFragment extends NSFragment  implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile because componentManager reads it outside the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the first wrapper is built.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_ContinuationStatusFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call does any work, so the wrapper and the flag keep the values from the
     * first attach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
			this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The second null check inside the lock stops two racing threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Before any attach, super.getContext() is null and the flag is still false, so this returns
     * null. After attach it returns the wrapper rather than the raw host context.
     */
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs once per instance. The casts require a ContinuationStatusFragment and the application's
     * fragment component implementation, or they throw ClassCastException.
     */
    protected final void inject() {
        if (!injected) {
            injected = true;
            Object obj = generatedComponent();
            ContinuationStatusFragment fragment = (ContinuationStatusFragment) this;
			DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) obj;
			DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = component.singletonCImpl;
			fragment.visualElements = (VisualElements)singletonComponent.visualElementsProvider.get();
			fragment.viewVisualElements = (ViewVisualElements)singletonComponent.viewVisualElementsProvider.get();
			fragment.discBinder = component.discBinder();
			fragment.daynightUtil = (DaynightUtil)singletonComponent.daynightUtilProvider.get();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment already attached to one activity fails this check if it is attached to
        // another.
        Preconditions.checkState(componentContext == null 
				|| FragmentComponentManager.findActivity(componentContext) == activity, 
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context that wraps this inflater and this
        // fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

	/**
	 * If super.onAttach(context) already reached the Activity overload, the two calls below find
	 * their work done.
	 */
	public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
