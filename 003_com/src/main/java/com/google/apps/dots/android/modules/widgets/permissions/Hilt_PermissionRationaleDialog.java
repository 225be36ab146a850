/*
 * Base fragment that connects PermissionRationaleDialog to Hilt. It creates one
 * FragmentComponentManager on demand and wraps the fragment context for component lookup. It
 * routes ViewModel creation through Hilt's default factories and fills the dialog's logging and
 * preference fields once per instance on attach. On attach the order is the framework's onAttach,
 * then building the context wrapper, then inject(). Because inject is overridable, a subclass such
 * as Hilt_LocationPermissionRationaleDialog can take over field injection through the same call.
 */
package com.google.apps.dots.android.modules.widgets.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.apps.dots.android.modules.fragment.ResultingDialogFragment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

class Hilt_PermissionRationaleDialog extends ResultingDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PermissionRationaleDialog() {}

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second, under
        // componentManagerLock, stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built only once. disableGetContextFix is read at the same moment from the context of
            // that time, so later context changes don't alter it.
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no context, unless the flag read at first
        // initialization turned this off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so ViewModels for this fragment can be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Guarded by injected so repeated attaches don't overwrite fields. The cast relies on this
        // object being a PermissionRationaleDialog, the type that declares the injected fields.
        if (!this.injected) {
            this.injected = true;
            PermissionRationaleDialog permissionRationaleDialog = (PermissionRationaleDialog) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl componentImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = componentImpl.singletonCImpl;
            permissionRationaleDialog.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            permissionRationaleDialog.dialogVisualElements = DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.dialogVisualElements$ar$ds();
            permissionRationaleDialog.interactionLogger = singletonCImpl.interactionLogger();
            permissionRationaleDialog.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach to a different activity fails here, because componentContext was built
        // around the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by the dialog get a context that wraps this fragment, so they can reach
        // its component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Same two steps as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
