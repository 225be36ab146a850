/*
 * Wires the interest picker dialog fragment into the app's Dagger/Hilt object graph. When the
 * fragment is attached, it wraps the host context in a fragment-scoped context wrapper. It then
 * fills the fragment's visual-element logging fields from the app's singleton component.
 * getContext returns that wrapper instead of the raw context, and inflaters are cloned around a
 * wrapper so that views inflated through this fragment can reach its component. Both onAttach
 * overloads call inject, and the injected flag limits injection to one run.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.widgets.bottomsheet.ExpandingMaterialBottomSheetDialogFragment;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_LucidInterestPickerDialogFragment extends ExpandingMaterialBottomSheetDialogFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_LucidInterestPickerDialogFragment() {}

    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built once and kept, so later attaches and getContext calls reuse it.
            // The flag is read only at that moment.
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and the flag is still false, so this
        // returns null instead of building a wrapper around a null base. If the flag was set to
        // true on an earlier attach, the old wrapper is still returned after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast expects this fragment's component to be the app's fragment component
            // implementation. The casts fail if either assumption does not hold.
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
            LucidInterestPickerDialogFragment fragment = (LucidInterestPickerDialogFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentComponent.singletonCImpl;
            fragment.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            fragment.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            // Unlike the two fields above, this value comes from a static factory rather than a
            // singleton provider.
            fragment.dialogVisualElements = DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl.dialogVisualElements$ar$ds();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists from an earlier attach, it must resolve to this same
        // activity. Otherwise checkState throws instead of keeping a wrapper tied to a stale
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the cloned inflater get the fragment wrapper as their context, which
        // lets them find this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
