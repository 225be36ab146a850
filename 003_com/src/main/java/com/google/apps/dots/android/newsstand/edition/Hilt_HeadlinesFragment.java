/*
 * Gives HeadlinesFragment a Hilt fragment component and fills its injected fields when it
 * attaches. Either onAttach overload wraps the host context once in a fragment context wrapper and
 * then injects; getContext and the layout inflater hand out that wrapper, so lookups and inflated
 * views reach the fragment component. The component manager is built lazily on first use and
 * shared through a lock.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for HeadlinesFragment that builds its component context and injects its fields. inject()
 * casts this to HeadlinesFragment, so no other subclass can use it.
 */
abstract class Hilt_HeadlinesFragment extends HeadlinesFragmentBase implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_HeadlinesFragment() {}

    private final void initializeComponentContext() {
        // Builds the wrapper only on the first call; later attaches keep it, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Read once from the host context; getContext uses it to decide whether to return null
            // after detach.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets threads skip the lock once the manager
        // exists, and the second check stops two threads from each building one.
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
        // A detached fragment has no host context, so this returns null like a plain fragment
        // would, unless the fix flag is off, in which case the wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models made for this fragment can get their
        // dependencies from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        // The flag makes attaches after the first skip injection, so the fields keep the instances
        // from the first attach.
        if (!this.injected) {
            this.injected = true;
            Object obj = generatedComponent();
            HeadlinesFragment headlinesFragment = (HeadlinesFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) obj;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl = daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl;
            // These come from singleton-component providers; the disc binder below is built by the
            // fragment component instead.
            headlinesFragment.visualElements = (VisualElements) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.visualElementsProvider.get();
            headlinesFragment.viewVisualElements = (ViewVisualElements) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.viewVisualElementsProvider.get();
            headlinesFragment.discBinder = daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.discBinder();
            headlinesFragment.daynightUtil = (DaynightUtil) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.daynightUtilProvider.get();
            headlinesFragment.actionMessageFillerUtil = (ActionMessageFillerUtil) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.actionMessageFillerUtilProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach the wrapper is null and the check passes; a later attach must be to
        // the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapping context so views inflated by this fragment can find
        // its component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, without the same-activity check.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
