/*
 * Builds a per-fragment dependency component and fills the injected fields of SuggestAllFragment
 * from it when the fragment attaches. Both attach callbacks first wrap the host context in a
 * wrapper tied to this fragment, then call inject, which runs once per instance and reads
 * providers from the singleton component and the fragment component. getContext and
 * onGetLayoutInflater return wrappers bound to this fragment, so lookups and inflated views reach
 * the same component. The component manager is created lazily on first use and shared by every
 * caller.
 */
package com.google.apps.dots.android.newsstand.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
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

abstract class Hilt_SuggestAllFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Created once, on the first attach or the first getContext call with a non-null base context,
     * and kept after that.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Starts false and is set only when componentContext is created, so before then getContext
     * falls back to the base context check.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The null check keeps the first wrapper, so the activity check in onAttach(Activity) compares
     * against the context from the first attach.
     */
    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * check inside the lock stops two threads from each building a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
     * Worked case: before attach, super.getContext() is null and the flag is false, so this
     * returns null. If the flag was read as true at first attach, a detached fragment still
     * returns its old wrapper.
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
     * Both onAttach overloads call this, and the injected flag makes every call after the first do
     * nothing, so the fields are set once.
     */
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
            SuggestAllFragment suggestAllFragment = (SuggestAllFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl = daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl;
            // These values come from the singleton component's providers, while discBinder is
            // built by the fragment component.
            suggestAllFragment.visualElements = (VisualElements) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.visualElementsProvider.get();
            suggestAllFragment.viewVisualElements = (ViewVisualElements) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.viewVisualElementsProvider.get();
            suggestAllFragment.discBinder = daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.discBinder();
            suggestAllFragment.daynightUtil = (DaynightUtil) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.daynightUtilProvider.get();
            suggestAllFragment.pauseTimeRecorder = (PauseTimeRecorder) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.pauseTimeRecorderProvider.get();
            suggestAllFragment.appMetadata = (AppMetadata) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.getAppMetadataProvider.get();
            SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.getSystemHealthUtilProvider.get();
            suggestAllFragment.actionMessageFillerUtil = (ActionMessageFillerUtil) daggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.actionMessageFillerUtilProvider.get();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // A first attach has no wrapper yet and passes. A later attach fails the check if the
        // wrapper's activity differs from the new one.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Clones the inflater into a fragment-bound wrapper, so views inflated for this fragment see
     * its component instead of only the activity's.
     */
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Sets up the context before inject, because inject reaches the component through
     * componentManager().
     */
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Passes all three arguments to NSPrimaryFragment unchanged. Injection happens at attach, not
     * here.
     */
    public Hilt_SuggestAllFragment(S s, String str, int i) {
        super(s, str, i);
    }
}
