/*
 * Base fragment that injects dependencies into AppBlockingFragment and gives it a context that can
 * reach its Hilt component. On attach, it wraps the framework context in a FragmentContextWrapper
 * once and then injects fields from the fragment component. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater around a new wrapper. The component manager is created
 * lazily with double-checked locking.
 */
package com.google.apps.dots.android.modules.app.blocking;

import android.app.Activity;
import android.content.Context;
import unnamed.AccessibilityHelper;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_AppBlockingFragment<S extends Parcelable> extends StatefulFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first attach or getContext, and kept for the fragment's lifetime even
     * across later attaches.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read only when the wrapper is first built; until then it is false, so getContext returns
     * null whenever the framework context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag makes any later call a no-op.
     */
    private boolean injected = false;

    public Hilt_AppBlockingFragment(S initialState, String stateKey, int layoutResId) {
        super(initialState, stateKey, layoutResId);
    }

    private final void initializeComponentContext() {
        // The null check means a reattach reuses the first wrapper, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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
     * Example: for a detached fragment, super.getContext() is null; with the fix on, this returns
     * null, and with the fix disabled, it returns the wrapper built earlier.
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

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            // The cast assumes the concrete class is AppBlockingFragment; any other subclass would
            // throw ClassCastException.
            AppBlockingFragment appBlockingFragment = (AppBlockingFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
            appBlockingFragment.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            appBlockingFragment.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            appBlockingFragment.discBinder = fragmentCImpl.discBinder();
            // The superclass declares its own daynightUtil field, hidden by the subclass one.
            ((NSFragment) appBlockingFragment).daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
            appBlockingFragment.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
            appBlockingFragment.clientLinkUtil = (ClientLinkUtilBridge) singletonCImpl.provideClientLinkUtilBridgeProvider.get();
            // Each injection creates its own AccessibilityHelper from the application context
            // rather than taking a shared provider instance.
            appBlockingFragment.accessibilityHelper = new AccessibilityHelper((Context) singletonCImpl.getApplicationContextProvider.get());
        }
    }

    /**
     * If the wrapper was built for one activity and the fragment is later attached to another,
     * findActivity returns the first activity, and checkState throws with the message below.
     */
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameActivity = true;
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the activity check, so an existing wrapper is kept and a new one is built
        // only on first attach.
        initializeComponentContext();
        inject();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapping this fragment, so they can reach the
        // fragment's component instead of only the activity's.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the other overload: the context wrapper is built before inject so the
        // component can be resolved.
        initializeComponentContext();
        inject();
    }
}
