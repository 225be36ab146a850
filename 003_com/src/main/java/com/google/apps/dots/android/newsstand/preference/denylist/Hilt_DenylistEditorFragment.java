/*
 * Hilt base class for DenylistEditorFragment. It wraps the fragment's context in a Hilt
 * FragmentContextWrapper, lazily builds one FragmentComponentManager, and injects the fragment's
 * fields from the fragment and singleton components. Both onAttach overloads first build the
 * wrapper and then call inject, which runs only once because of the injected flag. getContext
 * hands out the wrapper instead of the raw context, and the layout inflater is cloned onto a
 * wrapper as well, so views inflated by the fragment see the Hilt component. The Activity overload
 * also checks that the fragment is not re-attached to a different activity.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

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
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_DenylistEditorFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; after that it is reused for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DenylistEditorFragment(S s, String str, int i) {
        super(s, str, i);
    }

    private final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changed, which onAttach(Activity) checks.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // The flag is read once, from the same base context the wrapper was built on.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach, disableGetContextFix is still false, so a null base context
        // returns null. With the fix disabled, the code falls through and returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        // Guards against the two onAttach overloads, and repeated attaches, injecting twice.
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            // Assumes the generated component is the fragment component and this is a
            // DenylistEditorFragment; anything else fails with ClassCastException.
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent;
            DenylistEditorFragment denylistEditorFragment = (DenylistEditorFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
            denylistEditorFragment.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            denylistEditorFragment.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            denylistEditorFragment.discBinder = fragmentCImpl.discBinder();
            denylistEditorFragment.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
            denylistEditorFragment.pauseTimeRecorder = (PauseTimeRecorder) singletonCImpl.pauseTimeRecorderProvider.get();
            denylistEditorFragment.appMetadata = (AppMetadata) singletonCImpl.getAppMetadataProvider.get();
            SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) singletonCImpl.getSystemHealthUtilProvider.get();
            denylistEditorFragment.actionMessageFillerUtil = (ActionMessageFillerUtil) singletonCImpl.actionMessageFillerUtilProvider.get();
            denylistEditorFragment.a2ContextFactory = (A2ContextFactory) singletonCImpl.a2ContextFactoryImplProvider.get();
            denylistEditorFragment.appContext = (Context) singletonCImpl.getApplicationContextProvider.get();
            // The providers come from the singleton component, except discBinder, which comes from
            // the fragment component.
            denylistEditorFragment.dataSourceAccountProvider$ar$class_merging = (AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0) singletonCImpl.provideDataSourceAccountProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // With no wrapper yet this is the first attach, so the check passes; otherwise it passes
        // only if the wrapper's activity is the one now attaching.
        if (contextWrapper == null) {
            sameActivity = true;
        } else {
            sameActivity = true;
            if (FragmentComponentManager.findActivity(contextWrapper) != activity) {
                sameActivity = false;
            }
        }
        // Fails with IllegalStateException carrying this message when a fragment is attached to a
        // second activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapper keeps the original inflater's settings while giving inflated
        // views a context tied to this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same sequence for the Context overload: base attach, then wrapper creation, then
        // one-time injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
