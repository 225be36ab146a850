/*
 * Adds Hilt dependency injection to a saved-content fragment. On attach, it wraps the host context
 * in a fragment-scoped context wrapper and then copies bindings from the generated component into
 * SavedFragment's fields. getContext and the layout inflater both hand out that kind of wrapper,
 * so code and views using them reach the fragment's component. The component manager is created at
 * most once, with double-checked locking, and injection runs once per instance behind a flag. The
 * context wrapper is always initialized before inject() runs.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_SavedFragment extends SavedFragmentBase implements GeneratedComponentManagerHolder {
    /**
     * Created lazily on the first getContext or onAttach call, then reused for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with the wrapper. When false, getContext reports null while the fragment has
     * no base context instead of returning the cached wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unsynchronized first read in componentManager() sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() idempotent, because both onAttach overloads call it.
     */
    private boolean injected = false;

    public Hilt_SavedFragment(SavedFragmentState state, String key, int layoutResId) {
        super(state, key, layoutResId);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the base context has
        // changed, which onAttach(Activity) guards against.
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(parentContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Second null check inside the lock, so two threads racing past the first check still
            // create only one manager.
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
        // With the fix enabled, a detached fragment yields null. With it disabled, execution falls
        // through and the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built from the fragment's Hilt
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!this.injected) {
            // The flag is set before resolving the component, so a repeated call does nothing even
            // if this call later fails.
            this.injected = true;
            Object generated = this.generatedComponent();
            SavedFragment thiz = (SavedFragment) this;
            // The cast requires the generated component to be this app's fragment component
            // implementation.
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generated;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl app = component.singletonCImpl;
            thiz.visualElements = (VisualElements) app.visualElementsProvider.get();
            thiz.viewVisualElements = (ViewVisualElements) app.viewVisualElementsProvider.get();
            // discBinder comes from the fragment-level component; the other fields come from
            // singleton providers.
            thiz.discBinder = component.discBinder();
            thiz.daynightUtil = (DaynightUtil) app.daynightUtilProvider.get();
            thiz.pauseTimeRecorder = (PauseTimeRecorder) app.pauseTimeRecorderProvider.get();
            thiz.appMetadata = (AppMetadata) app.getAppMetadataProvider.get();
            // Obtained for its provider side effects only; the value is not stored.
            SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) app.getSystemHealthUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attachment is allowed only to the same activity the existing wrapper was built on;
        // otherwise the check fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a fragment wrapper lets views inflated by this fragment reach
        // its component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same sequence as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
