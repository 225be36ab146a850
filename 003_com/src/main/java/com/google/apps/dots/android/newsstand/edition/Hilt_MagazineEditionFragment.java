/*
 * Gives the magazine edition fragment its dependency-injection setup and a wrapped context. When
 * the fragment attaches, it builds a context wrapper bound to its component and then fills the
 * subclass's fields from that component, at most once. The component manager is created lazily
 * under a lock, so generatedComponent can be called from any thread. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so lookups and inflated views resolve
 * against the fragment's component rather than the bare host context.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_MagazineEditionFragment extends NSPrimaryFragment<MagazineEditionFragmentState> implements GeneratedComponentManager {
    /**
     * Built once, on the first attach or the first getContext call, and reused afterwards; this is
     * why the Activity overload of onAttach insists that later attaches use the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent only ever sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context when the wrapper is built; while false, getContext returns null
     * once the fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being filled twice.
     */
    private boolean injected = false;

    public Hilt_MagazineEditionFragment() {
        // Hands the parent a null first argument, the key for saved fragment state and the layout
        // to inflate.
        super(null, "MagazineEditionFragment_state", R.layout.magazine_edition_fragment);
    }

    private final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later calls keep the wrapper
        // bound to the original host context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids taking the lock on every call, and the
        // second check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context instead of a stale wrapper.
        // With the fix disabled, the call falls through and returns the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // The parent's default factory is passed to DefaultViewModelFactories, and the factory it
        // returns is the one used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // The casts hold only because this abstract class is extended by
            // MagazineEditionFragment and the component is the application's fragment component
            // implementation.
            MagazineEditionFragment magazineEditionFragment = (MagazineEditionFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
            daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.visualElementsProvider.get();
            magazineEditionFragment.viewVisualElements = (ViewVisualElements) daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.viewVisualElementsProvider.get();
            magazineEditionFragment.pauseTimeRecorder = (PauseTimeRecorder) daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.pauseTimeRecorderProvider.get();
            magazineEditionFragment.appMetadata = (AppMetadata) daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.getAppMetadataProvider.get();
            daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.getSystemHealthUtilProvider.get();
            magazineEditionFragment.actionMessageFillerUtil = (ActionMessageFillerUtil) daggerNSApplication_HiltComponents_SingletonC$FragmentCImpl.singletonCImpl.actionMessageFillerUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean attachedToSameActivity = false;
        // The check passes on the first attach, when no wrapper exists yet, or when the wrapper's
        // activity is the one being attached. Reattaching to a different activity fails the check.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            attachedToSameActivity = true;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-bound wrapper, so views inflated by this
        // fragment see the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check and only makes sure the wrapper exists
        // before injecting.
        initializeComponentContext();
        inject();
    }
}
