/*
 * Supplies the Hilt plumbing for LocationPermissionRationaleDialog. It wraps the fragment context
 * so Hilt can find the fragment component, fills the dialog's logging and preference fields once
 * on attach, and gives inflated views a context tied to this fragment.
 * Hilt_PermissionRationaleDialog's onAttach, reached through super.onAttach, also calls inject().
 * That call dispatches to this class's override first, so the injected flag makes the later call
 * here a no-op.
 */
package com.google.apps.dots.android.modules.widgets.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_LocationPermissionRationaleDialog extends PermissionRationaleDialog {
    /**
     * Built on first need from super.getContext() and kept for the fragment's life;
     * onAttach(Activity) checks that a later attach uses the same activity.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_LocationPermissionRationaleDialog() {
        this.injected = false;
    }

    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no fragment context this returns null. The exception is when the flag read at first
        // initialization turned that behavior off; then the wrapper built earlier is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    protected final void inject() {
        // The flag keeps injection to one run, although both onAttach overloads here and the
        // parent's onAttach all reach this method.
        if (!this.injected) {
            this.injected = true;
            LocationPermissionRationaleDialog locationPermissionRationaleDialog = (LocationPermissionRationaleDialog) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl componentImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = componentImpl.singletonCImpl;
            // Each field comes from the singleton component reached through the fragment
            // component. dialogVisualElements comes from a static method, not a provider.
            locationPermissionRationaleDialog.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            locationPermissionRationaleDialog.dialogVisualElements = DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.dialogVisualElements$ar$ds();
            locationPermissionRationaleDialog.interactionLogger = singletonCImpl.interactionLogger();
            locationPermissionRationaleDialog.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A second attach to a different activity fails here, because the kept wrapper would still
        // point at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps this fragment, so injected views inside the
        // dialog can reach the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
